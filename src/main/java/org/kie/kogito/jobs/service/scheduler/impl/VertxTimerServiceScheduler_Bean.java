/*
 * Describes the application-scoped VertxTimerServiceScheduler bean to the Quarkus ArC container:
 * the types it can be injected as, how a new instance is built, and what injection points receive.
 * get(CreationalContext) returns one lazily created client proxy instead of the instance, so each
 * call on it is resolved through the application context. Equality and hashing depend only on the
 * fixed identifier string, so any InjectableBean that reports the same identifier counts as equal.
 */
package org.kie.kogito.jobs.service.scheduler.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxTimerServiceScheduler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public VertxTimerServiceScheduler_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // With initialize set to false, Class.forName loads each type through the thread
            // context class loader without running static initializers. The two parameterized
            // entries are TimerService and SchedulerService, each parameterized by
            // ManageableJobHandle.
            this.types = Sets.of(Class.forName("org.kie.kogito.jobs.service.scheduler.impl.VertxTimerServiceScheduler", false, cl),new ParameterizedTypeImpl(Class.forName("org.kie.kogito.timer.TimerService", false, cl),Class.forName("org.kie.kogito.jobs.service.model.job.ManageableJobHandle", false, cl)),Class.forName("org.kie.kogito.timer.InternalSchedulerService", false, cl),new ParameterizedTypeImpl(Class.forName("org.kie.kogito.timer.SchedulerService", false, cl),Class.forName("org.kie.kogito.jobs.service.model.job.ManageableJobHandle", false, cl)),Class.forName("java.lang.Object", false, cl));
        } catch (Throwable e) {
            // rethrow$ throws the original throwable unchanged, so a ClassNotFoundException leaves
            // the constructor unwrapped.
            throw rethrow$(e);
        }
    }

    private volatile VertxTimerServiceScheduler_ClientProxy proxy;

    /**
     * No lock is taken, so concurrent first calls can each create a proxy and the last write
     * stays. Every proxy delegates through the same context, so any of them is usable.
     */
    private VertxTimerServiceScheduler_ClientProxy proxy() {
        VertxTimerServiceScheduler_ClientProxy proxy = this.proxy;
        if(proxy == null) {
           proxy = new VertxTimerServiceScheduler_ClientProxy(this);
           this.proxy = proxy;
        }
        return proxy;
    }

    
    public String getIdentifier() {
        return "a639aa1f14d4a22163c49ffe48c04c765914192c";
    }

    
    public Object get() {
        return this;
    }

    
    public VertxTimerServiceScheduler create(CreationalContext creationalContext) {
        return new VertxTimerServiceScheduler();
    }

    
    public VertxTimerServiceScheduler get(CreationalContext creationalContext) {
        return proxy();
    }

    
    public Set getTypes() {
        return types;
    }

    
    public Class getScope() {
        return ApplicationScoped.class;
    }

    
    public Class getBeanClass() {
        return VertxTimerServiceScheduler.class;
    }

    
    public boolean isSuppressed() {
        return false;
    }

    
    public boolean equals(Object obj) {
        if(obj == this) {
           return true;
        }
        if(obj instanceof InjectableBean) {
           return "a639aa1f14d4a22163c49ffe48c04c765914192c".equals(((InjectableBean) obj).getIdentifier());
        } else {
          return false;
        }
    }

    
    public int hashCode() {
        return 1520463756;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
