/*
 * Checks how the app's OkHttp client rewrites requests. A URL carrying a marker suffix loses the
 * marker and gains the common headers and a signature, while an unmarked URL is sent without them.
 * send captures the request as the app's interceptors leave it, and the first test recomputes the
 * signature from the headers it finds to compare.
 */
package com.elvetor.allchinabuy.http.util;

import com.elvetor.allchinabuy.http.OkHttpManager;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginBuilderUtilTest {

    /** Sends a request through the app's client and returns it as it leaves the interceptors. */
    private static Request send(String url) throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        // newBuilder keeps the app's interceptors and adds this one after them, so it sees their
        // result. It answers with an empty JSON body itself, so no connection is made.
        OkHttpManager.getClient().newBuilder().addInterceptor(chain -> {
            sent.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build().newCall(new Request.Builder().url(url).build()).execute().close();
        return sent.get();
    }

    @Test
    public void markedUrlGetsTheCommonHeadersAndTheirSignatureWithoutTheMarker() throws Exception {
        // The header values come from LoginPrefer, so they are set before sending.
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.USER_ID, "10001");
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.ACCESS_TOKEN, "token-1");
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.FROM, "email");
        Request request = send("http://api.dev-shop.example/gateway/home/tips_xx_suffix_common?type=0");

        // The marker _xx_suffix_common is cut from the path while the query stays.
        assertEquals("http://api.dev-shop.example/gateway/home/tips?type=0", request.url().toString());
        assertEquals("10001", request.header("userId"));
        assertEquals("token-1", request.header("accessToken"));
        assertEquals("android", request.header("platform"));
        assertEquals("allchinabuy", request.header("appName"));
        Map<String, String> signed = new HashMap<>();
        // The signature covers these nine headers as sent, timestamp included, so recomputing it
        // from the request itself keeps the test independent of the clock.
        for (String name : new String[]{"userId", "accessToken", "platform", "appVersion", "apiVersion", "language", "currency", "appName", "timestamp"}) {
            signed.put(name, request.header(name));
        }
        assertEquals(HttpEncryptionUtil.signParams(signed, false), request.header("signature"));
    }

    @Test
    public void otherMarkersAndUnmarkedUrls() throws Exception {
        Request v1 = send("http://api.dev-shop.example/v1/users/1/transport/package_xx_suffix_1");
        assertEquals("http://api.dev-shop.example/v1/users/1/transport/package", v1.url().toString());
        assertEquals("allchinabuy", v1.header("appName"));
        // The _xx_suffix_1 marker leads to a different header set; only the 40-character length of
        // its sign header is checked.
        assertEquals(40, v1.header("sign").length());

        Request plain = send("http://static.test-cdn.example/g1.jpg");
        // A URL without a marker gets neither common headers nor a signature.
        assertNull(plain.header("platform"));
        assertNull(plain.header("signature"));
    }
}
