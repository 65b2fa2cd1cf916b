/*
 * Describes HttpConverters to the Arc container as an application-scoped bean. The constructor
 * resolves its bean types, create builds a plain instance, and get hands out a lazily created
 * client proxy rather than the instance. The proxy asks the application context for the real
 * instance, which the context produces by calling create. Equality rests only on the fixed
 * identifier string.
 */
package org.kie.kogito.jobs.service.converters;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class HttpConverters_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile HttpConverters_ClientProxy proxy;

    /**
     * The proxy is created on the first request and kept in the volatile field, so later calls
     * reuse it and other threads see it once it is set.
     */
    private HttpConverters_ClientProxy proxy() {
        HttpConverters_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new HttpConverters_ClientProxy(this);
            this.proxy = proxy;
        }
    
        return proxy;
    }
    
    public HttpConverters_Bean() {
    try {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    // Loads the classes through the thread context class loader without running their static
    // initializers; a failing lookup is rethrown unchecked.
    types = Sets.of(Class.forName("java.lang.Object", false, classLoader), Class.forName("org.kie.kogito.jobs.service.converters.HttpConverters", false, classLoader));
    } catch (Throwable throwable) {
    throw rethrow(throwable);
    }
    }

    @Override
    public String getIdentifier() {
        return "e362c6d1898c7c6bbd81e7282ea8426b05743344";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets it serve as a Supplier of its own reference provider.
        return this;
    }

    @Override
    public HttpConverters create(CreationalContext context) {
        return new HttpConverters();
    }

    @Override
    public HttpConverters get(CreationalContext context) {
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
        return HttpConverters.class;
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
            return "e362c6d1898c7c6bbd81e7282ea8426b05743344".equals(identifier);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1002924841;
    }

    // Rethrows any throwable without declaring it
     private static <T extends Throwable> RuntimeException rethrow(
        Throwable x)
            throws T {
        throw (T) x;
    }

}
