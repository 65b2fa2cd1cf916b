/*
 * Builds the RESTEasy deployment description during static initialisation and hands it to a
 * ResteasyStandaloneRecorder with the path "/". The method creates every collection the deployment
 * needs, fills only the scanned resource list and the provider class list, and leaves the rest
 * empty. It then sets each collection and flag on a QuarkusResteasyDeployment through its setters
 * and finally calls staticInit. Every object is also written into a 42-slot results array at fixed
 * indices. Most collections appear there twice, in an even slot and in the odd slot after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;


public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The 42 slots cover indices 0 to 41, and index 41 is the last one written, holding the
        // deployment.
        deploy_0(startupContext, new Object[42]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        // This RuntimeValue is empty, unlike the boot task, which wraps the real
        // HttpConfiguration; the recorder gets no HTTP settings at this stage.
        RuntimeValue httpConfiguration = new RuntimeValue();
        results[0] = new ResteasyStandaloneRecorder(httpConfiguration);
        // The deployment is created early at slot 40 and read back at the end, once all its
        // collections exist.
        results[40] = new QuarkusResteasyDeployment();
        // Each collection is stored in an even slot and then again in the next odd slot, so both
        // indices refer to the same object.
        HashMap languageExtensions = (HashMap) (results[2] = new HashMap());
        results[3] = languageExtensions;
        List resourceClasses = (List) (results[4] = new ArrayList());
        results[5] = resourceClasses;
        HashMap constructedDefaultContextObjects = (HashMap) (results[6] = new HashMap());
        results[7] = constructedDefaultContextObjects;
        HashMap defaultContextObjects = (HashMap) (results[8] = new HashMap());
        results[9] = defaultContextObjects;
        List resourceFactories = (List) (results[10] = new ArrayList());
        results[11] = resourceFactories;
        // The capacity of 2 matches the two resource class names added below.
        List scannedResourceClasses = (List) (results[12] = new ArrayList(2));
        scannedResourceClasses.add("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
        scannedResourceClasses.add("org.kie.kogito.jobs.service.resource.JobResource");
        results[13] = scannedResourceClasses;
        List actualResourceClasses = (List) (results[14] = new ArrayList());
        results[15] = actualResourceClasses;
        List jndiResources = (List) (results[16] = new ArrayList());
        results[17] = jndiResources;
        HashMap scannedResourceClassesWithBuilder = (HashMap) (results[18] = new HashMap());
        results[19] = scannedResourceClassesWithBuilder;
        // The capacity of 40 matches the forty provider class names added below, so the list never
        // grows.
        List providerClasses = (List) (results[20] = new ArrayList(40));
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.kie.kogito.jobs.service.resource.error.DefaultErrorMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        results[21] = providerClasses;
        List resources = (List) (results[22] = new ArrayList());
        results[23] = resources;
        List jndiComponentResources = (List) (results[24] = new ArrayList());
        results[25] = jndiComponentResources;
        HashMap mediaTypeMappings = (HashMap) (results[26] = new HashMap());
        results[27] = mediaTypeMappings;
        List unwrappedExceptions = (List) (results[28] = new ArrayList());
        results[29] = unwrappedExceptions;
        // The actual and scanned provider lists stay empty; only the class names in
        // providerClasses name the providers.
        List actualProviderClasses = (List) (results[30] = new ArrayList());
        results[31] = actualProviderClasses;
        List scannedProviderClasses = (List) (results[32] = new ArrayList());
        results[33] = scannedProviderClasses;
        List scannedJndiComponentResources = (List) (results[34] = new ArrayList());
        results[35] = scannedJndiComponentResources;
        // A TreeMap keeps the deployment properties sorted by key.
        TreeMap properties = (TreeMap) (results[36] = new TreeMap());
        results[37] = properties;
        List providers = (List) (results[38] = new ArrayList());
        results[39] = providers;
        QuarkusResteasyDeployment deployment = (QuarkusResteasyDeployment) results[40];
        deployment.setLanguageExtensions(languageExtensions);
        deployment.setResourceClasses(resourceClasses);
        deployment.setConstructedDefaultContextObjects(constructedDefaultContextObjects);
        // The flags below are passed to the deployment as they are; this method makes no decisions
        // from them.
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects(defaultContextObjects);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        // With built-in registration turned off, the built-in RESTEasy providers the application
        // uses come from the explicit providerClasses list instead.
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories(resourceFactories);
        deployment.setUseContainerFormParams(false);
        deployment.setScannedResourceClasses(scannedResourceClasses);
        deployment.setActualResourceClasses(actualResourceClasses);
        deployment.setJndiResources(jndiResources);
        // These async job service limits and the base path are set even though the service is
        // disabled a few lines below, so they take effect only if that flag is changed.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilder);
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        deployment.setProviderClasses(providerClasses);
        // The injector factory is given by class name, so it is resolved by name rather than by a
        // compile-time reference.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources(resources);
        // This wait value belongs to the async job service settings, like the limits above.
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setJndiComponentResources(jndiComponentResources);
        deployment.setMediaTypeMappings(mediaTypeMappings);
        deployment.setUnwrappedExceptions(unwrappedExceptions);
        deployment.setActualProviderClasses(actualProviderClasses);
        deployment.setScannedProviderClasses(scannedProviderClasses);
        deployment.setScannedJndiComponentResources(scannedJndiComponentResources);
        // The deployment's own security flag is off.
        deployment.setSecurityEnabled(false);
        deployment.setProperties(properties);
        deployment.setProviders(providers);

        // staticInit runs only after every setter call, so the recorder receives a fully populated
        // deployment.
        results[41] = deployment;
        ((ResteasyStandaloneRecorder) results[0]).staticInit(deployment,
                "/");
    }
}
