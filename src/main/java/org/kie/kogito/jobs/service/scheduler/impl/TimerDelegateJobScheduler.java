/*
 * Keeps three things in step for each job id: a timer on VertxTimerServiceScheduler, the
 * JobDetails in ReactiveJobRepository, and the status events on JobStreams. Changes go through
 * start, which arms a timer and stores its scheduledId, and through update, which saves the
 * details and then publishes them. Before a timer is replaced or a job canceled, the old timer is
 * removed by the scheduledId read back from the repository. The two @Incoming handlers take the
 * outcome of a run; once the job is no longer SCHEDULED, they save and publish nothing.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.executor.JobExecutor;
import org.kie.kogito.jobs.service.model.HTTPRequestCallback;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.model.job.ManageableJobHandle;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;
import org.kie.kogito.jobs.service.stream.JobStreams;

/**
 * Schedules jobs on the timer service, and keeps each job's status: every change is stored and published.
 */
@ApplicationScoped
public class TimerDelegateJobScheduler {

    /**
     * The timer service; removeJob is given a ManageableJobHandle rebuilt from a stored
     * scheduledId.
     */
    @Inject
    VertxTimerServiceScheduler delegate;

    @Inject
    JobExecutor jobExecutor;

    @Inject
    ReactiveJobRepository jobRepository;

    @Inject
    JobStreams jobStreams;

    /**
     * Schedules the job; a job with the same id that is still scheduled is replaced.
     */
    public CompletionStage<JobDetails> schedule(Job job) {
        // With no stored job, or one in any other status, nothing is removed; a new JobDetails is
        // built and started either way.
        return jobRepository.get(job.getId()).thenCompose(existing -> {
            if (existing != null && existing.getStatus() == JobStatus.SCHEDULED) {
                delegate.removeJob(new ManageableJobHandle(existing.getScheduledId()));
            }
            JobDetails details = new JobDetails();
            details.setId(job.getId());
            details.setCallback(new HTTPRequestCallback(job.getCallbackEndpoint(), HTTPRequestCallback.HTTPMethod.POST));
            details.setRepeatInterval(job.getRepeatInterval());
            details.setRepeatLimit(job.getRepeatLimit());
            return start(details, job.getExpirationTime());
        });
    }

    public CompletionStage<JobDetails> reschedule(String id, ZonedDateTime expirationTime) {
        // scheduled rejects an id that is missing or not SCHEDULED, so removeJob here only ever
        // gets the timer of a scheduled job.
        return scheduled(id).thenCompose(job -> {
            delegate.removeJob(new ManageableJobHandle(job.getScheduledId()));
            return start(new JobDetails(job), expirationTime);
        });
    }

    public CompletionStage<JobDetails> cancel(String id) {
        return scheduled(id).thenCompose(job -> {
            delegate.removeJob(new ManageableJobHandle(job.getScheduledId()));
            return update(new JobDetails(job), JobStatus.CANCELED);
        });
    }

    /**
     * A run's answer counts only while the job is still scheduled, so a job canceled during its run stays canceled.
     * After a successful run the job runs again after its repeat interval, until it has run repeatLimit times.
     */
    @Incoming("job-success-events")
    public CompletionStage<Void> jobSuccessProcessor(JobExecutionResponse response) {
        return jobRepository.get(response.getJobId()).thenCompose(job -> {
            if (job.getStatus() != JobStatus.SCHEDULED) {
                return CompletableFuture.completedFuture(job);
            }
            JobDetails next = new JobDetails(job);
            next.setExecutionCounter(job.getExecutionCounter() + 1);
            // Both repeat fields must be set. Example with repeatLimit 2 and interval 1000: the
            // first success takes the counter from 0 to 1, and the job is re-armed at the old
            // expiration plus 1000 ms, not at now plus 1000 ms. The second success takes it to 2,
            // which is not below 2, so the job ends EXECUTED.
            if (job.getRepeatInterval() != null && job.getRepeatLimit() != null && next.getExecutionCounter() < job.getRepeatLimit()) {
                return start(next, job.getExpirationTime().plus(job.getRepeatInterval(), ChronoUnit.MILLIS));
            }
            return update(next, JobStatus.EXECUTED);
        }).thenAccept(job -> {
        });
    }

    @Incoming("job-error-events")
    public CompletionStage<Void> jobErrorProcessor(JobExecutionResponse response) {
        // An error ends the job as ERROR without raising executionCounter, and no new timer is
        // armed.
        return jobRepository.get(response.getJobId())
                .thenCompose(job -> job.getStatus() != JobStatus.SCHEDULED ? CompletableFuture.completedFuture(job)
                        : update(new JobDetails(job), JobStatus.ERROR))
                .thenAccept(job -> {
                });
    }

    private CompletionStage<JobDetails> start(JobDetails job, ZonedDateTime expirationTime) {
        job.setExpirationTime(expirationTime);
        // The timer task holds this same JobDetails object. The trigger gives the expiration as a
        // Date, which keeps the instant whatever the zone.
        ManageableJobHandle handle = delegate.scheduleJob(ctx -> jobExecutor.execute(CompletableFuture.completedFuture(job)),
                null, () -> Date.from(expirationTime.toInstant()));
        // Set before the save, so a later schedule, reschedule or cancel can find this timer and
        // remove it.
        job.setScheduledId(handle.getId());
        return update(job, JobStatus.SCHEDULED);
    }

    private CompletionStage<JobDetails> update(JobDetails job, JobStatus status) {
        job.setStatus(status);
        // Publishing waits for the save, so a failed save publishes nothing; the caller gets
        // whatever publishJobStatusChange returns.
        return jobRepository.save(job).thenApply(jobStreams::publishJobStatusChange);
    }

    private CompletionStage<JobDetails> scheduled(String id) {
        return jobRepository.get(id).thenApply(job -> {
            // Reaches the caller as a failed stage; join turns it into a CompletionException
            // around this exception.
            if (job == null || job.getStatus() != JobStatus.SCHEDULED) {
                throw new NoSuchElementException("No scheduled job with id " + id);
            }
            return job;
        });
    }
}
