/*
 * Configures Vert.x through VertxRecorder, passing the Supplier under "proxykey49", two new empty
 * HashMaps, NORMAL launch mode and the ShutdownContext. It then stores the result of forceStart
 * under "proxykey95".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        final Object[] o = new Object[6];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        // Each empty map is aliased in the next slot, so o[3] and o[5] are the two Map arguments
        // of configureVertx.
        o[2] = new java.util.HashMap<>();
        o[3] = o[2];
        o[4] = new java.util.HashMap<>();
        o[5] = o[4];
        Object proxy0 = startupContext.getValue("proxykey49");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object proxy1 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ((io.quarkus.vertx.runtime.VertxRecorder) o[0]).configureVertx((java.util.function.Supplier) proxy0, (java.util.Map) o[3], launchMode, (io.quarkus.runtime.ShutdownContext) proxy1, (java.util.Map) o[5]);
        // forceStart runs after configureVertx and reads proxykey49 from the context again instead
        // of reusing proxy0.
        startupContext.putValue("proxykey95", ((io.quarkus.vertx.runtime.VertxRecorder) o[0]).forceStart((java.util.function.Supplier) startupContext.getValue("proxykey49")));
        return;
    }
}
