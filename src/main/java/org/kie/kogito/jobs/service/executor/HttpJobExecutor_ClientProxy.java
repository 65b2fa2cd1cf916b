/*
 * Stands in for HttpJobExecutor at injection points. Each overridden method looks up the current
 * instance in the application context captured when the proxy was built and forwards the call, so
 * execute, getClient and initialize act on the shared bean instance. The proxy keeps no state of
 * its own beyond the bean and the context.
 */
package org.kie.kogito.jobs.service.executor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.mutiny.ext.web.client.WebClient;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.jobs.service.model.job.JobDetails;

public class HttpJobExecutor_ClientProxy extends HttpJobExecutor implements ClientProxy {

    private final HttpJobExecutor_Bean bean;
    private final InjectableContext context;

    public HttpJobExecutor_ClientProxy(HttpJobExecutor_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private HttpJobExecutor delegate() {
        return (HttpJobExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public CompletionStage<JobDetails> execute(CompletionStage<JobDetails> stage) {
        // bean is still null if the superclass constructor calls this method, because subclass
        // fields are assigned afterwards; the inherited code then runs on the proxy itself.
        if (bean != null) {
            return delegate().execute(stage);
        }
            
        return super.execute(stage);
    }
    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
            
        return super.toString();
    }
    @Override
    public WebClient getClient() {
        if (bean != null) {
            return delegate().getClient();
        }
            
        return super.getClient();
    }
    @Override
    public void initialize() {
        if (bean != null) {
            delegate().initialize();
            return;
        }
            
        super.initialize();
    }
}
