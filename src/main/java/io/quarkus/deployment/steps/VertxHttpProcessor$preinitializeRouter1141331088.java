/*
 * Creates the main router and its Mutiny wrapper, storing them under "proxykey65" and
 * "proxykey66", where the initializeRouter and finalizeRouter steps read them. The recorder is
 * built from the build-time and runtime HTTP configs, as in the other HTTP steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        final Object[] o = new Object[4];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        o[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) o[2];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) o[3];
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        Object proxy0 = startupContext.getValue("proxykey49");
        startupContext.putValue("proxykey65", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).initializeRouter((java.util.function.Supplier) proxy0));
        // createMutinyRouter takes the router just stored, so the put of proxykey65 has to come
        // first; the router is read back from the context rather than kept in a local.
        Object proxy1 = startupContext.getValue("proxykey65");
        startupContext.putValue("proxykey66", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).createMutinyRouter((io.quarkus.runtime.RuntimeValue) proxy1));
        return;
    }
}
