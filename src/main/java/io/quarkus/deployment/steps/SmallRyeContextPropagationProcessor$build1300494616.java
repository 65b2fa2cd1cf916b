/*
 * Sets up context propagation for the shared executor service stored under proxykey44.
 * configureRuntime receives that executor and the shutdown context first. Then
 * initializeManagedExecutor wraps the same executor, and the result is published under proxykey56
 * for later startup tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) results[0]).configureRuntime(
                (ExecutorService) startupContext.getValue("proxykey44"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));

        // This runs after configureRuntime, so the managed executor is created only once the
        // recorder has its runtime settings.
        startupContext.putValue(
                "proxykey56",
                ((SmallRyeContextPropagationRecorder) results[0])
                        .initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey44")));
    }
}
