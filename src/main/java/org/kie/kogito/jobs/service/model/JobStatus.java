/*
 * The values a stored job's status field can take.
 */
package org.kie.kogito.jobs.service.model;

public enum JobStatus {
    SCHEDULED,
    EXECUTED,
    CANCELED,
    ERROR
}
