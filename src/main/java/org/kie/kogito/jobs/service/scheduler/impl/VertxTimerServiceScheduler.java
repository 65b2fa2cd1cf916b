/*
 * Implements the timer service on its own Vert.x instance. scheduleJob turns the trigger's next
 * fire time into a one-shot timer and wraps the timer id in a handle, and removeJob cancels the
 * timer by that id. Time is wall-clock milliseconds. The queue-inspection methods report nothing,
 * and internalSchedule refuses any work.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.vertx.mutiny.core.Vertx;

import java.util.Collection;
import java.util.Collections;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.jobs.service.model.job.ManageableJobHandle;
import org.kie.kogito.timer.InternalSchedulerService;
import org.kie.kogito.timer.Job;
import org.kie.kogito.timer.JobContext;
import org.kie.kogito.timer.TimerService;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.TimerJobFactoryManager;
import org.kie.kogito.timer.impl.TimerJobInstance;

/**
 * A timer service on Vert.x timers: each scheduled job is one timer, which fires at the trigger's next fire
 * time and runs the job.
 */
@ApplicationScoped
public class VertxTimerServiceScheduler implements TimerService<ManageableJobHandle>, InternalSchedulerService {

    /**
     * Created with the bean and separate from any injected Vertx; shutdown closes it.
     */
    private final Vertx vertx = Vertx.vertx();

    private TimerJobFactoryManager timerJobFactoryManager;

    @Override
    public ManageableJobHandle scheduleJob(Job job, JobContext ctx, Trigger trigger) {
        // Vert.x timers need a delay of at least 1 ms. For example, a fire time of 10:00:00.000
        // checked at 10:00:00.250 gives -250, which is raised to 1, so an overdue job runs almost
        // at once.
        long delay = Math.max(1, trigger.hasNextFireTime().getTime() - getCurrentTime());
        // Each timer fires once and runs the job; nothing here schedules a repeat.
        return new ManageableJobHandle(vertx.setTimer(delay, timerId -> job.execute(ctx)));
    }

    @Override
    public boolean removeJob(ManageableJobHandle handle) {
        // Returns false when the timer has already fired or been cancelled.
        return vertx.cancelTimer(handle.getId());
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void reset() {
    }

    @Override
    public void shutdown() {
        // Blocks until the Vert.x instance has closed, and timers still pending never fire.
        vertx.closeAndAwait();
    }

    @Override
    public long getTimeToNextJob() {
        // Always reports 0, whatever timers are pending.
        return 0;
    }

    @Override
    public Collection<TimerJobInstance> getTimerJobInstances(long id) {
        return Collections.emptyList();
    }

    @Override
    public void setTimerJobFactoryManager(TimerJobFactoryManager timerJobFactoryManager) {
        this.timerJobFactoryManager = timerJobFactoryManager;
    }

    @Override
    public TimerJobFactoryManager getTimerJobFactoryManager() {
        return timerJobFactoryManager;
    }

    @Override
    public void internalSchedule(TimerJobInstance timerJobInstance) {
        throw new UnsupportedOperationException("Jobs are scheduled with scheduleJob");
    }

    public Vertx getVertx() {
        return vertx;
    }
}
