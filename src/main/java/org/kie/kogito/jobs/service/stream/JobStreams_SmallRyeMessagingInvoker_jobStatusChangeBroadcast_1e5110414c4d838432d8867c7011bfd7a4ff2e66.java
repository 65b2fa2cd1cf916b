/*
 * Lets SmallRye Reactive Messaging call JobStreams.jobStatusChangeBroadcast through the Invoker
 * interface. The constructor casts the bean to JobStreams, and invoke passes args[0] as a
 * JobDetails and returns the method's result.
 */
package org.kie.kogito.jobs.service.stream;

import io.smallrye.reactive.messaging.Invoker;

import org.kie.kogito.jobs.service.model.job.JobDetails;

public class JobStreams_SmallRyeMessagingInvoker_jobStatusChangeBroadcast_1e5110414c4d838432d8867c7011bfd7a4ff2e66 implements Invoker {

    private JobStreams beanInstance;

    public JobStreams_SmallRyeMessagingInvoker_jobStatusChangeBroadcast_1e5110414c4d838432d8867c7011bfd7a4ff2e66(Object instance) {
        this.beanInstance = (JobStreams) instance;
    }

    
    public Object invoke(Object[] args) {
        return beanInstance.jobStatusChangeBroadcast((JobDetails) args[0]);
    }
}
