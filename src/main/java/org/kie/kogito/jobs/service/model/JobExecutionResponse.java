/*
 * Holds the outcome of one job run; the scheduler's success and error handlers read only getJobId
 * from it, to find the stored job.
 */
package org.kie.kogito.jobs.service.model;

import java.time.ZonedDateTime;

public class JobExecutionResponse {

    private final String jobId;
    private final String code;
    private final String message;
    private final ZonedDateTime timestamp;

    public JobExecutionResponse(String jobId, String code, String message) {
        this.jobId = jobId;
        this.code = code;
        this.message = message;
        // Set at construction from the system clock in the default zone.
        this.timestamp = ZonedDateTime.now();
    }

    public String getJobId() {
        return jobId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ZonedDateTime getTimestamp() {
        return timestamp;
    }
}
