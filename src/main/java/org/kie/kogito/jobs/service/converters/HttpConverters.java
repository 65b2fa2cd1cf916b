/*
 * Converts the callback's HTTP method enum into the Vert.x HttpMethod that the web client needs
 * for its requests.
 */
package org.kie.kogito.jobs.service.converters;

import io.vertx.core.http.HttpMethod;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.jobs.service.model.HTTPRequestCallback;

@ApplicationScoped
public class HttpConverters {

    public HttpMethod convertHttpMethod(HTTPRequestCallback.HTTPMethod method) {
        // The lookup goes by constant name, and a null method fails here with a
        // NullPointerException.
        return HttpMethod.valueOf(method.name());
    }
}
