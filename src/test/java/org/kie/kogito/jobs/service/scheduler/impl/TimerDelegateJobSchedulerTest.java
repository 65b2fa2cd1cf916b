/*
 * Tests TimerDelegateJobScheduler by filling its package-visible fields by hand: a real
 * VertxTimerServiceScheduler, an InMemoryJobRepository, an executor that returns its input, and a
 * JobStreams that records every published JobDetails. Outcomes of runs are fed by calling
 * jobSuccessProcessor and jobErrorProcessor directly. TIME lies an hour ahead, so no timer has to
 * fire during a test. Results are read back from the repository through stored, not from the
 * returned objects.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.job.JobDetails;
import org.kie.kogito.jobs.service.model.job.ManageableJobHandle;
import org.kie.kogito.jobs.service.repository.impl.InMemoryJobRepository;
import org.kie.kogito.jobs.service.stream.JobStreams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TimerDelegateJobSchedulerTest {

    private static final ZonedDateTime TIME = ZonedDateTime.now().plusHours(1);

    /**
     * By default JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<JobDetails> published = new CopyOnWriteArrayList<>();
    private TimerDelegateJobScheduler scheduler;

    @BeforeEach
    void setUp() {
        scheduler = new TimerDelegateJobScheduler();
        scheduler.delegate = new VertxTimerServiceScheduler();
        scheduler.jobRepository = new InMemoryJobRepository();
        // Returns the stage it gets, so a timer that fires calls no endpoint.
        scheduler.jobExecutor = job -> job;
        scheduler.jobStreams = new JobStreams() {
            @Override
            public JobDetails publishJobStatusChange(JobDetails job) {
                published.add(job);
                return job;
            }
        };
    }

    @AfterEach
    void tearDown() {
        // Shuts the timer service down after each test, since each setUp creates a new one.
        scheduler.delegate.shutdown();
    }

    private static Job job(String id, Long repeatInterval, Integer repeatLimit) {
        Job job = new Job();
        job.setId(id);
        job.setExpirationTime(TIME);
        job.setCallbackEndpoint("http://localhost/callback");
        job.setRepeatInterval(repeatInterval);
        job.setRepeatLimit(repeatLimit);
        return job;
    }

    private static <T> T join(CompletionStage<T> stage) {
        // join wraps a failed stage's exception in a CompletionException, which the last test
        // unwraps.
        return stage.toCompletableFuture().join();
    }

    private JobDetails stored(String id) {
        return join(scheduler.jobRepository.get(id));
    }

    @Test
    void schedulingAScheduledJobAgainReplacesItsTimer() {
        JobDetails first = join(scheduler.schedule(job("a", null, null)));
        JobDetails second = join(scheduler.schedule(job("a", null, null)));

        // The test expects false because the second schedule already removed the first timer.
        assertFalse(scheduler.delegate.removeJob(new ManageableJobHandle(first.getScheduledId())));
        assertEquals(second.getScheduledId(), stored("a").getScheduledId());
        assertEquals(JobStatus.SCHEDULED, stored("a").getStatus());
    }

    @Test
    void successfulRunRepeatsAfterTheIntervalUntilTheRepeatLimit() {
        // Interval 1000 ms, limit 2: the first success raises the counter to 1, which is below 2,
        // and re-arms the job at TIME plus 1 s. The second raises it to 2 and ends the job
        // EXECUTED.
        join(scheduler.schedule(job("r", 1000L, 2)));

        join(scheduler.jobSuccessProcessor(new JobExecutionResponse("r", "200", "OK")));
        assertEquals(JobStatus.SCHEDULED, stored("r").getStatus());
        assertEquals(1, stored("r").getExecutionCounter());
        assertEquals(TIME.plusSeconds(1), stored("r").getExpirationTime());

        join(scheduler.jobSuccessProcessor(new JobExecutionResponse("r", "200", "OK")));
        assertEquals(JobStatus.EXECUTED, stored("r").getStatus());
        assertEquals(2, stored("r").getExecutionCounter());
        // One SCHEDULED from schedule, one from the re-arm, then EXECUTED.
        assertEquals(List.of(JobStatus.SCHEDULED, JobStatus.SCHEDULED, JobStatus.EXECUTED),
                published.stream().map(JobDetails::getStatus).collect(Collectors.toList()));
    }

    @Test
    void answerOfARunEndingAfterTheJobWasCanceledLeavesItCanceled() {
        join(scheduler.schedule(job("c", 1000L, 5)));
        join(scheduler.cancel("c"));

        // Both outcomes arrive after cancel and are ignored, so the counter stays 0 and nothing
        // after CANCELED is published.
        join(scheduler.jobSuccessProcessor(new JobExecutionResponse("c", "200", "OK")));
        join(scheduler.jobErrorProcessor(new JobExecutionResponse("c", "500", "Internal Server Error")));
        assertEquals(JobStatus.CANCELED, stored("c").getStatus());
        assertEquals(0, stored("c").getExecutionCounter());
        assertEquals(List.of(JobStatus.SCHEDULED, JobStatus.CANCELED),
                published.stream().map(JobDetails::getStatus).collect(Collectors.toList()));
    }

    @Test
    void onlyAScheduledJobCanBeCanceledOrRescheduled() {
        join(scheduler.schedule(job("e", null, null)));
        join(scheduler.jobErrorProcessor(new JobExecutionResponse("e", "500", "Internal Server Error")));
        assertEquals(JobStatus.ERROR, stored("e").getStatus());

        // List.of starts all three calls before the loop. Each fails in scheduled: e is in ERROR,
        // and unknown has no stored job.
        for (CompletionStage<JobDetails> refused : List.of(scheduler.cancel("e"), scheduler.reschedule("e", TIME),
                scheduler.cancel("unknown"))) {
            CompletionException error = assertThrows(CompletionException.class, () -> join(refused));
            assertInstanceOf(NoSuchElementException.class, error.getCause());
        }
        // The refused calls saved nothing.
        assertEquals(JobStatus.ERROR, stored("e").getStatus());
    }
}
