/*
 * Checks, against the packaged service, that structured CloudEvents posted to /jobs/events create,
 * move and cancel jobs, reading each result back through /jobs/{id}. HttpTarget, started for this
 * class only, serves the callback endpoints and counts the calls it gets per path. inSeconds and
 * awaitStatus come from JobResourceIT.
 */
package org.kie.kogito.jobs.service;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.response.ValidatableResponse;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.jobs.service.JobResourceIT.awaitStatus;
import static org.kie.kogito.jobs.service.JobResourceIT.inSeconds;

@QuarkusIntegrationTest
@QuarkusTestResource(value = HttpTarget.class, restrictToAnnotatedClass = true)
class JobRequestEventsIT {

    /**
     * The id comes from System.nanoTime, so each event gets its own id. The checks made right
     * after a send expect the event to be applied by the time the 202 arrives.
     */
    static ValidatableResponse send(String type, Map<String, Object> data) {
        return given().contentType("application/json")
                .body(Map.of("specversion", "1.0", "id", "event-" + System.nanoTime(), "source", "http://localhost/test",
                        "type", type, "data", data))
                .post("/jobs/events").then();
    }

    /**
     * Each job calls back at /cb/<id>, so HttpTarget.requests counts one job's calls.
     */
    static Map<String, Object> job(String id, String expirationTime) {
        return Map.of("id", id, "expirationTime", expirationTime, "callbackEndpoint", HttpTarget.url + "/cb/" + id);
    }

    @Test
    void createRequestSchedulesAJobAndMovesAKnownOne() {
        send("CreateProcessInstanceJobRequest", job("m1", inSeconds(1))).statusCode(202);
        given().get("/jobs/m1").then().statusCode(200).body("status", is("SCHEDULED"));

        String later = inSeconds(3);
        send("CreateProcessInstanceJobRequest", job("m1", later)).statusCode(202);
        given().get("/jobs/m1").then().body("status", is("SCHEDULED")).body("expirationTime", is(later));

        awaitStatus("m1", "EXECUTED");
        // The first time, one to two seconds ahead, passed without a call, so the second create
        // replaced the timer instead of adding one.
        assertTrue(OffsetDateTime.now().isAfter(OffsetDateTime.parse(later)));
        assertThat(HttpTarget.requests("/cb/m1"), hasSize(1));
    }

    @Test
    void cancelRequestCancelsTheJob() {
        send("CreateProcessInstanceJobRequest", job("m2", inSeconds(1))).statusCode(202);
        send("CancelJobRequest", Map.of("id", "m2")).statusCode(202);
        given().get("/jobs/m2").then().body("status", is("CANCELED"));
        // With during, the list must stay empty for the whole 1.5 s, not just at one check.
        await().during(Duration.ofMillis(1500)).until(() -> HttpTarget.requests("/cb/m2").isEmpty());
    }

    @Test
    void eventOfAnotherTypeChangesNothing() {
        String time = inSeconds(3600);
        send("CreateProcessInstanceJobRequest", job("m3", time)).statusCode(202);
        send("SomethingElse", job("m3", inSeconds(1))).statusCode(202);
        given().get("/jobs/m3").then().body("status", is("SCHEDULED")).body("expirationTime", is(time));
        // Cancel succeeds only on a SCHEDULED job, so its success also shows that the other event
        // left the job scheduled.
        send("CancelJobRequest", Map.of("id", "m3")).statusCode(202);
        given().get("/jobs/m3").then().body("status", is("CANCELED"));
    }
}
