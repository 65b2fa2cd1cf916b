/*
 * Drives the packaged service's REST resource under /jobs: jobs run at their time, repeat, fail,
 * are canceled or moved, and wrong requests get an error with a message. HttpTarget serves the
 * callbacks and the status-event sink. Each test checks its results by polling GET /jobs/{id}
 * through awaitStatus and by counting the calls HttpTarget recorded for a path. The helpers are
 * static and package-visible because JobRequestEventsIT and ServiceIT reuse them.
 */
package org.kie.kogito.jobs.service;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.response.ValidatableResponse;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

@QuarkusIntegrationTest
@QuarkusTestResource(value = HttpTarget.class, restrictToAnnotatedClass = true)
class JobResourceIT {

    /** A time from seconds to seconds + 1 ahead, in whole seconds: the service writes it back as it was sent. */
    static String inSeconds(long seconds) {
        // The fixed +01:00 offset lets tests check that the offset is kept. Example: at
        // 10:00:00.700, inSeconds(2) truncates to 10:00:00 and adds 3 s, giving 10:00:03+01:00,
        // which is 2.3 s ahead.
        return OffsetDateTime.now(ZoneOffset.ofHours(1)).truncatedTo(ChronoUnit.SECONDS).plusSeconds(seconds + 1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static ValidatableResponse post(Map<String, Object> job) {
        return given().contentType("application/json").body(job).post("/jobs").then();
    }

    static void awaitStatus(String id, String status) {
        // Polls until the stored status matches and fails after 15 s; an answer with no status
        // field simply does not match.
        await().atMost(Duration.ofSeconds(15))
                .until(() -> status.equals(given().get("/jobs/" + id).then().extract().path("status")));
    }

    @Test
    void jobRunsOnceAtItsTimeAndItsStatusChangesAreSent() {
        post(Map.of("id", "j1", "expirationTime", inSeconds(2), "callbackEndpoint", HttpTarget.url + "/cb/j1", "processId", "p"))
                .statusCode(200).body("status", is("SCHEDULED")).body("executionCounter", is(0));
        given().get("/jobs/j1").then().statusCode(200).body("status", is("SCHEDULED"));
        awaitStatus("j1", "EXECUTED");
        given().get("/jobs/j1").then().body("executionCounter", is(1)).body("expirationTime", endsWith("+01:00"));
        assertThat(HttpTarget.requests("/cb/j1"), hasSize(1));
        // The sink may get the EXECUTED event after the status is stored, so it is awaited. The
        // SCHEDULED event, published before the run, is then checked once.
        await().untilAsserted(() -> assertThat(HttpTarget.requests("/sink"), hasItem(allOf(
                containsString("\"id\":\"j1\""), containsString("\"status\":\"EXECUTED\"")))));
        assertThat(HttpTarget.requests("/sink"), hasItem(allOf(
                containsString("\"id\":\"j1\""), containsString("\"status\":\"SCHEDULED\""))));
    }

    @Test
    void repeatingJobRunsRepeatLimitTimes() {
        // The counter goes 1, 2, 3 at runs 500 ms apart; 3 is not below repeatLimit 3, so the
        // third run ends the job as EXECUTED.
        post(Map.of("id", "r1", "expirationTime", inSeconds(1), "callbackEndpoint", HttpTarget.url + "/cb/r1",
                "repeatInterval", 500, "repeatLimit", 3)).statusCode(200);
        awaitStatus("r1", "EXECUTED");
        given().get("/jobs/r1").then().body("executionCounter", is(3));
        assertThat(HttpTarget.requests("/cb/r1"), hasSize(3));
    }

    @Test
    void jobWhoseCallbackFailsEndsInError() {
        post(Map.of("id", "e1", "expirationTime", inSeconds(1), "callbackEndpoint", HttpTarget.url + "/fail/e1")).statusCode(200);
        // The test expects nothing to listen on port 1, so this callback fails to connect instead
        // of getting a 500.
        post(Map.of("id", "e2", "expirationTime", inSeconds(1), "callbackEndpoint", "http://localhost:1/nothing")).statusCode(200);
        awaitStatus("e1", "ERROR");
        awaitStatus("e2", "ERROR");
        // The failing callback was called exactly once by the time the job showed ERROR.
        assertThat(HttpTarget.requests("/fail/e1"), hasSize(1));
    }

    @Test
    void canceledJobIsNeverCalledAndPatchMovesAJob() {
        post(Map.of("id", "c1", "expirationTime", inSeconds(1), "callbackEndpoint", HttpTarget.url + "/cb/c1")).statusCode(200);
        given().delete("/jobs/c1").then().statusCode(200).body("status", is("CANCELED"));
        post(Map.of("id", "p1", "expirationTime", inSeconds(3600), "callbackEndpoint", HttpTarget.url + "/cb/p1")).statusCode(200);
        String soon = inSeconds(2);
        given().contentType("application/json").body(Map.of("expirationTime", soon)).patch("/jobs/p1").then()
                .statusCode(200).body("status", is("SCHEDULED")).body("expirationTime", is(soon));
        awaitStatus("p1", "EXECUTED");
        assertThat(HttpTarget.requests("/cb/p1"), hasSize(1));
        // Checked after p1 ran, two to three seconds ahead, so c1's own time, one to two seconds
        // ahead, has passed by then.
        assertThat(HttpTarget.requests("/cb/c1"), hasSize(0));
        given().get("/jobs/c1").then().body("status", is("CANCELED"));
    }

    @Test
    void mistakesAreAnsweredWithAMessage() {
        given().get("/jobs/unknown").then().statusCode(404).body("message", notNullValue());
        given().delete("/jobs/unknown").then().statusCode(404).body("message", notNullValue());
        given().contentType("application/json").body(Map.of("expirationTime", inSeconds(60))).patch("/jobs/unknown")
                .then().statusCode(404).body("message", notNullValue());
        // A job without callbackEndpoint is refused with 400, and so is a POST with no body.
        post(Map.of("id", "b1", "expirationTime", inSeconds(60))).statusCode(400).body("$", hasKey("message"));
        given().contentType("application/json").post("/jobs").then().statusCode(400);
    }
}
