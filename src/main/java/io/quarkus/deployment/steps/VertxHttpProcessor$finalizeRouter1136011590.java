/*
 * Completes router setup. It builds an HTTP recorder and stores a graceful-shutdown handler. It
 * then passes the routers stored under "proxykey65" and "proxykey153" to mountFrameworkRouter with
 * the "/q/" prefix. Last, it hands a list of three priority filters and many context values to
 * finalizeRouter. Every handler and router it reads comes from the shared StartupContext, so the
 * preinitializeRouter, initializeRouter and cors steps, which store "proxykey65", "proxykey153"
 * and "proxykey46", have to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        final Object[] o = new Object[15];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[13] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        o[14] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) o[13];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) o[14];
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // The handler is stored first and read back as proxy7 below, so this put has to precede
        // the finalizeRouter call, which receives it typed as a GracefulShutdownFilter.
        startupContext.putValue("proxykey155", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).createGracefulShutdownHandler());
        // proxykey65 comes from preinitializeRouter and proxykey153 from initializeRouter; both
        // are cast to RuntimeValue and passed to mountFrameworkRouter along with the "/q/" prefix.
        Object proxy0 = startupContext.getValue("proxykey65");
        Object proxy1 = startupContext.getValue("proxykey153");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) proxy0, (io.quarkus.runtime.RuntimeValue) proxy1, "/q/");
        // Capacity 3 matches the three filters added below; the list keeps insertion order 200,
        // 100, 300, and each filter carries its own priority rather than relying on its position
        // in the list.
        o[8] = new java.util.ArrayList<>(3);
        // Filters wrapping handlers published by earlier steps, each with its priority
        o[2] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter0 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) o[2];
        filter0.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey34"));
        filter0.setPriority(200);
        o[3] = filter0;
        o[4] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) o[4];
        filter1.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey40"));
        filter1.setPriority(100);
        o[5] = filter1;
        o[6] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) o[6];
        // proxykey46 is the CORS handler stored by the cors step.
        filter2.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey46"));
        filter2.setPriority(300);
        o[7] = filter2;
        java.util.List filters = (java.util.List) o[8];
        filters.add(filter0);
        filters.add(filter1);
        filters.add(filter2);
        o[9] = filters;
        o[10] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        o[11] = java.util.Optional.empty();
        o[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        Object proxy2 = startupContext.getValue("proxykey141");
        Object proxy3 = startupContext.getValue("proxykey146");
        Object proxy4 = startupContext.getValue("proxykey49");
        // proxykey65 and proxykey66 are the router and its Mutiny wrapper stored by
        // preinitializeRouter; proxykey65 is read again here instead of reusing proxy0.
        Object proxy5 = startupContext.getValue("proxykey65");
        Object proxy6 = startupContext.getValue("proxykey66");
        // Launch mode is fixed to NORMAL by parsing the enum name; valueOf throws
        // IllegalArgumentException if the name matches no constant.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object proxy7 = startupContext.getValue("proxykey155");
        Object proxy8 = startupContext.getValue("proxykey44");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer) proxy2, (java.util.function.Consumer) proxy3, (java.util.List) o[9], (java.util.function.Supplier) proxy4, (io.quarkus.runtime.LiveReloadConfig) o[10], (java.util.Optional) o[11], (io.quarkus.runtime.RuntimeValue) proxy5, (io.quarkus.runtime.RuntimeValue) proxy6, "/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) proxy7, (io.quarkus.runtime.shutdown.ShutdownConfig) o[12], (java.util.concurrent.Executor) proxy8);
        return;
    }
}
