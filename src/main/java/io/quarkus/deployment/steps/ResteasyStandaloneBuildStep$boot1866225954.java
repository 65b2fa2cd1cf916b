/*
 * Runs at startup to connect the REST layer to the HTTP server. It takes the shared HTTP
 * configuration and wraps it in a RuntimeValue, builds a ResteasyStandaloneRecorder around that
 * value, and prepares a ResteasyVertxConfig. The recorder then builds a request handler from a
 * supplier and an executor that earlier startup tasks stored in the StartupContext. It publishes
 * that handler under proxykey151 for later tasks and finally starts with the shared shutdown
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // The five-slot array keeps each intermediate object at a fixed index; deploy_0 fills
        // slots 0, 2, 3 and 4, and slot 1 stays null.
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        Object httpConfigurationValue = Config.HttpConfiguration_2;
        results[4] = httpConfigurationValue;
        HttpConfiguration httpConfiguration = (HttpConfiguration) httpConfigurationValue;
        RuntimeValue httpConfigurationHolder = new RuntimeValue(httpConfiguration);
        results[0] = new ResteasyStandaloneRecorder(httpConfigurationHolder);
        ResteasyVertxConfig vertxConfig = (ResteasyVertxConfig) (results[2] = new ResteasyVertxConfig());
        // The recorder reads this buffer size when it builds the handler.
        vertxConfig.responseBufferSize = 8191;
        results[3] = vertxConfig;
        // Both values come from tasks that ran earlier and stored them under these keys, so this
        // task depends on their order.
        Object supplier = startupContext.getValue("proxykey49");
        Object executor = startupContext.getValue("proxykey44");
        ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) results[0];
        startupContext.putValue(
                "proxykey151",
                recorder.vertxRequestHandler((Supplier) supplier,
                        (Executor) executor, vertxConfig));
        // The shutdown context is stored under its class name, and start runs only after the
        // handler has been published.
        recorder.start(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }
}
