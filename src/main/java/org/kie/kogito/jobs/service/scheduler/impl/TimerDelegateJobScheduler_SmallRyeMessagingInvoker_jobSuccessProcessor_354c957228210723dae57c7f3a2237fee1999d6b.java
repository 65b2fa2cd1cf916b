/*
 * Lets SmallRye Reactive Messaging call jobSuccessProcessor on a given TimerDelegateJobScheduler
 * instance through the generic Invoker interface.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;

public class TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobSuccessProcessor_354c957228210723dae57c7f3a2237fee1999d6b implements Invoker {

    private TimerDelegateJobScheduler beanInstance;

    public TimerDelegateJobScheduler_SmallRyeMessagingInvoker_jobSuccessProcessor_354c957228210723dae57c7f3a2237fee1999d6b(Object instance) {
        this.beanInstance = (TimerDelegateJobScheduler) instance;
    }

    
    public Object invoke(Object[] args) {
        // Only args[0] is read; any value there that is not a JobExecutionResponse fails with
        // ClassCastException.
        return beanInstance.jobSuccessProcessor((JobExecutionResponse) args[0]);
    }
}
