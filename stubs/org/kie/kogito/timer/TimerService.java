/*
 * Stand-in for the Kogito timer API (org.kie.kogito.timer), which may not be fetched here: only the
 * members that the service calls.
 */
package org.kie.kogito.timer;

import java.util.Collection;

import org.kie.kogito.timer.impl.TimerJobFactoryManager;
import org.kie.kogito.timer.impl.TimerJobInstance;

public interface TimerService<T extends JobHandle> extends SchedulerService<T> {

    long getCurrentTime();

    void reset();

    void shutdown();

    long getTimeToNextJob();

    Collection<TimerJobInstance> getTimerJobInstances(long id);

    void setTimerJobFactoryManager(TimerJobFactoryManager timerJobFactoryManager);

    TimerJobFactoryManager getTimerJobFactoryManager();
}
