/*
 * Consumes the job request channel. Each payload is handled against the repository and the timer
 * scheduler, and the message is acked once that work completes or nacked with its failure. Because
 * handle returns a stage, the ack waits for the scheduling to finish.
 */
package org.kie.kogito.jobs.service.messaging;

import io.smallrye.mutiny.Uni;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.api.event.JobCloudEvent;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler;

/**
 * Takes job requests sent as CloudEvents: a new job is scheduled, a known one moved to its new time, and a
 * cancel request cancels the job. Events of any other type are acknowledged and left alone.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    /**
     * These are package-private so that JobCloudEventConverter can choose Job as the data type for
     * these two event types. The match is exact and case-sensitive.
     */
    static final String CREATE_JOB_REQUEST = "CreateProcessInstanceJobRequest";
    static final String CANCEL_JOB_REQUEST = "CancelJobRequest";

    @Inject
    ReactiveJobRepository jobRepository;

    @Inject
    TimerDelegateJobScheduler scheduler;

    @Incoming("kogito-job-service-job-request-events")
    @Retry(delay = 500, maxRetries = 4)
    public Uni<Void> onKogitoServiceRequest(Message<JobCloudEvent<?>> message) {
        // The supplier form defers handle until subscription. An exception thrown inside handle,
        // such as a failed cast of the data, ends as a nack instead of escaping.
        return Uni.createFrom().completionStage(() -> handle(message.getPayload()))
                .onItem().transformToUni(done -> Uni.createFrom().completionStage(message.ack()))
                .onFailure().recoverWithUni(error -> Uni.createFrom().completionStage(message.nack(error)));
    }

    private CompletionStage<?> handle(JobCloudEvent<?> event) {
        if (CREATE_JOB_REQUEST.equals(event.getType())) {
            Job job = (Job) event.getData();
            // A create request for an id that is already stored only moves its expiration time;
            // the new request's other fields are ignored. For example, a second create for id "a"
            // calls reschedule("a", newTime).
            return jobRepository.exists(job.getId()).thenCompose(exists -> exists
                    ? scheduler.reschedule(job.getId(), job.getExpirationTime())
                    : scheduler.schedule(job));
        }
        if (CANCEL_JOB_REQUEST.equals(event.getType())) {
            // Only the id is read from the data, and the rest of the job is ignored.
            return scheduler.cancel(((Job) event.getData()).getId());
        }
        // Other event types complete at once with null, so they are acknowledged without any
        // effect.
        return CompletableFuture.completedFuture(null);
    }
}
