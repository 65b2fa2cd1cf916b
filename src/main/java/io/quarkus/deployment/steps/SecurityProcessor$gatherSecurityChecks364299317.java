/*
 * Registers which security check guards each method of the four security interceptors, using a
 * SecurityCheckRecorder. The recorder first creates check objects: two role checks, two
 * permit-all, two authenticated and two deny-all. Each check is stored in the StartupContext under
 * its own key. A builder is stored under proxykey91, and each addMethod call links one interceptor
 * method to one of the stored checks through that builder. create is called last, after every
 * method has been added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, new Object[12]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new SecurityCheckRecorder();
        // Each role check gets its own one-element array.
        results[2] = new String[] { "" };
        startupContext.putValue("proxykey82", ((SecurityCheckRecorder) results[0]).rolesAllowed((String[]) results[2]));
        results[3] = new String[] { "" };
        startupContext.putValue("proxykey83", ((SecurityCheckRecorder) results[0]).rolesAllowed((String[]) results[3]));
        // Every check kind is created twice, so a class's constructor and its intercept method
        // each have a separate check instance.
        startupContext.putValue("proxykey84", ((SecurityCheckRecorder) results[0]).permitAll());
        startupContext.putValue("proxykey85", ((SecurityCheckRecorder) results[0]).permitAll());
        startupContext.putValue("proxykey86", ((SecurityCheckRecorder) results[0]).authenticated());
        startupContext.putValue("proxykey87", ((SecurityCheckRecorder) results[0]).authenticated());
        startupContext.putValue("proxykey88", ((SecurityCheckRecorder) results[0]).denyAll());
        startupContext.putValue("proxykey89", ((SecurityCheckRecorder) results[0]).denyAll());
        // Every addMethod call below, and create at the end, reads this same builder back from the
        // startup context.
        startupContext.putValue("proxykey91", ((SecurityCheckRecorder) results[0]).newBuilder());

        // A method is identified by class name, method name and parameter type names; "<init>" is
        // the JVM name for a constructor, which takes no parameters here.
        results[4] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) results[4],
                (SecurityCheck) startupContext.getValue("proxykey88"));

        results[5] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[]) results[5],
                (SecurityCheck) startupContext.getValue("proxykey86"));

        // The intercept methods take one parameter, named by its fully qualified type.
        results[6] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[]) results[6],
                (SecurityCheck) startupContext.getValue("proxykey87"));

        results[7] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) results[7],
                (SecurityCheck) startupContext.getValue("proxykey82"));

        results[8] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[]) results[8],
                (SecurityCheck) startupContext.getValue("proxykey83"));

        results[9] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[]) results[9],
                (SecurityCheck) startupContext.getValue("proxykey85"));

        results[10] = new String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) results[10],
                (SecurityCheck) startupContext.getValue("proxykey89"));

        results[11] = new String[0];
        ((SecurityCheckRecorder) results[0]).addMethod(
                (RuntimeValue) startupContext.getValue("proxykey91"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) results[11],
                (SecurityCheck) startupContext.getValue("proxykey84"));

        ((SecurityCheckRecorder) results[0])
                .create((RuntimeValue) startupContext.getValue("proxykey91"));
    }
}
