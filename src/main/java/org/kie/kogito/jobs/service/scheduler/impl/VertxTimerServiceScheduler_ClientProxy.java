/*
 * Stands in for the application-scoped VertxTimerServiceScheduler wherever it is injected. Each
 * overridden method looks up the current contextual instance through
 * ClientProxies.getApplicationScopedDelegate and forwards the call to it, so scheduling, removal,
 * reset and shutdown all act on that one instance. The active context is captured once, in the
 * constructor, so the proxy must be built while the application context is active.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.mutiny.core.Vertx;

import java.util.Collection;

import org.kie.kogito.jobs.service.model.job.ManageableJobHandle;
import org.kie.kogito.timer.Job;
import org.kie.kogito.timer.JobContext;
import org.kie.kogito.timer.Trigger;
import org.kie.kogito.timer.impl.TimerJobFactoryManager;
import org.kie.kogito.timer.impl.TimerJobInstance;

public class VertxTimerServiceScheduler_ClientProxy extends VertxTimerServiceScheduler implements ClientProxy {

    private final VertxTimerServiceScheduler_Bean bean;
    private final InjectableContext context;

    public VertxTimerServiceScheduler_ClientProxy(VertxTimerServiceScheduler_Bean bean) {
        this.bean = bean;
        // The scope comes from the bean, so this is the application context. It is kept and reused
        // for every delegate lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private VertxTimerServiceScheduler arc$delegate() {
        // The delegate is looked up on each call rather than cached, so the proxy always reaches
        // the instance the application context holds at the time of the call.
        return (VertxTimerServiceScheduler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    
    /**
     * Returns the real object behind the proxy, using the same lookup as the forwarded methods.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    
    public InjectableBean arc_bean() {
        return bean;
    }

    
    public Vertx getVertx() {
        // bean is null only while the superclass constructor runs, before this.bean is assigned.
        // Calls made then run the inherited code on the proxy object itself. The same check guards
        // every forwarded method below.
        if(bean != null) {
           return arc$delegate().getVertx();
        } else {
           return super.getVertx();
        }
    }

    
    public boolean removeJob(ManageableJobHandle handle) {
        if(bean != null) {
           return arc$delegate().removeJob(handle);
        } else {
           return super.removeJob(handle);
        }
    }

    
    public TimerJobFactoryManager getTimerJobFactoryManager() {
        if(bean != null) {
           return arc$delegate().getTimerJobFactoryManager();
        } else {
           return super.getTimerJobFactoryManager();
        }
    }

    
    public String toString() {
        if(bean != null) {
           return arc$delegate().toString();
        } else {
           return super.toString();
        }
    }

    
    public long getCurrentTime() {
        if(bean != null) {
           return arc$delegate().getCurrentTime();
        } else {
           return super.getCurrentTime();
        }
    }

    
    public Collection<TimerJobInstance> getTimerJobInstances(long id) {
        if(bean != null) {
           return arc$delegate().getTimerJobInstances(id);
        } else {
           return super.getTimerJobInstances(id);
        }
    }

    
    public void setTimerJobFactoryManager(TimerJobFactoryManager timerJobFactoryManager) {
        if(bean != null) {
           arc$delegate().setTimerJobFactoryManager(timerJobFactoryManager);
        } else {
           super.setTimerJobFactoryManager(timerJobFactoryManager);
        }
    }

    
    /**
     * Because this forwards to the contextual instance, a job scheduled through one reference is
     * visible to removeJob, getTimerJobInstances or reset called through any other reference to
     * this bean.
     */
    public void internalSchedule(TimerJobInstance timerJobInstance) {
        if(bean != null) {
           arc$delegate().internalSchedule(timerJobInstance);
        } else {
           super.internalSchedule(timerJobInstance);
        }
    }

    
    public long getTimeToNextJob() {
        if(bean != null) {
           return arc$delegate().getTimeToNextJob();
        } else {
           return super.getTimeToNextJob();
        }
    }

    
    public void reset() {
        if(bean != null) {
           arc$delegate().reset();
        } else {
           super.reset();
        }
    }

    
    public ManageableJobHandle scheduleJob(Job job, JobContext ctx, Trigger trigger) {
        if(bean != null) {
           return arc$delegate().scheduleJob(job, ctx, trigger);
        } else {
           return super.scheduleJob(job, ctx, trigger);
        }
    }

    
    public void shutdown() {
        if(bean != null) {
           arc$delegate().shutdown();
        } else {
           super.shutdown();
        }
    }
}
