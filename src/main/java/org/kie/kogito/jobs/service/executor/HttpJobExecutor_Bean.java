/*
 * Describes HttpJobExecutor to the Arc container as an application-scoped bean with three injected
 * fields. The constructor stores suppliers for the HttpConverters, JobStreams and Vertx references
 * and resolves the bean types. create builds the instance, fills the fields from those suppliers,
 * then calls initialize. get returns a lazily created client proxy whose calls reach the instance
 * held by the application context. Equality rests only on the fixed identifier string.
 */
package org.kie.kogito.jobs.service.executor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.jobs.service.converters.HttpConverters;
import org.kie.kogito.jobs.service.stream.JobStreams;

public class HttpJobExecutor_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile HttpJobExecutor_ClientProxy proxy;

    /**
     * Each supplier must yield an InjectableReferenceProvider; the suppliers are called only
     * inside create, so referenced beans are resolved each time an instance is built.
     */
    private final Supplier jobStreamsProvider;
    private final Supplier vertxProvider;
    private final Supplier httpConvertersProvider;

    /**
     * The proxy is built on the first request and cached in the volatile field for later calls.
     */
    private HttpJobExecutor_ClientProxy proxy() {
        HttpJobExecutor_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HttpJobExecutor_ClientProxy(this);
            this.proxy = proxy;
        }
    
        return proxy;
    }
    
    public HttpJobExecutor_Bean(Supplier httpConvertersProvider,
            Supplier jobStreamsProvider,
            Supplier vertxProvider) {
    try {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    this.httpConvertersProvider = httpConvertersProvider;
        this.jobStreamsProvider = jobStreamsProvider;
        this.vertxProvider = vertxProvider;
    // The bean types are JobExecutor, Object and HttpJobExecutor, loaded through the context class
    // loader without static initialization; a missing class is rethrown unchecked.
    types = Sets.of(Class.forName("org.kie.kogito.jobs.service.executor.JobExecutor", false, classLoader), Class.forName("java.lang.Object", false, classLoader), Class.forName("org.kie.kogito.jobs.service.executor.HttpJobExecutor", false, classLoader));
    } catch (Throwable throwable) {
    throw rethrow(throwable);
    }
    }

    @Override
    public String getIdentifier() {
        return "96b1fabec378ddb4bfa8da378a221dec4a3fad24";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpJobExecutor create(CreationalContext context) {
    try {
    HttpJobExecutor instance = new HttpJobExecutor();
    try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)httpConvertersProvider.get();
        // A child creational context ties the dependency to this instance's context, so dependent
        // objects it creates can be released together with it.
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(reference, context);
        instance.httpConverters = (HttpConverters) reference.get(creationalContextImpl);
    } catch (RuntimeException e) {
        // Wrapping the exception names the failing field; the outer catch passes this
        // RuntimeException on unchanged.
        throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.converters.HttpConverters org.kie.kogito.jobs.service.executor.HttpJobExecutor.httpConverters", e);
    }
    try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)jobStreamsProvider.get();
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(reference, context);
        instance.jobStreams = (JobStreams) reference.get(creationalContextImpl);
    } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.stream.JobStreams org.kie.kogito.jobs.service.executor.HttpJobExecutor.jobStreams", e);
    }
    try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)vertxProvider.get();
        CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(reference, context);
        instance.vertx = (Vertx) reference.get(creationalContextImpl);
    } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting io.vertx.mutiny.core.Vertx org.kie.kogito.jobs.service.executor.HttpJobExecutor.vertx", e);
    }
    // initialize is called only after all three fields are assigned, so it runs with every
    // injected field in place. Any exception it throws, checked or not, reaches the caller
    // unwrapped through rethrow.
    instance.initialize();
    return instance;
    } catch (Throwable throwable) {
    throw rethrow(throwable);
    }
    }

    @Override
    public HttpJobExecutor get(CreationalContext context) {
        // Returns the proxy, never a new instance; the instance comes from create when the proxy's
        // delegate is looked up in the application context.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return HttpJobExecutor.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            String identifier = ((InjectableBean) other).getIdentifier();
            return "96b1fabec378ddb4bfa8da378a221dec4a3fad24".equals(identifier);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -914504152;
    }

    // Rethrows any throwable without declaring it
     private static <T extends Throwable> RuntimeException rethrow(
        Throwable x)
            throws T {
        // The cast to the type variable is erased, so x is thrown with its own type and the method
        // never returns. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) x;
    }

}
