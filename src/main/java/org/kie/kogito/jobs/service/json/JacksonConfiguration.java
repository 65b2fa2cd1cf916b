/*
 * Supplies a Quarkus ObjectMapperCustomizer, so every mapper the framework builds shares one
 * policy for JSON dates and null fields.
 */
package org.kie.kogito.jobs.service.json;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.SerializationFeature;

@ApplicationScoped
public class JacksonConfiguration {

    /**
     * Date-times are written as ISO strings in the zone the client gave, and null fields are left out.
     */
    @Produces
    @Singleton
    public ObjectMapperCustomizer customizer() {
        // With ADJUST_DATES_TO_CONTEXT_TIME_ZONE off, an incoming 10:00+02:00 is read back as
        // 10:00+02:00 rather than being shifted to UTC. The two serialization settings keep that
        // zone and the string form on output.
        return objectMapper -> objectMapper
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(SerializationFeature.WRITE_DATES_WITH_CONTEXT_TIME_ZONE)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }
}
