/*
 * REST endpoints under /jobs. Create and reschedule pass validated input to
 * TimerDelegateJobScheduler, reads go straight to the repository, and delete cancels through the
 * scheduler. Each method returns a stage, so the response is written when it completes, and
 * DefaultErrorMapper turns failures into statuses.
 */
package org.kie.kogito.jobs.service.resource;

import java.util.NoSuchElementException;
import java.util.concurrent.CompletionStage;

import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PATCH;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

@Path("/jobs")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class JobResource {

    @Inject
    TimerDelegateJobScheduler scheduler;

    @Inject
    ReactiveJobRepository jobRepository;

    @POST
    public CompletionStage<JobDetails> create(Job job) {
        // This is thrown before any scheduling happens. BadRequestException carries status 400, so
        // the error mapper answers 400 with this message.
        if (job == null || job.getId() == null || job.getExpirationTime() == null || job.getCallbackEndpoint() == null) {
            throw new BadRequestException("A job needs an id, an expirationTime and a callbackEndpoint");
        }
        return scheduler.schedule(job);
    }

    @PATCH
    @Path("/{id}")
    public CompletionStage<JobDetails> patch(@PathParam("id") String id, Job job) {
        // Only expirationTime is read from the body; any other field, including a different id, is
        // ignored, and the path id is used.
        if (job == null || job.getExpirationTime() == null) {
            throw new BadRequestException("Only a new expirationTime can be set");
        }
        return scheduler.reschedule(id, job.getExpirationTime());
    }

    @GET
    @Path("/{id}")
    public CompletionStage<JobDetails> get(@PathParam("id") String id) {
        // Throwing inside thenApply fails the stage with a CompletionException that wraps this
        // exception, and the error mapper unwraps it into a 404.
        return jobRepository.get(id).thenApply(job -> {
            if (job == null) {
                throw new NoSuchElementException("No job with id " + id);
            }
            return job;
        });
    }

    @DELETE
    @Path("/{id}")
    public CompletionStage<JobDetails> delete(@PathParam("id") String id) {
        // The response is whatever job the scheduler's cancel stage completes with.
        return scheduler.cancel(id);
    }
}
