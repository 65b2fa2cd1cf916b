/*
 * Holds the URL and HTTP method used to call back when a job fires; neither can change after
 * construction.
 */
package org.kie.kogito.jobs.service.model;

public class HTTPRequestCallback {

    /**
     * Constant names must match Vert.x HttpMethod names, since HttpConverters converts them by
     * name.
     */
    public enum HTTPMethod {
        GET,
        POST,
        PUT,
        PATCH,
        DELETE
    }

    private final String url;
    private final HTTPMethod method;

    public HTTPRequestCallback(String url, HTTPMethod method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public HTTPMethod getMethod() {
        return method;
    }
}
