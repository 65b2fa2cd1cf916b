/*
 * Stand-in for the Kogito jobs API (org.kie.kogito.jobs.api), which may not be fetched here:
 * the job that clients send to the service.
 */
package org.kie.kogito.jobs.api;

import java.time.ZonedDateTime;

public class Job {

    private String id;
    private ZonedDateTime expirationTime;
    private String callbackEndpoint;
    private Long repeatInterval;
    private Integer repeatLimit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ZonedDateTime getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(ZonedDateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getCallbackEndpoint() {
        return callbackEndpoint;
    }

    public void setCallbackEndpoint(String callbackEndpoint) {
        this.callbackEndpoint = callbackEndpoint;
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
}
