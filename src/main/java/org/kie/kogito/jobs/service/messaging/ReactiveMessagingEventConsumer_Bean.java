/*
 * Describes the application-scoped ReactiveMessagingEventConsumer bean to the Arc container. The
 * constructor receives three suppliers: the providers for the jobRepository and scheduler fields,
 * and an interceptor provider. create builds an intercepted subclass instance around that
 * interceptor. It then fills the two fields in that order, each from a reference obtained under a
 * child creational context. Injection points instead get one lazily created client proxy, which
 * forwards to the instance held by the application context.
 */
package org.kie.kogito.jobs.service.messaging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class ReactiveMessagingEventConsumer_Bean implements InjectableBean, Supplier {

  private final java.util.Set types;

  private volatile ReactiveMessagingEventConsumer_ClientProxy proxy;

  /**
   * Reads the volatile field once. Concurrent first calls may each build a proxy, and each proxy
   * forwards to the same application-scoped instance.
   */
  private ReactiveMessagingEventConsumer_ClientProxy proxy() {
    ReactiveMessagingEventConsumer_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new ReactiveMessagingEventConsumer_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Yields the reference provider for the jobRepository field.
   */
  private final Supplier injectProviderSupplier1;

  /**
   * Yields the reference provider for the scheduler field.
   */
  private final Supplier injectProviderSupplier2;

  /**
   * Yields the interceptor handed to the subclass, which wraps onKogitoServiceRequest with it.
   */
  private final Supplier interceptorProviderSupplier3;

  public ReactiveMessagingEventConsumer_Bean(Supplier injectProviderSupplier1,Supplier injectProviderSupplier2,Supplier interceptorProviderSupplier3) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      types = io.quarkus.arc.impl.Sets.of(
      Class.forName("java.lang.Object", false, cl),
      Class.forName("org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", false, cl)
      );
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "9751650ac2c970ea784f4e120e1175cb7bedd50e";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ReactiveMessagingEventConsumer create(CreationalContext creationalContext) {
    // The interceptor is resolved before the instance exists because the subclass constructor
    // needs it to build its interceptor chain.
    InjectableInterceptor interceptorInstance3 = (InjectableInterceptor) interceptorProviderSupplier3.get();
    // A subclass instance is built instead of the plain class so that calls to
    // onKogitoServiceRequest pass through the interceptor.
    ReactiveMessagingEventConsumer instance = new ReactiveMessagingEventConsumer_Subclass(creationalContext, interceptorInstance3);
    try {
      // org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer#jobRepository
      InjectableReferenceProvider provider4 = (InjectableReferenceProvider) injectProviderSupplier1.get();
      // The child context records the dependency under the consumer's creational context.
      CreationalContext ctx4 = CreationalContextImpl.child(provider4, creationalContext);
      // The field is assigned directly from another class, so it must be non-private and reachable
      // from this package.
      instance.jobRepository = (org.kie.kogito.jobs.service.repository.ReactiveJobRepository) provider4.get(ctx4);
    } catch (RuntimeException e) {
      // The failure is wrapped with a message naming the field and keeps the original as its
      // cause. Because the repository is injected first, a failure here means the scheduler is
      // never attempted.
      throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.repository.ReactiveJobRepository org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer.jobRepository", e);
    }
    try {
      // org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer#scheduler
      InjectableReferenceProvider provider5 = (InjectableReferenceProvider) injectProviderSupplier2.get();
      CreationalContext ctx5 = CreationalContextImpl.child(provider5, creationalContext);
      instance.scheduler = (org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler) provider5.get(ctx5);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.kie.kogito.jobs.service.scheduler.impl.TimerDelegateJobScheduler org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer.scheduler", e);
    }
    return instance;
  }

  @Override
  public ReactiveMessagingEventConsumer get(CreationalContext creationalContext) {
    // Returns the proxy, never the result of create. The container calls create when the proxy
    // first needs a delegate.
    return proxy();
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return ReactiveMessagingEventConsumer.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (o instanceof InjectableBean) {
      return "9751650ac2c970ea784f4e120e1175cb7bedd50e".equals(((InjectableBean)o).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -646901077;
  }

  // Rethrows the original throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
