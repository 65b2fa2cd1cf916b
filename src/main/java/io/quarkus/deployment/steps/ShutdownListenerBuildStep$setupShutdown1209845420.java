/*
 * Configures the listeners that run on shutdown. A ShutdownRecorder is built with the
 * ShutdownConfig from the shared configuration. It then receives a list of two listeners: a new
 * ShutdownReadinessListener and an object that an earlier startup task stored under proxykey155.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, new Object[7]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        Object shutdownConfigValue = Config.ShutdownConfig;
        results[6] = shutdownConfigValue;
        ShutdownConfig shutdownConfig = (ShutdownConfig) shutdownConfigValue;
        results[0] = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners added, and the order they are added in is
        // the order of the list.
        List listeners = (List) (results[4] = new ArrayList(2));
        ShutdownReadinessListener readinessListener = (ShutdownReadinessListener) (results[2] = new ShutdownReadinessListener());
        results[3] = readinessListener;
        listeners.add(readinessListener);
        // This value is cast to nothing, so whatever was stored under the key goes into the list
        // unchecked.
        listeners.add(startupContext.getValue("proxykey155"));
        results[5] = listeners;
        ((ShutdownRecorder) results[0]).setListeners(listeners);
    }
}
