/*
 * Creates a CORS recorder from the runtime HTTP configuration and stores its CORS handler under
 * "proxykey46", the key from which the finalizeRouter step reads the handler for its priority-300
 * filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        final Object[] o = new Object[3];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) o[2];
        // Only the runtime configuration is needed here; this step reads no build-time config.
        o[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfiguration);
        startupContext.putValue("proxykey46", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) o[0]).corsHandler());
        return;
    }
}
