/*
 * Client proxy for the application-scoped ReactiveMessagingEventConsumer: toString and
 * onKogitoServiceRequest look up the current contextual instance from the captured context and
 * forward to it. The proxy holds no state beyond the bean and the context. The delegate comes from
 * create, so calls reach the intercepted subclass. While bean is still null, as during the
 * superclass constructor, the methods run the superclass code on the proxy itself.
 */
package org.kie.kogito.jobs.service.messaging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.jobs.api.event.JobCloudEvent;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class ReactiveMessagingEventConsumer_ClientProxy extends org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer implements ClientProxy {

  private final ReactiveMessagingEventConsumer_Bean bean;
  private final InjectableContext context;

  public ReactiveMessagingEventConsumer_ClientProxy(ReactiveMessagingEventConsumer_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private ReactiveMessagingEventConsumer delegate() {
    return (ReactiveMessagingEventConsumer) ClientProxies.getApplicationScopedDelegate(context, bean);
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
  public String toString() {
    return bean != null ? delegate().toString() : super.toString();
  }

  @Override
  public Uni<Void> onKogitoServiceRequest(Message<JobCloudEvent<?>> message) {
    // The message is passed through unchanged, and the delegate's Uni is returned as it is.
    return bean != null ? delegate().onKogitoServiceRequest(message) : super.onKogitoServiceRequest(message);
  }

}
