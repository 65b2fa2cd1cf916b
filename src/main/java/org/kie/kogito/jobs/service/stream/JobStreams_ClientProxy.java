/*
 * Stands in for the application-scoped JobStreams wherever it is injected. It forwards toString
 * and the three publish and three broadcast methods to the instance the active context currently
 * holds, looked up again on each call through ClientProxies.getApplicationScopedDelegate. While
 * bean is still null, during the superclass constructor, calls run the inherited JobStreams code
 * instead.
 */
package org.kie.kogito.jobs.service.stream;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.jobs.service.model.JobExecutionResponse;
import org.kie.kogito.jobs.service.model.job.JobDetails;

public class JobStreams_ClientProxy extends JobStreams implements ClientProxy {

    private final JobStreams_Bean bean;
    private final InjectableContext context;

    public JobStreams_ClientProxy(JobStreams_Bean bean) {
        this.bean = bean;
        // The context is fetched once from the bean's scope and reused for every lookup, so the
        // proxy must be built while that context is active.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private JobStreams arc$delegate() {
        // The delegate is not cached; each call resolves the instance the application context
        // holds at that moment.
        return (JobStreams) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    
    public InjectableBean arc_bean() {
        return bean;
    }

    
    public JobExecutionResponse publishJobSuccess(JobExecutionResponse response) {
        // Messages published through the proxy go out through the real instance's injected
        // emitters. The proxy's own inherited emitter fields are never set by the bean's create
        // method.
        if(bean != null) {
           return arc$delegate().publishJobSuccess(response);
        } else {
           return super.publishJobSuccess(response);
        }
    }

    
    public String toString() {
        if(bean != null) {
           return arc$delegate().toString();
        } else {
           return super.toString();
        }
    }

    
    public JobDetails publishJobStatusChange(JobDetails jobDetails) {
        if(bean != null) {
           return arc$delegate().publishJobStatusChange(jobDetails);
        } else {
           return super.publishJobStatusChange(jobDetails);
        }
    }

    
    public JobExecutionResponse publishJobError(JobExecutionResponse response) {
        if(bean != null) {
           return arc$delegate().publishJobError(response);
        } else {
           return super.publishJobError(response);
        }
    }

    
    public JobDetails jobStatusChangeBroadcast(JobDetails jobDetails) {
        if(bean != null) {
           return arc$delegate().jobStatusChangeBroadcast(jobDetails);
        } else {
           return super.jobStatusChangeBroadcast(jobDetails);
        }
    }

    
    public JobExecutionResponse jobErrorBroadcast(JobExecutionResponse response) {
        if(bean != null) {
           return arc$delegate().jobErrorBroadcast(response);
        } else {
           return super.jobErrorBroadcast(response);
        }
    }

    
    public JobExecutionResponse jobSuccessBroadcast(JobExecutionResponse response) {
        if(bean != null) {
           return arc$delegate().jobSuccessBroadcast(response);
        } else {
           return super.jobSuccessBroadcast(response);
        }
    }
}
