/*
 * Holds an OnOverflow annotation's buffer size and strategy in final fields so the annotation can
 * be created as an object; AnnotationLiteral bases equality and hashing on these two accessors.
 */
package org.eclipse.microprofile.reactive.messaging;

import javax.enterprise.util.AnnotationLiteral;

public class OnOverflow_Shared_AnnotationLiteral extends AnnotationLiteral<OnOverflow>
        implements OnOverflow {

    private final long bufferSize;
    private final OnOverflow.Strategy value;

    public OnOverflow_Shared_AnnotationLiteral(long bufferSize,
            OnOverflow.Strategy value) {
        this.bufferSize = bufferSize;
        this.value = value;
    }

    @Override
    public long bufferSize() {
        return bufferSize;
    }

    @Override
    public OnOverflow.Strategy value() {
        return value;
    }

}
