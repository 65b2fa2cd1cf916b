/*
 * Extends the consumer so that onKogitoServiceRequest runs through a single around-invoke
 * interceptor bound by a Retry annotation literal. The constructor builds the interceptor chain,
 * finds the target method by reflection and stores both with the bindings, and only then sets
 * constructed. An intercepted call packs the message into an argument array and runs the chain.
 * The chain's final action reads the possibly changed parameter and calls the superclass method
 * through a forwarding method.
 */
package org.kie.kogito.jobs.service.messaging;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;

import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.faulttolerance.Retry_Shared_AnnotationLiteral;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class ReactiveMessagingEventConsumer_Subclass extends org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer implements Subclass {

  /**
   * Stays false until the constructor finishes, so any call made during superclass construction
   * skips interception.
   */
  private final boolean constructed;
  private final InterceptedMethodMetadata interceptedMethodMetadata;

  /**
   * Calls the superclass method directly. The final step of the interceptor chain uses it to reach
   * the real code.
   */
  public io.smallrye.mutiny.Uni onKogitoServiceRequest$$superforward1(org.eclipse.microprofile.reactive.messaging.Message message) {
    return super.onKogitoServiceRequest(message);
  }

  public io.smallrye.mutiny.Uni onKogitoServiceRequest(org.eclipse.microprofile.reactive.messaging.Message message) {
    if (constructed) {
      Object[] args = new Object[] {message};
      // The action reads the parameter from the invocation context, not the captured message. If
      // an interceptor replaced the parameters, the superclass receives the replacement.
      java.util.function.Function action = ctx1 -> { Object parameter = ((InvocationContext) ctx1).getParameters()[0];
      return onKogitoServiceRequest$$superforward1((org.eclipse.microprofile.reactive.messaging.Message)parameter); };
      try {
        return (io.smallrye.mutiny.Uni) InvocationContexts.performAroundInvoke(this, interceptedMethodMetadata.method, action, args, interceptedMethodMetadata.chain, interceptedMethodMetadata.bindings);
      } catch (RuntimeException e) {
        // RuntimeExceptions pass through unchanged. Checked exceptions from the chain, which this
        // method cannot declare, are wrapped below.
        throw e;
      } catch (Exception e) {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }
    } else {
      return onKogitoServiceRequest$$superforward1(message);
    }
  }

  // Constructor
  public ReactiveMessagingEventConsumer_Subclass(javax.enterprise.context.spi.CreationalContext creationalContext, io.quarkus.arc.InjectableInterceptor interceptorInstance3) {
    // Interceptors
    java.util.List chain1 = java.util.Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptorInstance3, ((InjectableReferenceProvider) interceptorInstance3).get(CreationalContextImpl.child(creationalContext))));
    // The chain has one around-invoke entry that pairs the interceptor with an instance obtained
    // under a child creational context. The lookup finds the superclass method taking a Message,
    // and the interceptor sees this Method as the invoked one.
    java.lang.reflect.Method targetMethod1 = Reflections.findMethod(org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer.class, "onKogitoServiceRequest", org.eclipse.microprofile.reactive.messaging.Message.class);
    // The single binding is a Retry annotation literal holding fixed values, passed with every
    // invocation as the interceptor bindings.
    java.util.Set bindings1 = Collections.singleton(new Retry_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY,500L, java.time.temporal.ChronoUnit.MILLIS,java.time.temporal.ChronoUnit.MILLIS,200L, java.time.temporal.ChronoUnit.MILLIS,180000L,4,Retry_Shared_AnnotationLiteral.retryOn_default_value));
    interceptedMethodMetadata = new InterceptedMethodMetadata(chain1, targetMethod1, bindings1);
    // Set last, so interception starts only once the metadata above is in place.
    constructed = true;
  }

}
