/*
 * Mutable record of a job's id, status, due time, callback and repeat settings, plus a scheduled
 * id. The setters change the instance in place, so copy it with the copy constructor before
 * changing a job that has been saved or published.
 */
package org.kie.kogito.jobs.service.model.job;

import java.time.ZonedDateTime;

import org.kie.kogito.jobs.service.model.HTTPRequestCallback;
import org.kie.kogito.jobs.service.model.JobStatus;

/**
 * A stored job. A change makes a new copy, so that a copy once published or returned stays as it was.
 */
public class JobDetails {

    private String id;
    private JobStatus status;
    private ZonedDateTime expirationTime;
    private HTTPRequestCallback callback;
    /**
     * Boxed, so it can be null when no repeat interval is set.
     */
    private Long repeatInterval;
    private Integer repeatLimit;
    /**
     * A primitive, so a new instance starts at 0 rather than null, and the copy constructor
     * carries the count over.
     */
    private int executionCounter;
    /**
     * Boxed and null until set.
     */
    private Long scheduledId;

    /**
     * Leaves every reference field, status included, null and the counter at 0, which suits the
     * JSON mapper filling fields through setters.
     */
    public JobDetails() {
    }

    /**
     * Copies field by field. The callback and expiration time are shared rather than duplicated,
     * and neither can change after creation. A field added to this class must also be copied here,
     * or copies will lose it.
     */
    public JobDetails(JobDetails other) {
        this.id = other.id;
        this.status = other.status;
        this.expirationTime = other.expirationTime;
        this.callback = other.callback;
        this.repeatInterval = other.repeatInterval;
        this.repeatLimit = other.repeatLimit;
        this.executionCounter = other.executionCounter;
        this.scheduledId = other.scheduledId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public ZonedDateTime getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(ZonedDateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public HTTPRequestCallback getCallback() {
        return callback;
    }

    public void setCallback(HTTPRequestCallback callback) {
        this.callback = callback;
    }

    public Long getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(Long repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public Integer getRepeatLimit() {
        return repeatLimit;
    }

    public void setRepeatLimit(Integer repeatLimit) {
        this.repeatLimit = repeatLimit;
    }

    public int getExecutionCounter() {
        return executionCounter;
    }

    public void setExecutionCounter(int executionCounter) {
        this.executionCounter = executionCounter;
    }

    public Long getScheduledId() {
        return scheduledId;
    }

    public void setScheduledId(Long scheduledId) {
        this.scheduledId = scheduledId;
    }
}
