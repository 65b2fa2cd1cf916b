package org.kie.kogito.jobs.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * An HTTP server on this machine for the packaged service to call: it records each request's body by path,
 * answers 500 on a path with "fail" in it and 200 elsewhere. K_SINK points the status events at /sink.
 */
public class HttpTarget implements QuarkusTestResourceLifecycleManager {

    /**
     * The map is static, so requests() can read it. It is never cleared, so bodies pile up across
     * test classes; tests must use distinct job ids.
     */
    private static final Map<String, List<String>> REQUESTS = new ConcurrentHashMap<>();
    static String url;

    private HttpServer server;

    @Override
    public Map<String, String> start() {
        try {
            // Port 0 lets the system pick a free port; url reads the real port after start.
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            REQUESTS.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(body);
            // -1 sends the status with no response body.
            exchange.sendResponseHeaders(path.contains("fail") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        url = "http://localhost:" + server.getAddress().getPort();
        return Map.of("K_SINK", url + "/sink");
    }

    @Override
    public void stop() {
        server.stop(0);
    }

    static List<String> requests(String path) {
        // A path that was never called gives an empty list, not null.
        return REQUESTS.getOrDefault(path, List.of());
    }
}
