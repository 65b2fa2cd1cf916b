/*
 * Holds the values of a Retry annotation in final fields so that a Retry can be supplied as an
 * object at runtime. The constructor takes every member value, and each accessor returns the
 * stored value unchanged. Extending AnnotationLiteral makes equals, hashCode and annotationType
 * follow the annotation contract, based on these accessors.
 */
package org.eclipse.microprofile.faulttolerance;

import java.time.temporal.ChronoUnit;

import javax.enterprise.util.AnnotationLiteral;

public class Retry_Shared_AnnotationLiteral extends AnnotationLiteral<Retry>
        implements Retry {

    private final Class[] abortOn;
    private final long delay;
    private final ChronoUnit delayUnit;
    private final ChronoUnit durationUnit;
    private final long jitter;
    private final ChronoUnit jitterDelayUnit;
    private final long maxDuration;
    private final int maxRetries;
    private final Class[] retryOn;

    /**
     * These are ready-made member values: an empty abortOn list, and a retryOn list that holds
     * only Exception. The constructor does not apply them itself, so callers must pass them
     * explicitly.
     */
    public static final Class[] abortOn_default_value = {};
    public static final Class[] retryOn_default_value = {java.lang.Exception.class};

    public Retry_Shared_AnnotationLiteral(Class[] abortOn,
            long delay,
            ChronoUnit delayUnit,
            ChronoUnit durationUnit,
            long jitter,
            ChronoUnit jitterDelayUnit,
            long maxDuration,
            int maxRetries,
            Class[] retryOn) {
        this.abortOn = abortOn;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.durationUnit = durationUnit;
        this.jitter = jitter;
        this.jitterDelayUnit = jitterDelayUnit;
        this.maxDuration = maxDuration;
        this.maxRetries = maxRetries;
        this.retryOn = retryOn;
    }

    @Override
    public Class[] abortOn() {
        // Returns the array that was passed to the constructor, not a copy, so changing that array
        // changes this literal's value.
        return abortOn;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public ChronoUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public ChronoUnit durationUnit() {
        return durationUnit;
    }

    @Override
    public long jitter() {
        return jitter;
    }

    @Override
    public ChronoUnit jitterDelayUnit() {
        return jitterDelayUnit;
    }

    @Override
    public long maxDuration() {
        return maxDuration;
    }

    @Override
    public int maxRetries() {
        return maxRetries;
    }

    @Override
    public Class[] retryOn() {
        return retryOn;
    }

}
