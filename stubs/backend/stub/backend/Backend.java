/*
 * Stands in for the app's backend servers, which can't be had here: a small HTTP server on
 * localhost that keeps its data in memory, seeded from stubs/backend/seed.json, and computes each
 * answer from the request and that data. The app reaches it by settings alone: with
 * Config.URL_TYPE = TEST its hosts are plain http, and start() points the JVM's http proxy at
 * this server, so every request of the app arrives here whatever its host. Each part's data may
 * stand in a file of its own beside the seed, seed-NAME.json, whose top-level keys are added to it.
 * The chat server stand-in (stub.chatserver.ChatServer) is served on the same server.
 */
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import stub.chatserver.ChatServer;

/**
 * Serves by path: each route is one handler (see the *Routes classes). A gateway answer is the
 * envelope {state, serverTime, msg, data}; state 0 is success.
 */
public class Backend {

    /**
     * Answers one request; the result is written as JSON.
     */
    public interface Handler {
        Object handle(Call call);
    }

    public static final String SEED = "stubs/backend/seed.json";

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static Store store;

    /**
     * Starts the server on a free port of localhost with fresh data from the seed, sets
     * http.proxyHost/http.proxyPort to it and returns the port. A second call returns the same
     * port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            JSONObject seed = JSON.parseObject(Files.readString(Path.of(SEED)));
            try (DirectoryStream<Path> parts = Files.newDirectoryStream(Path.of(SEED).getParent(), "seed-*.json")) {
                for (Path part : parts) {
                    seed.putAll(JSON.parseObject(Files.readString(part)));
                }
            }
            store = new Store(seed);
            ROUTES.clear();
            StartRoutes.register(ROUTES, store);
            LoginRoutes.register(ROUTES, store);
            TransportRoutes.register(ROUTES, store);
            FindRoutes.register(ROUTES, store);
            UserRoutes.register(ROUTES, store);
            UnionRoutes.register(ROUTES, store);
            PointRoutes.register(ROUTES, store);
            VirtualRoutes.register(ROUTES, store);
            AccountRoutes.register(ROUTES, store);
            MessageRoutes.register(ROUTES, store);
            AreaRoutes.register(ROUTES, store);
            GoodsRoutes.register(ROUTES, store);
            MessageListRoutes.register(ROUTES, store);
            AdvisoryRoutes.register(ROUTES, store);
            EchatRoutes.register(ROUTES, store);
            PayRoutes.register(ROUTES, store);
            ParcelRoutes.register(ROUTES, store);
            OrderParcelRoutes.register(ROUTES, store);
            CustomizationRoutes.register(ROUTES, store);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::serve);
            ChatServer.attach(server, store.seed.getJSONObject("chatServer"));
            // The chat server holds long polls, so requests are served on threads of their own.
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    /**
     * The running server's data, for tests that check what the app's calls changed.
     */
    public static synchronized Store store() {
        return store;
    }

    /**
     * Stops the server, drops its data and clears the proxy settings. The server stops outside
     * the lock, so that a request still being answered (which takes the lock) can end.
     */
    public static void stop() {
        HttpServer running;
        synchronized (Backend.class) {
            running = server;
            server = null;
            store = null;
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The items of the 1-based page, empty past the end. */
    public static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.min((page - 1) * pageSize, all.size());
        return all.subList(from, Math.min(from + pageSize, all.size()));
    }

    public static JSONObject ok(Object data) {
        return envelope(0, "success", data);
    }

    public static JSONObject error(int state, String msg) {
        return envelope(state, msg, null);
    }

    private static JSONObject envelope(int state, String msg, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("state", state);
        json.put("serverTime", System.currentTimeMillis());
        json.put("msg", msg);
        json.put("data", data);
        return json;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Object answer;
        int code = 200;
        try {
            Call call = new Call(exchange, store);
            Handler handler = ROUTES.get(call.route);
            if (handler == null && Storage.serve(exchange, call, store)) {
                return;
            } else if (handler == null) {
                code = 404;
                answer = error(404, "No such path: " + call.path);
            } else {
                synchronized (Backend.class) {
                    answer = handler.handle(call);
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = error(500, "Server error: " + e);
        }
        byte[] bytes = (answer instanceof String ? (String) answer : JSON.toJSONString(answer))
                .getBytes(StandardCharsets.UTF_8);
        boolean page = answer instanceof String && ((String) answer).startsWith("<");
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
