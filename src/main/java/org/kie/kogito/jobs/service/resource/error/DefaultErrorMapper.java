/*
 * Maps any exception that reaches the REST layer to a status and a JSON body with a single message
 * field. A failed stage arrives wrapped in a CompletionException, so its cause is examined
 * instead.
 */
package org.kie.kogito.jobs.service.resource.error;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletionException;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Answers an error as {"message": ...}: an unknown job is a 404, bad input a 400, anything else a 500.
 */
@Provider
public class DefaultErrorMapper implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception exception) {
        // Unwraps one level only. For example, a BadRequestException inside a CompletionException
        // still yields its own 400.
        Throwable error = exception instanceof CompletionException ? exception.getCause() : exception;
        int status = 500;
        if (error instanceof NoSuchElementException) {
            status = 404;
        } else if (error instanceof JsonProcessingException) {
            status = 400;
        } else if (error instanceof WebApplicationException) {
            // Keeps the exception's own status, for example 400 for BadRequestException or 404 for
            // NotFoundException.
            status = ((WebApplicationException) error).getResponse().getStatus();
        }
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("message", String.valueOf(error.getMessage())))
                .build();
    }
}
