/*
 * Client proxy for the application-scoped JacksonConfiguration: each call looks up the current
 * contextual instance through the captured context and forwards to it. The bean null checks fall
 * back to the superclass methods. This covers calls made while the superclass constructor runs,
 * before bean is assigned.
 */
package org.kie.kogito.jobs.service.json;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.jackson.ObjectMapperCustomizer;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class JacksonConfiguration_ClientProxy extends org.kie.kogito.jobs.service.json.JacksonConfiguration implements ClientProxy {

  private final JacksonConfiguration_Bean bean;
  private final InjectableContext context;

  public JacksonConfiguration_ClientProxy(JacksonConfiguration_Bean bean) {
    this.bean = bean;
    // The context is looked up once here and reused by every later delegate() call.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private JacksonConfiguration delegate() {
    return (JacksonConfiguration) ClientProxies.getApplicationScopedDelegate(context, bean);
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
  public ObjectMapperCustomizer customizer() {
    return bean != null ? delegate().customizer() : super.customizer();
  }

  @Override
  public String toString() {
    return bean != null ? delegate().toString() : super.toString();
  }

}
