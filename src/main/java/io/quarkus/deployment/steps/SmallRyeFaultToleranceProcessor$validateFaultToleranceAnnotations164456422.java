/*
 * Registers the fault tolerance settings of one annotated method with a
 * SmallRyeFaultToleranceRecorder. It loads the method's declaring class, parameter type and return
 * type by name through the context class loader and describes the method in a MethodDescriptor. It
 * builds a Retry annotation instance and fills a FaultToleranceMethod in which retry is the only
 * strategy set. That one-element list goes to createFaultToleranceOperation, and then an empty,
 * ordered set is passed to initExistingCircuitBreakerNames. Any failure, including a missing
 * class, leaves through sneakyThrow without being wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.faulttolerance.runtime.SmallRyeFaultToleranceRecorder;
import io.smallrye.faulttolerance.autoconfig.FaultToleranceMethod;
import io.smallrye.faulttolerance.autoconfig.MethodDescriptor;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.faulttolerance.Retry_Shared_AnnotationLiteral;

public class SmallRyeFaultToleranceProcessor$validateFaultToleranceAnnotations164456422 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeFaultToleranceProcessor.validateFaultToleranceAnnotations");
        deploy_0(startupContext, new Object[14]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        // Class.forName throws the checked ClassNotFoundException, and the catch block rethrows it
        // unchanged so deploy_0 need not declare it.
        try {
            SmallRyeFaultToleranceRecorder recorder = (SmallRyeFaultToleranceRecorder) (results[0] = new SmallRyeFaultToleranceRecorder());
            List operations = (List) (results[10] = new ArrayList(1));
            FaultToleranceMethod faultToleranceMethod = (FaultToleranceMethod) (results[8] = new FaultToleranceMethod());

            MethodDescriptor methodDescriptor = (MethodDescriptor) (results[3] = new MethodDescriptor());
            // The method takes one parameter; the array holds its single type.
            results[2] = new Class[] { Class.forName(
                    "org.eclipse.microprofile.reactive.messaging.Message", true,
                    Thread.currentThread().getContextClassLoader()) };

            // The true argument makes the class initialise as it loads, using the thread's context
            // class loader like every lookup here.
            methodDescriptor.declaringClass = Class.forName(
                    "org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", true,
                    Thread.currentThread().getContextClassLoader());
            methodDescriptor.name = "onKogitoServiceRequest";
            methodDescriptor.parameterTypes = (Class[]) results[2];
            methodDescriptor.returnType = Class.forName("io.smallrye.mutiny.Uni", true,
                    Thread.currentThread().getContextClassLoader());

            results[4] = methodDescriptor;

            // An empty abort-on array together with Exception as the only retry-on class means any
            // Exception triggers a retry and none aborts it.
            Class[] abortOn = new Class[0];
            Class[] retryOn = new Class[] { Exception.class };
            results[5] = new Retry_Shared_AnnotationLiteral(
                    abortOn, 500L, ChronoUnit.MILLIS, ChronoUnit.MILLIS,
                    200L, ChronoUnit.MILLIS, 180000L, 4, retryOn);
            // Only the Retry annotation is recorded as present directly on the method.
            Set annotationsPresent = (Set) (results[6] = new HashSet());
            annotationsPresent.add(Class.forName("org.eclipse.microprofile.faulttolerance.Retry", true,
                    Thread.currentThread().getContextClassLoader()));

            results[7] = annotationsPresent;
            faultToleranceMethod.beanClass = Class.forName(
                    "org.kie.kogito.jobs.service.messaging.ReactiveMessagingEventConsumer", true,
                    Thread.currentThread().getContextClassLoader());
            faultToleranceMethod.method = methodDescriptor;
            // Every other strategy is null, so retry is the only fault tolerance behaviour
            // configured for this method.
            faultToleranceMethod.asynchronous = null;
            faultToleranceMethod.bulkhead = null;
            faultToleranceMethod.circuitBreaker = null;
            faultToleranceMethod.fallback = null;
            faultToleranceMethod.retry = (Retry) results[5];
            faultToleranceMethod.timeout = null;
            faultToleranceMethod.circuitBreakerName = null;
            faultToleranceMethod.customBackoff = null;
            faultToleranceMethod.exponentialBackoff = null;
            faultToleranceMethod.fibonacciBackoff = null;
            faultToleranceMethod.blocking = null;
            faultToleranceMethod.nonBlocking = null;
            faultToleranceMethod.annotationsPresentDirectly = annotationsPresent;
            results[9] = faultToleranceMethod;

            operations.add(faultToleranceMethod);
            results[11] = operations;
            // The list holds exactly one operation, the method built above.
            recorder.createFaultToleranceOperation(operations);

            // The set stays empty, so no existing circuit breaker names are registered; a
            // LinkedHashSet would keep insertion order if names were added.
            Set circuitBreakerNames = (Set) (results[12] = new LinkedHashSet());
            results[13] = circuitBreakerNames;
            recorder.initExistingCircuitBreakerNames(circuitBreakerNames);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable e) throws T {
        // The unchecked cast lets the throwable leave as it is; the declared RuntimeException
        // return never happens and only lets callers write throw sneakyThrow(...).
        throw (T) e;
    }
}
