/*
 * Builds an HTTP recorder from the build-time and runtime HTTP configuration and stores the body
 * handler it creates in the startup context under "proxykey68", where other steps can look it up
 * by that key. deploy sets the step name, allocates the scratch array o and hands both to
 * deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        final Object[] o = new Object[4];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        o[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) o[2];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) o[3];
        // The recorder takes the runtime configuration wrapped in a RuntimeValue, while the
        // build-time configuration is passed directly.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        startupContext.putValue("proxykey68", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).createBodyHandler());
        return;
    }
}
