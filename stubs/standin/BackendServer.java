/*
 * Stand-in for the app's Cloud Functions backend (not reachable here): a small HTTP server on
 * 127.0.0.1:8089 (RetrofitClient.BASE_URL) answering POST /<function name> with JSON worked out
 * from the shared Store (see standin.backend.Functions for the functions served).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.backend.Functions;

public final class BackendServer {

    private static final String HOST = "127.0.0.1";
    private static final int PORT = 8089;
    /**
     * The running server is kept JVM-wide: Robolectric may load this class once per sandbox, and
     * only one of them can hold the port. The newest one serves, from its own Store.
     */
    private static final String RUNNING_KEY = "standin.backend";

    private static HttpServer server;

    private BackendServer() {
    }

    /** Starts serving, unless this class's server already is; a server started elsewhere is stopped first. */
    public static synchronized void start() {
        if (server != null && System.getProperties().get(RUNNING_KEY) == server) {
            return;
        }
        stop();
        try {
            server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on " + HOST + ":" + PORT, e);
        }
        server.createContext("/", BackendServer::handle);
        // Started from a daemon thread, the server's own thread is a daemon too and does not keep
        // the JVM alive once the tests are done.
        Thread starter = new Thread(server::start, "standin-backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.getProperties().put(RUNNING_KEY, server);
    }

    /** Stops whichever backend server this JVM is running. */
    private static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING_KEY);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code;
        String answer;
        try {
            String name = exchange.getRequestURI().getPath().substring(1);
            String request;
            try (InputStream in = exchange.getRequestBody()) {
                request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject body = request.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(request).getAsJsonObject();
            JsonElement result = "POST".equals(exchange.getRequestMethod()) ? Functions.call(name, body) : null;
            code = result == null ? 404 : 200;
            answer = result == null ? "{\"error\":\"Not found\"}" : result.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = "{\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
