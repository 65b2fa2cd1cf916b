/*
 * Lets SmallRye Reactive Messaging call JobStreams.jobSuccessBroadcast through the Invoker
 * interface. The constructor casts the bean to JobStreams, and invoke passes args[0] as a
 * JobExecutionResponse and returns the method's result.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;

public class JobStreams_SmallRyeMessagingInvoker_jobSuccessBroadcast_113eeb1565107a02d9675b0171e3690d273e3b9a implements Invoker {

    private JobStreams beanInstance;

    public JobStreams_SmallRyeMessagingInvoker_jobSuccessBroadcast_113eeb1565107a02d9675b0171e3690d273e3b9a(Object instance) {
        this.beanInstance = (JobStreams) instance;
    }

    
    public Object invoke(Object[] args) {
        return beanInstance.jobSuccessBroadcast((JobExecutionResponse) args[0]);
    }
}
