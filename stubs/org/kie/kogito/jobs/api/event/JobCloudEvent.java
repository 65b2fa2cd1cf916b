/*
 * Stand-in for the Kogito jobs API (org.kie.kogito.jobs.api), which may not be fetched here:
 * a CloudEvent that carries a job request in its data.
 */
package org.kie.kogito.jobs.api.event;

public class JobCloudEvent<T> {

    private String specversion;
    private String id;
    private String source;
    private String type;
    private T data;

    public String getSpecversion() {
        return specversion;
    }

    public void setSpecversion(String specversion) {
        this.specversion = specversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
