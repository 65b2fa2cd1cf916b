/*
 * Lets the messaging runtime call onKogitoServiceRequest on a consumer without reflection. The
 * constructor casts the given instance once, and invoke passes the first argument as the message
 * and returns the method's Uni.
 */
package org.kie.kogito.jobs.service.messaging;

import org.eclipse.microprofile.reactive.messaging.Message;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df implements io.smallrye.reactive.messaging.Invoker {

  private ReactiveMessagingEventConsumer beanInstance;

  public ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df(Object instance) {
    this.beanInstance = (ReactiveMessagingEventConsumer) instance;
  }

  public Object invoke(Object[] args) {
    return beanInstance.onKogitoServiceRequest((Message) args[0]);
  }
}
