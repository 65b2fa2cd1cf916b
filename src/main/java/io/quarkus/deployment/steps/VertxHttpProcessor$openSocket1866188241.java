/*
 * Starts the HTTP server. It builds a recorder from the HTTP configs and calls startServer with
 * the Supplier under "proxykey49", the ShutdownContext stored under its class name, NORMAL launch
 * mode, three boolean flags, the Supplier under "proxykey59" and a new empty list. Any Throwable
 * raised by these steps is rethrown unchanged through sneakyThrow, since deploy_0 declares no
 * checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        final Object[] o = new Object[6];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        try {
            o[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            o[5] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) o[4];
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) o[5];
            io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
            o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            // A fresh empty ArrayList, aliased in o[3], becomes the List argument of startServer.
            o[2] = new java.util.ArrayList<>();
            o[3] = o[2];
            Object proxy0 = startupContext.getValue("proxykey49");
            Object proxy1 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            Object proxy2 = startupContext.getValue("proxykey59");
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).startServer((java.util.function.Supplier) proxy0, (io.quarkus.runtime.ShutdownContext) proxy1, launchMode, false, true, (java.util.function.Supplier) proxy2, (java.util.List) o[3], false);
        } catch (final Throwable t) {
            // sneakyThrow never returns normally; the throw in front of the call tells the
            // compiler that the catch block ends here.
            throw sneakyThrow(t);
        }
        return;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because T is erased, this cast is not checked at run time, so the original throwable
        // propagates as is, whether checked or not.
        throw (T) throwable;
    }
}
