package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, new Object[42]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        RuntimeValue httpConfiguration = new RuntimeValue();
        results[0] = new ResteasyStandaloneRecorder(httpConfiguration);
        results[40] = new QuarkusResteasyDeployment();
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
        List scannedResourceClasses = (List) (results[12] = new ArrayList(2));
        ((List) scannedResourceClasses).add("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
        ((List) scannedResourceClasses).add("org.kie.kogito.jobs.service.resource.JobResource");
        results[13] = scannedResourceClasses;
        List actualResourceClasses = (List) (results[14] = new ArrayList());
        results[15] = actualResourceClasses;
        List jndiResources = (List) (results[16] = new ArrayList());
        results[17] = jndiResources;
        HashMap scannedResourceClassesWithBuilder = (HashMap) (results[18] = new HashMap());
        results[19] = scannedResourceClassesWithBuilder;
        List providerClasses = (List) (results[20] = new ArrayList(40));
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        ((List) providerClasses).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((List) providerClasses).add("org.kie.kogito.jobs.service.resource.error.DefaultErrorMapper");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((List) providerClasses).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((List) providerClasses).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((List) providerClasses).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        results[21] = providerClasses;
        List resources = (List) (results[22] = new ArrayList());
        results[23] = resources;
        List jndiComponentResources = (List) (results[24] = new ArrayList());
        results[25] = jndiComponentResources;
        HashMap mediaTypeMappings = (HashMap) (results[26] = new HashMap());
        results[27] = mediaTypeMappings;
        List unwrappedExceptions = (List) (results[28] = new ArrayList());
        results[29] = unwrappedExceptions;
        List actualProviderClasses = (List) (results[30] = new ArrayList());
        results[31] = actualProviderClasses;
        List scannedProviderClasses = (List) (results[32] = new ArrayList());
        results[33] = scannedProviderClasses;
        List scannedJndiComponentResources = (List) (results[34] = new ArrayList());
        results[35] = scannedJndiComponentResources;
        TreeMap properties = (TreeMap) (results[36] = new TreeMap());
        results[37] = properties;
        List providers = (List) (results[38] = new ArrayList());
        results[39] = providers;
        QuarkusResteasyDeployment deployment = (QuarkusResteasyDeployment) results[40];
        deployment.setLanguageExtensions((Map) (HashMap) results[3]);
        deployment.setResourceClasses((List) resourceClasses);
        deployment.setConstructedDefaultContextObjects((Map) (HashMap) results[7]);
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects((Map) (HashMap) results[9]);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories((List) resourceFactories);
        deployment.setUseContainerFormParams(false);
        deployment.setScannedResourceClasses((List) scannedResourceClasses);
        deployment.setActualResourceClasses((List) actualResourceClasses);
        deployment.setJndiResources((List) jndiResources);
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setScannedResourceClassesWithBuilder((Map) (HashMap) results[19]);
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        deployment.setProviderClasses((List) providerClasses);
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources((List) resources);
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setJndiComponentResources((List) jndiComponentResources);
        deployment.setMediaTypeMappings((Map) (HashMap) results[27]);
        deployment.setUnwrappedExceptions((List) unwrappedExceptions);
        deployment.setActualProviderClasses((List) actualProviderClasses);
        deployment.setScannedProviderClasses((List) scannedProviderClasses);
        deployment.setScannedJndiComponentResources((List) scannedJndiComponentResources);
        deployment.setSecurityEnabled(false);
        deployment.setProperties((Map) (TreeMap) results[37]);
        deployment.setProviders((List) providers);

        results[41] = deployment;
        ((ResteasyStandaloneRecorder) results[0]).staticInit((ResteasyDeployment) deployment,
                "/");
    }
}
