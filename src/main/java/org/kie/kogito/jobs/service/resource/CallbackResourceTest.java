package org.kie.kogito.jobs.service.resource;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * A callback target inside the service itself: a job whose callbackEndpoint is this path gets a 200.
 */
@Path("/callback")
public class CallbackResourceTest {

    /**
     * Both methods answer 200 with no body, whatever the request carries.
     */
    @POST
    public Response post() {
        return Response.ok().build();
    }

    @GET
    public Response get() {
        return Response.ok().build();
    }
}
