/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request: its path, parameters (query and form), body and the user its headers sign in.
 */
public class Call {
    public final String method;
    public final String path;
    /**
     * The path with a user id segment replaced by {userId}, as routes are registered.
     */
    public final String route;
    public final String pathUserId;
    public final String body;
    public final byte[] bytes;
    public final Map<String, String> params = new HashMap<>();
    private final HttpExchange exchange;
    private final Store store;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        if (path.startsWith("/v1/users/") && parts.length > 3) {
            pathUserId = parts[3];
            route = path.replaceFirst("^/v1/users/[^/]*/", "/v1/users/{userId}/");
        } else {
            pathUserId = null;
            route = path;
        }
        bytes = exchange.getRequestBody().readAllBytes();
        body = new String(bytes, StandardCharsets.UTF_8);
        decode(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(body);
        }
    }

    private void decode(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int index = pair.indexOf('=');
            String name = index < 0 ? pair : pair.substring(0, index);
            String value = index < 0 ? "" : pair.substring(index + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /**
     * The parameter as a whole number, or fallback when it is absent; null when it is not a
     * number.
     */
    public Integer intParam(String name, int fallback) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The JSON body parsed, or null when it is not JSON.
     */
    public Object json() {
        try {
            return JSON.parse(body);
        } catch (Exception e) {
            return null;
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The user whose id and token the headers carry (either header spelling), or null.
     */
    public String userId() {
        String userId = header("userId") != null && !header("userId").isEmpty() ? header("userId") : header("user-id");
        String token = header("accessToken") != null && !header("accessToken").isEmpty() ? header("accessToken") : header("access-token");
        return store.userOfToken(userId, token);
    }

    /**
     * True when the headers name a user at all, even one whose token is unknown.
     */
    public boolean claimsUser() {
        return (header("userId") != null && !header("userId").isEmpty()) || header("user-id") != null;
    }
}
