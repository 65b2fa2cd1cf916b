package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        final Object[] o = new Object[44];

        deploy_0(startupContext, o);
    }

    public void deploy_0(StartupContext startupContext, Object[] o) {
        o[42] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        o[43] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) o[42];
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) o[43];
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // A typed local spares each addRoute call below from casting o[0] again; this single
        // recorder instance registers every route and creates the second router.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = (io.quarkus.vertx.http.runtime.VertxHttpRecorder) o[0];

        o[2] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route0 = (io.quarkus.vertx.http.runtime.BasicRoute) o[2];
        route0.setPath("/swagger-ui");
        o[3] = route0;
        // proxykey65 is the main router from preinitializeRouter; proxykey71 is a handler read
        // from the context and reused for both "/swagger-ui" and "/swagger-ui*".
        Object proxy0 = startupContext.getValue("proxykey65");
        Object proxy1 = startupContext.getValue("proxykey71");
        // BasicRoute is passed as the Function argument of addRoute; the handler type here is
        // NORMAL, unlike the BLOCKING health routes below.
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy0, (java.util.function.Function) o[3], (io.vertx.core.Handler) proxy1, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        o[4] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route1 = (io.quarkus.vertx.http.runtime.BasicRoute) o[4];
        // The trailing "*" makes this a separate route from "/swagger-ui" above, so the exact path
        // and longer paths starting with it reach the same handler.
        route1.setPath("/swagger-ui*");
        o[5] = route1;
        Object proxy2 = startupContext.getValue("proxykey65");
        Object proxy3 = startupContext.getValue("proxykey71");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy2, (java.util.function.Function) o[5], (io.vertx.core.Handler) proxy3, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        // The result of this second initializeRouter call is stored under proxykey153, apart from
        // proxykey65, and finalizeRouter later passes it to mountFrameworkRouter with the "/q/"
        // prefix. It has to be stored before the health routes are added, because each of them
        // reads it back from the context.
        startupContext.putValue("proxykey153", vertxHttpRecorder.initializeRouter((java.util.function.Supplier) startupContext.getValue("proxykey49")));

        // Health endpoints go on the router published above as proxykey153
        o[6] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route2 = (io.quarkus.vertx.http.runtime.BasicRoute) o[6];
        route2.setPath("/health");
        o[7] = route2;
        // The health handlers are built directly here instead of being read from the context, and
        // each health route is registered with HandlerType BLOCKING.
        o[8] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        o[9] = o[8];
        // Each health route reads proxykey153 again rather than reusing a local; the value is the
        // router stored just above.
        Object proxy4 = startupContext.getValue("proxykey153");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy4, (java.util.function.Function) o[7], (io.vertx.core.Handler) o[9], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[10] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route3 = (io.quarkus.vertx.http.runtime.BasicRoute) o[10];
        route3.setPath("/health/live");
        o[11] = route3;
        o[12] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        o[13] = o[12];
        Object proxy5 = startupContext.getValue("proxykey153");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy5, (java.util.function.Function) o[11], (io.vertx.core.Handler) o[13], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[14] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route4 = (io.quarkus.vertx.http.runtime.BasicRoute) o[14];
        route4.setPath("/health/ready");
        o[15] = route4;
        o[16] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        o[17] = o[16];
        Object proxy6 = startupContext.getValue("proxykey153");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy6, (java.util.function.Function) o[15], (io.vertx.core.Handler) o[17], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[18] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route5 = (io.quarkus.vertx.http.runtime.BasicRoute) o[18];
        route5.setPath("/health/group");
        o[19] = route5;
        // The group, wellness and startup routes follow the same pattern as liveness and
        // readiness: one new handler instance per path, BLOCKING type, and the proxykey153 router.
        o[20] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        o[21] = o[20];
        Object proxy7 = startupContext.getValue("proxykey153");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy7, (java.util.function.Function) o[19], (io.vertx.core.Handler) o[21], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[22] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route6 = (io.quarkus.vertx.http.runtime.BasicRoute) o[22];
        route6.setPath("/health/well");
        o[23] = route6;
        o[24] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        o[25] = o[24];
        Object proxy8 = startupContext.getValue("proxykey153");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy8, (java.util.function.Function) o[23], (io.vertx.core.Handler) o[25], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[26] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route7 = (io.quarkus.vertx.http.runtime.BasicRoute) o[26];
        route7.setPath("/health/started");
        o[27] = route7;
        o[28] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        o[29] = o[28];
        Object proxy9 = startupContext.getValue("proxykey153");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy9, (java.util.function.Function) o[27], (io.vertx.core.Handler) o[29], io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[30] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route8 = (io.quarkus.vertx.http.runtime.BasicRoute) o[30];
        // The Swagger routes go back to the main router (proxykey65), and all four share the
        // handler stored under proxykey79.
        route8.setPath("/swagger");
        o[31] = route8;
        Object proxy10 = startupContext.getValue("proxykey65");
        Object proxy11 = startupContext.getValue("proxykey79");
        // Only this route uses BLOCKING, while the same proxykey79 handler serves ".json", ".yaml"
        // and ".yml" below as NORMAL.
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy10, (java.util.function.Function) o[31], (io.vertx.core.Handler) proxy11, io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

        o[32] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route9 = (io.quarkus.vertx.http.runtime.BasicRoute) o[32];
        route9.setPath("/swagger.json");
        o[33] = route9;
        Object proxy12 = startupContext.getValue("proxykey65");
        Object proxy13 = startupContext.getValue("proxykey79");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy12, (java.util.function.Function) o[33], (io.vertx.core.Handler) proxy13, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        o[34] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route10 = (io.quarkus.vertx.http.runtime.BasicRoute) o[34];
        route10.setPath("/swagger.yaml");
        o[35] = route10;
        Object proxy14 = startupContext.getValue("proxykey65");
        Object proxy15 = startupContext.getValue("proxykey79");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy14, (java.util.function.Function) o[35], (io.vertx.core.Handler) proxy15, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        o[36] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route11 = (io.quarkus.vertx.http.runtime.BasicRoute) o[36];
        route11.setPath("/swagger.yml");
        o[37] = route11;
        Object proxy16 = startupContext.getValue("proxykey65");
        Object proxy17 = startupContext.getValue("proxykey79");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy16, (java.util.function.Function) o[37], (io.vertx.core.Handler) proxy17, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        o[38] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route12 = (io.quarkus.vertx.http.runtime.BasicRoute) o[38];
        route12.setPath("/");
        route12.setOrder(10001);
        o[39] = route12;
        Object proxy18 = startupContext.getValue("proxykey65");
        Object proxy19 = startupContext.getValue("proxykey151");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy18, (java.util.function.Function) o[39], (io.vertx.core.Handler) proxy19, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

        o[40] = new io.quarkus.vertx.http.runtime.BasicRoute();
        io.quarkus.vertx.http.runtime.BasicRoute route13 = (io.quarkus.vertx.http.runtime.BasicRoute) o[40];
        // Like route12, this route uses order 10001; the "*" suffix extends the match from the
        // bare root to every path beneath it.
        route13.setPath("/*");
        route13.setOrder(10001);
        o[41] = route13;
        Object proxy20 = startupContext.getValue("proxykey65");
        Object proxy21 = startupContext.getValue("proxykey151");
        vertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) proxy20, (java.util.function.Function) o[41], (io.vertx.core.Handler) proxy21, io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        return;
    }
}
