/*
 * Callers push values into three in-memory channels through emitters. Each channel feeds a
 * pass-through method that republishes its values on an outgoing channel marked @Broadcast, so
 * several subscribers can read the same stream. Success and error outcomes go to
 * job-success-events and job-error-events.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.annotations.Broadcast;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Channel;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;

/**
 * The service's internal streams: a job's runs (success, error) and its status changes, which go out as
 * events on the channel kogito-job-service-job-status-events.
 */
@ApplicationScoped
public class JobStreams {

    /**
     * Buffers up to 10000 error responses while downstream lags; the other two emitters use the
     * default overflow strategy.
     */
    @Inject
    @Channel("job-error")
    @OnOverflow(value = OnOverflow.Strategy.BUFFER, bufferSize = 10000)
    Emitter<JobExecutionResponse> jobErrorEmitter;

    @Inject
    @Channel("job-status-change")
    Emitter<JobDetails> jobStatusChangeEmitter;

    @Inject
    @Channel("job-success")
    Emitter<JobExecutionResponse> jobSuccessEmitter;

    /**
     * The stage returned by send is ignored, so this returns without waiting for delivery.
     * Returning the argument lets callers chain the call.
     */
    public JobExecutionResponse publishJobError(JobExecutionResponse response) {
        jobErrorEmitter.send(response);
        return response;
    }

    public JobDetails publishJobStatusChange(JobDetails job) {
        jobStatusChangeEmitter.send(job);
        return job;
    }

    public JobExecutionResponse publishJobSuccess(JobExecutionResponse response) {
        jobSuccessEmitter.send(response);
        return response;
    }

    @Incoming("job-error")
    @Outgoing("job-error-events")
    @Broadcast
    public JobExecutionResponse jobErrorBroadcast(JobExecutionResponse response) {
        return response;
    }

    @Incoming("job-status-change")
    @Outgoing("kogito-job-service-job-status-events")
    @Broadcast
    public JobDetails jobStatusChangeBroadcast(JobDetails job) {
        // Passes the same JobDetails instance on without copying it, so later changes to it would
        // reach subscribers.
        return job;
    }

    @Incoming("job-success")
    @Outgoing("job-success-events")
    @Broadcast
    public JobExecutionResponse jobSuccessBroadcast(JobExecutionResponse response) {
        return response;
    }
}
