package org.kie.kogito.jobs.service.repository;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.jobs.service.model.job.JobDetails;

public interface ReactiveJobRepository {

    CompletionStage<JobDetails> save(JobDetails job);

    /**
     * @return the job, or null when no job has that id.
     */
    CompletionStage<JobDetails> get(String id);

    CompletionStage<Boolean> exists(String id);
}
