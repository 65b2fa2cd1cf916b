/*
 * Registers JobStreams with the ArC container as an application-scoped bean whose three Emitter
 * fields are filled by field injection. The constructor wraps each incoming emitter provider in a
 * CurrentInjectionPointProvider that records the target field, its Emitter type, its @Channel
 * qualifier and its annotations. create builds a bare JobStreams, then sets jobErrorEmitter,
 * jobStatusChangeEmitter and jobSuccessEmitter in that order, each through a child creational
 * context. Callers receive a lazily made client proxy, and equality and hashing follow the fixed
 * identifier.
 */
package org.kie.kogito.jobs.service.stream;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Emitter;
import org.eclipse.microprofile.reactive.messaging.OnOverflow;
import org.eclipse.microprofile.reactive.messaging.OnOverflow_Shared_AnnotationLiteral;

public class JobStreams_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * The three suppliers must arrive in the order error, status change, success, because that is
     * how they are bound to the fields below.
     */
    public JobStreams_Bean(Supplier jobErrorEmitterProvider,Supplier jobStatusChangeEmitterProvider,Supplier jobSuccessEmitterProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Only JobStreams and Object are exposed as bean types, so this bean cannot be
            // injected as any interface.
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl),Class.forName("org.kie.kogito.jobs.service.stream.JobStreams", false, cl));

            // The qualifier set holds only the @Channel literal that selects the emitter. The anns
            // set lists every annotation on the field and is exposed as the injection point's
            // metadata.
            Set qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral("job-error"));
            Set anns = new HashSet<>();
            anns.add(InjectLiteral.INSTANCE);
            anns.add(new Channel_Shared_AnnotationLiteral("job-error"));
            // Only the job-error field declares @OnOverflow, using the BUFFER strategy with a
            // buffer size of 10000. The status-change and success fields declare none.
            anns.add(new OnOverflow_Shared_AnnotationLiteral(10000l,OnOverflow.Strategy.BUFFER));

            // The name passed here must match the field name in JobStreams, because the field is
            // found by name.
            Field field = Reflections.findField(JobStreams.class, "jobErrorEmitter");
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, jobErrorEmitterProvider, new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, cl),Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", false, cl)), qualifiers, anns, field, -1));
            qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral("job-status-change"));
            anns = new HashSet<>();
            anns.add(InjectLiteral.INSTANCE);
            anns.add(new Channel_Shared_AnnotationLiteral("job-status-change"));
            field = Reflections.findField(JobStreams.class, "jobStatusChangeEmitter");
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, jobStatusChangeEmitterProvider, new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, cl),Class.forName("org.kie.kogito.jobs.service.model.job.JobDetails", false, cl)), qualifiers, anns, field, -1));
            qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral("job-success"));
            anns = new HashSet<>();
            anns.add(InjectLiteral.INSTANCE);
            anns.add(new Channel_Shared_AnnotationLiteral("job-success"));
            field = Reflections.findField(JobStreams.class, "jobSuccessEmitter");
            this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, jobSuccessEmitterProvider, new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", false, cl),Class.forName("org.kie.kogito.jobs.service.model.JobExecutionResponse", false, cl)), qualifiers, anns, field, -1));
        } catch (Throwable e) {
            // Any failure while loading types or building providers is thrown as is, so the bean
            // cannot be constructed.
            throw rethrow$(e);
        }
    }

    private volatile JobStreams_ClientProxy proxy;

    /**
     * No lock is taken, so racing first calls may each build a proxy. All of them delegate through
     * the same application context.
     */
    private JobStreams_ClientProxy proxy() {
        JobStreams_ClientProxy proxy = this.proxy;
        if(proxy == null) {
           proxy = new JobStreams_ClientProxy(this);
           this.proxy = proxy;
        }
        return proxy;
    }

    
    public String getIdentifier() {
        return "d0ba7c70cfe764ed7e8f31e3c712b1bf9e67a43e";
    }

    
    public Object get() {
        return this;
    }

    
    public JobStreams create(CreationalContext creationalContext) {
        // The instance comes from the no-arg constructor and its fields are assigned afterwards,
        // so all three emitter fields are still null while that constructor runs.
        JobStreams instance = new JobStreams();

        try {
            Object injectProvider1 = injectProviderSupplier1.get();
            // A child creational context ties the emitter and its dependents to this bean's
            // creational context, so they are destroyed along with this JobStreams instance.
            CreationalContextImpl targetCreationalContext1 = CreationalContextImpl.child((InjectableReferenceProvider)injectProvider1, creationalContext);
            instance.jobErrorEmitter =  ((Emitter) ((InjectableReferenceProvider)injectProvider1).get(targetCreationalContext1));
        } catch (RuntimeException e) {
            // A RuntimeException during lookup is wrapped with a message naming the field and its
            // type. Fields after the failing one are left uninjected because create stops there.
            throw new RuntimeException("Error injecting org.eclipse.microprofile.reactive.messaging.Emitter<org.kie.kogito.jobs.service.model.JobExecutionResponse> org.kie.kogito.jobs.service.stream.JobStreams.jobErrorEmitter", e);
        }

        try {
            Object injectProvider2 = injectProviderSupplier2.get();
            CreationalContextImpl targetCreationalContext2 = CreationalContextImpl.child((InjectableReferenceProvider)injectProvider2, creationalContext);
            instance.jobStatusChangeEmitter =  ((Emitter) ((InjectableReferenceProvider)injectProvider2).get(targetCreationalContext2));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.eclipse.microprofile.reactive.messaging.Emitter<org.kie.kogito.jobs.service.model.job.JobDetails> org.kie.kogito.jobs.service.stream.JobStreams.jobStatusChangeEmitter", e);
        }

        try {
            Object injectProvider3 = injectProviderSupplier3.get();
            CreationalContextImpl targetCreationalContext3 = CreationalContextImpl.child((InjectableReferenceProvider)injectProvider3, creationalContext);
            instance.jobSuccessEmitter =  ((Emitter) ((InjectableReferenceProvider)injectProvider3).get(targetCreationalContext3));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.eclipse.microprofile.reactive.messaging.Emitter<org.kie.kogito.jobs.service.model.JobExecutionResponse> org.kie.kogito.jobs.service.stream.JobStreams.jobSuccessEmitter", e);
        }

        // Returns the raw instance with all three emitters set. Injection points instead receive
        // the proxy from get(CreationalContext).
        return instance;
    }

    
    public JobStreams get(CreationalContext creationalContext) {
        // Returns the shared proxy, never a new JobStreams. The real object is obtained later
        // through the application context.
        return proxy();
    }

    
    public Set getTypes() {
        return types;
    }

    
    public Class getScope() {
        return ApplicationScoped.class;
    }

    
    public Class getBeanClass() {
        return JobStreams.class;
    }

    
    public boolean isSuppressed() {
        return false;
    }

    
    public boolean equals(Object obj) {
        if(obj == this) {
           return true;
        }
        if(obj instanceof InjectableBean) {
           // Any InjectableBean reporting this identifier is treated as the same bean, whatever
           // its class.
           return "d0ba7c70cfe764ed7e8f31e3c712b1bf9e67a43e".equals(((InjectableBean) obj).getIdentifier());
        } else {
          return false;
        }
    }

    
    public int hashCode() {
        return -1727101916;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each FixedValueSupplier returns the provider built in the constructor. create reads these
     * suppliers once for each new instance.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
}
