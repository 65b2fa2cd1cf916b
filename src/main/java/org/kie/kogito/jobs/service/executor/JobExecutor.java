/*
 * Runs a job once the stage supplying it completes and yields the job back.
 */
package org.kie.kogito.jobs.service.executor;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.jobs.service.model.job.JobDetails;

public interface JobExecutor {

    CompletionStage<JobDetails> execute(CompletionStage<JobDetails> job);
}
