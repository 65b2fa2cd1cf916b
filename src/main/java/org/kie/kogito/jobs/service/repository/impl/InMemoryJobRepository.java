/*
 * Keeps jobs in a concurrent map keyed by id and answers each call with an already completed
 * stage, so a caller's chained steps run on the calling thread.
 */
package org.kie.kogito.jobs.service.repository.impl;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.repository.ReactiveJobRepository;

/**
 * The service's job store: kept in memory, so the jobs last as long as the service runs.
 */
@ApplicationScoped
public class InMemoryJobRepository implements ReactiveJobRepository {

    private final Map<String, JobDetails> jobs = new ConcurrentHashMap<>();

    @Override
    public CompletionStage<JobDetails> save(JobDetails job) {
        // A save replaces any job with the same id, so the last save wins. The map holds the
        // instance itself, so a later setter call on it changes the stored job. A null id throws a
        // NullPointerException from ConcurrentHashMap.
        jobs.put(job.getId(), job);
        return CompletableFuture.completedFuture(job);
    }

    @Override
    public CompletionStage<JobDetails> get(String id) {
        // An unknown id yields null, which JobResource.get turns into a 404.
        return CompletableFuture.completedFuture(jobs.get(id));
    }

    @Override
    public CompletionStage<Boolean> exists(String id) {
        return CompletableFuture.completedFuture(jobs.containsKey(id));
    }
}
