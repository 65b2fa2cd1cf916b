/*
 * Describes the application-scoped JacksonConfiguration bean to the Arc container: its type set,
 * scope, identity and how to build an instance. Injection points receive one lazily built client
 * proxy from get(CreationalContext). The container calls create to build the real instance, and
 * the proxy later delegates to that instance. Equality rests on the identifier string alone.
 */
package org.kie.kogito.jobs.service.json;

import io.quarkus.arc.InjectableBean;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class JacksonConfiguration_Bean implements InjectableBean, Supplier {

  private final java.util.Set types;

  private volatile JacksonConfiguration_ClientProxy proxy;

  /**
   * Reads the volatile field once into a local. Two threads racing on the first call may each
   * build a proxy, but both forward to the same application context.
   */
  private JacksonConfiguration_ClientProxy proxy() {
    JacksonConfiguration_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new JacksonConfiguration_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }


  public JacksonConfiguration_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Both types are loaded without being initialized, through the thread context class loader.
      // A missing class is rethrown unwrapped by rethrow.
      types = io.quarkus.arc.impl.Sets.of(
      Class.forName("java.lang.Object", false, cl),
      Class.forName("org.kie.kogito.jobs.service.json.JacksonConfiguration", false, cl)
      );
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "8646364dd6adb5ef4880b26a1f44401778400a77";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public JacksonConfiguration create(CreationalContext creationalContext) {
    return new JacksonConfiguration();
  }

  @Override
  public JacksonConfiguration get(CreationalContext creationalContext) {
    // Returns the shared proxy instead of calling create. The real instance comes from the
    // application context when the proxy first asks for a delegate.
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
    return JacksonConfiguration.class;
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
      // Two beans are equal when their identifiers match, whatever their class.
      return "8646364dd6adb5ef4880b26a1f44401778400a77".equals(((InjectableBean)o).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -121581736;
  }

  // Rethrows the original throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable escape without being declared. The
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }

}
