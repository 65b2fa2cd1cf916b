/*
 * Stands in for HttpConverters wherever it is injected. Each overridden call fetches the current
 * instance from the application context captured at construction and forwards the call to it. The
 * context is looked up through Arc.container(), so the proxy must be built while the container is
 * running.
 */
package org.kie.kogito.jobs.service.converters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.http.HttpMethod;

import org.kie.kogito.jobs.service.model.HTTPRequestCallback;

public class HttpConverters_ClientProxy extends HttpConverters implements ClientProxy {

    private final HttpConverters_Bean bean;
    private final InjectableContext context;

    public HttpConverters_ClientProxy(HttpConverters_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private HttpConverters delegate() {
        return (HttpConverters) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public HttpMethod convertHttpMethod(HTTPRequestCallback.HTTPMethod method) {
        // bean is null only while the HttpConverters constructor runs, before this field is
        // assigned; in that case the inherited method runs instead.
        if (bean != null) {
            return delegate().convertHttpMethod(method);
        }
            
        return super.convertHttpMethod(method);
    }
    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
            
        return super.toString();
    }
}
