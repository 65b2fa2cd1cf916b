package org.kie.kogito.jobs.service.messaging;

import io.smallrye.reactive.messaging.MessageConverter;
import io.smallrye.reactive.messaging.providers.helpers.TypeUtils;
import io.vertx.core.buffer.Buffer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.api.event.JobCloudEvent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads the HTTP connector's body (a structured-mode CloudEvent in JSON) into a JobCloudEvent: the data of a
 * job request is a Job. A body that can't be read is passed on as it is, and the consumer refuses it.
 */
@ApplicationScoped
public class JobCloudEventConverter implements MessageConverter {

    private static final Logger LOGGER = Logger.getLogger(JobCloudEventConverter.class);
    private static final Set<String> JOB_REQUESTS = Set.of(ReactiveMessagingEventConsumer.CREATE_JOB_REQUEST,
            ReactiveMessagingEventConsumer.CANCEL_JOB_REQUEST);

    @Inject
    ObjectMapper objectMapper;

    @Override
    public boolean canConvert(Message<?> in, Type target) {
        return in.getPayload() instanceof Buffer && TypeUtils.isAssignable(JobCloudEvent.class, target);
    }

    @Override
    public Message<?> convert(Message<?> in, Type target) {
        try {
            JsonNode event = objectMapper.readTree(((Buffer) in.getPayload()).getBytes());
            Class<?> data = JOB_REQUESTS.contains(event.path("type").asText()) ? Job.class : JsonNode.class;
            return in.withPayload(objectMapper.convertValue(event,
                    objectMapper.getTypeFactory().constructParametricType(JobCloudEvent.class, data)));
        } catch (IOException | IllegalArgumentException e) {
            LOGGER.warnf("Not a job request event: %s", e.getMessage());
            return in;
        }
    }
}
