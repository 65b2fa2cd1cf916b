/*
 * Carries out due jobs over HTTP. execute waits for the stage that supplies the job, sends the
 * callback request with a Vert.x web client, and publishes the outcome on JobStreams before
 * handing the same job back. The client is built in initialize, so execute depends on that
 * container callback having run.
 */
package org.kie.kogito.jobs.service.executor;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

import java.util.concurrent.CompletionStage;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.jobs.service.converters.HttpConverters;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.stream.JobStreams;

/**
 * Runs a job by calling its callback: a 2xx answer is published as the job's success, any other answer
 * or a failed call as its error.
 */
@ApplicationScoped
public class HttpJobExecutor implements JobExecutor {

    @Inject
    HttpConverters httpConverters;

    @Inject
    JobStreams jobStreams;

    @Inject
    Vertx vertx;

    /**
     * Stays null until initialize runs after injection, because vertx is only available then.
     */
    private WebClient client;

    @PostConstruct
    public void initialize() {
        client = WebClient.create(vertx);
    }

    public WebClient getClient() {
        return client;
    }

    @Override
    public CompletionStage<JobDetails> execute(CompletionStage<JobDetails> stage) {
        // The request sits inside a Uni so that a response and a failed call both reach one
        // handler. A failed call therefore does not fail the returned stage; it becomes an error
        // event.
        return stage.thenCompose(job -> Uni.createFrom().item(job)
                .onItem().transformToUni(j -> client
                        .requestAbs(httpConverters.convertHttpMethod(j.getCallback().getMethod()), j.getCallback().getUrl())
                        .send())
                .onItemOrFailure().transform((response, error) -> {
                    // There is no response, so the code is null. String.valueOf turns a null
                    // exception message into the text "null".
                    if (error != null) {
                        jobStreams.publishJobError(new JobExecutionResponse(job.getId(), null, String.valueOf(error.getMessage())));
                    } else if (response.statusCode() >= 200 && response.statusCode() < 300) {
                        jobStreams.publishJobSuccess(new JobExecutionResponse(job.getId(), String.valueOf(response.statusCode()), response.statusMessage()));
                    } else {
                        jobStreams.publishJobError(new JobExecutionResponse(job.getId(), String.valueOf(response.statusCode()), response.statusMessage()));
                    }
                    // Returns the unchanged job from the outer stage, so the caller's chain goes
                    // on whatever the HTTP outcome was.
                    return job;
                })
                .subscribeAsCompletionStage());
    }
}
