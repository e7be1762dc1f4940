/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stands in for the object storage service that the app uploads pictures to (OssUploadManager,
 * the bucket on the static host) and for the static host that serves them: a PUT keeps the
 * content under its path and answers as the storage service does (its ETag, the content's MD5);
 * a GET of a kept path gives the content back.
 */
public class Storage {

    /**
     * Answers a PUT, or a GET of a kept file; false leaves the request to the routes.
     */
    static boolean serve(HttpExchange exchange, Call call, Store store) throws IOException {
        byte[] content;
        synchronized (Backend.class) {
            if ("PUT".equals(call.method)) {
                store.files.put(call.path, call.bytes);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(call.bytes) + "\"");
                exchange.getResponseHeaders().set("x-oss-request-id", store.nextNo("R"));
                content = new byte[0];
            } else if ("GET".equals(call.method) && store.files.containsKey(call.path)) {
                // The kept bytes go back with no Content-Type header, unlike the object storage
                // service, which answers a GET with the object's content type.
                content = store.files.get(call.path);
            } else {
                return false;
            }
        }
        exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
        return true;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
