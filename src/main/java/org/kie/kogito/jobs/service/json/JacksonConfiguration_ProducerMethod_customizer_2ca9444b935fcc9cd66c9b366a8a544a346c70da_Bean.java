/*
 * Registers the result of JacksonConfiguration.customizer() as a singleton ObjectMapperCustomizer
 * bean. The declaring-bean supplier yields the JacksonConfiguration bean. create asks that bean
 * for a reference, unwraps the client proxy to its contextual instance and calls customizer on it.
 * Injection goes through get(CreationalContext), which asks the active Singleton context for the
 * instance, so create runs only when that context holds none yet.
 */
package org.kie.kogito.jobs.service.json;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * WARNING! This class is generated. Do not modify.
 */
public class JacksonConfiguration_ProducerMethod_customizer_2ca9444b935fcc9cd66c9b366a8a544a346c70da_Bean implements InjectableBean, Supplier {

  private final java.util.Set types;

  /**
   * Supplies the declaring JacksonConfiguration bean. It is read on each use, in create and
   * getDeclaringBean, and is not resolved in the constructor.
   */
  private final Supplier declaringProviderSupplier;

  public JacksonConfiguration_ProducerMethod_customizer_2ca9444b935fcc9cd66c9b366a8a544a346c70da_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Comparable is registered as a parameterized type with ObjectMapperCustomizer as its
      // argument. Injection points asking for Comparable<ObjectMapperCustomizer> therefore match
      // this bean, as do those asking for Object or ObjectMapperCustomizer.
      types = io.quarkus.arc.impl.Sets.of(
      new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl), Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl)),
      Class.forName("java.lang.Object", false, cl),
      Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, cl)
      );
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    return "77da0f5cc663c4e575ffadac31d2b900a661590e";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ObjectMapperCustomizer create(CreationalContext creationalContext) {
    // Casts the supplied bean to a reference provider and gets its reference, the client proxy,
    // under a new creational context owned by this bean. It unwraps the proxy with
    // arc_contextualInstance and calls customizer directly on the real JacksonConfiguration.
    return ((JacksonConfiguration) (((ClientProxy)((InjectableReferenceProvider)declaringProviderSupplier.get()).get(new CreationalContextImpl(this)))).arc_contextualInstance()).customizer();
  }

  public ObjectMapperCustomizer get(CreationalContext creationalContext) {
    // Delegates to the Singleton context, which calls create on the first request and returns the
    // stored customizer on later ones.
    return (ObjectMapperCustomizer) Arc.container().getActiveContext(javax.inject.Singleton.class)
      .get(this, new CreationalContextImpl<>(this));
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return javax.inject.Singleton.class;
  }

  @Override
  public InjectableBean getDeclaringBean() {
    return (InjectableBean)declaringProviderSupplier.get();
  }

  @Override
  public Class getBeanClass() {
    return JacksonConfiguration.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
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
      return "77da0f5cc663c4e575ffadac31d2b900a661590e".equals(((InjectableBean)o).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 942473825;
  }

  // Rethrows the original throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
