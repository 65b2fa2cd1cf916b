/*
 * Checks the packaged service's health endpoints, its OpenAPI document and Swagger UI, and its own
 * /callback resource. It also checks that jobs still run to EXECUTED when this class starts no
 * HttpTarget and so sets no K_SINK.
 */
package org.kie.kogito.jobs.service;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.RestAssured;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.is;

@QuarkusIntegrationTest
class ServiceIT {

    @Test
    void healthIsUp() {
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started" }) {
            given().get(path).then().statusCode(200).body("status", is("UP"));
        }
    }

    @Test
    void openApiDescribesJobsAndSwaggerUiIsServed() {
        given().accept("application/json").get("/swagger.json").then().statusCode(200)
                .body("paths", hasKey("/jobs"))
                .body("paths", hasKey("/jobs/{id}"));
        given().get("/swagger.yaml").then().statusCode(200).body(containsString("/jobs/{id}:"));
        given().get("/swagger-ui/").then().statusCode(200).body(containsString("swagger-ui"));
    }

    @Test
    void callbackAnswersPostAndGet() {
        given().post("/callback").then().statusCode(200);
        given().get("/callback").then().statusCode(200);
    }

    @Test
    void jobsRunWithNothingListeningAtTheStatusEventsSink() {
        // The service's own /callback endpoint, which answers 200 to the POST each job sends.
        String callback = "http://localhost:" + RestAssured.port + "/callback";
        // Two jobs, so status events are published several times with no sink set.
        for (String id : new String[] { "s1", "s2" }) {
            JobResourceIT.post(Map.of("id", id, "expirationTime", JobResourceIT.inSeconds(1), "callbackEndpoint", callback))
                    .statusCode(200);
        }
        JobResourceIT.awaitStatus("s1", "EXECUTED");
        JobResourceIT.awaitStatus("s2", "EXECUTED");
    }
}
