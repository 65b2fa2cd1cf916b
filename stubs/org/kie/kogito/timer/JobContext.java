/*
 * Stand-in for the Kogito timer API (org.kie.kogito.timer), which may not be fetched here: only the
 * members that the service calls.
 */
package org.kie.kogito.timer;

public interface JobContext {
}
