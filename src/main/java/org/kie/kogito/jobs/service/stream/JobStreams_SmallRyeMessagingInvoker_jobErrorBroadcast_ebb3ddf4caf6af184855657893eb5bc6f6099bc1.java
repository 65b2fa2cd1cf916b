/*
 * Lets SmallRye Reactive Messaging call JobStreams.jobErrorBroadcast through the Invoker
 * interface. The constructor casts the bean to JobStreams, and invoke passes args[0] as a
 * JobExecutionResponse and returns the method's result.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;

public class JobStreams_SmallRyeMessagingInvoker_jobErrorBroadcast_ebb3ddf4caf6af184855657893eb5bc6f6099bc1 implements Invoker {

    private JobStreams beanInstance;

    public JobStreams_SmallRyeMessagingInvoker_jobErrorBroadcast_ebb3ddf4caf6af184855657893eb5bc6f6099bc1(Object instance) {
        this.beanInstance = (JobStreams) instance;
    }

    
    public Object invoke(Object[] args) {
        return beanInstance.jobErrorBroadcast((JobExecutionResponse) args[0]);
    }
}
