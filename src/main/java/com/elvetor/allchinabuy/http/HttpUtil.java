/*
 * Turns URLs and parameters into OkHttp requests and runs them asynchronously on OkHttpManager's
 * client. Every BaseCallback-based method funnels into send. send calls onBefore and enqueues the
 * call. When the call completes, it runs handleServerState on OkHttp's thread, then moves to the
 * main thread for onResponse or onFailure, followed by onAfter. The request tag links a call to
 * cancel, which searches the dispatcher's queued and running calls.
 */
package com.elvetor.allchinabuy.http;

import android.os.Handler;
import android.os.Looper;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.http.callback.BaseCallback;
import com.elvetor.allchinabuy.http.util.RestUserUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests on the shared client. The callbacks run on the main thread; a request whose tag
 * was cancelled calls none of them.
 */
public class HttpUtil {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * Bound to the main looper; runOnMain posts here when it is called from any other thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void get(String url, Map<String, String> params, BaseCallback<?> callback, Object tag) {
        // HttpUrl.get throws IllegalArgumentException for a string it can't parse, before any
        // callback runs.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        send(new Request.Builder().url(builder.build()).tag(tag).build(), callback);
    }

    public static void post(String url, Map<String, String> params, BaseCallback<?> callback, Object tag) {
        send(formRequest(url, params, tag), callback);
    }

    /**
     * Hands the OkHttp answer to the caller as it is, on OkHttp's thread.
     */
    public static void post(String url, Map<String, String> params, Callback callback, Object tag) {
        // Skips send, so there is no onBefore and no server-state handling, and a cancelled call
        // still reaches callback.onFailure.
        OkHttpManager.getClient().newCall(formRequest(url, params, tag)).enqueue(callback);
    }

    public static void postWithJsonString(String url, String json, BaseCallback<?> callback, Object tag) {
        // A null json is sent as an empty body rather than the text null.
        RequestBody body = RequestBody.create(json == null ? "" : json, JSON_TYPE);
        send(new Request.Builder().url(url).post(body).tag(tag).build(), callback);
    }

    /**
     * For the V1 services, whose URLs carry the user id; the body is posted the same way.
     */
    public static void postWithJsonStringV1(String url, String json, BaseCallback<?> callback, Object tag) {
        postWithJsonString(url, json, callback, tag);
    }

    /**
     * Pairs of name and value into a parameter map; a null value leaves its name out.
     */
    public static Map<String, String> params(Object... namesAndValues) {
        Map<String, String> params = new HashMap<>();
        // Stepping by two while i + 1 < length drops an unpaired last name: params("a", 1, "b")
        // gives {a=1}. A repeated name keeps its last value.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                params.put(String.valueOf(namesAndValues[i]), String.valueOf(namesAndValues[i + 1]));
            }
        }
        return params;
    }

    public static void cancel(Object tag) {
        // Requests sent with a null tag can never be cancelled here.
        if (tag == null) {
            return;
        }
        for (Call call : OkHttpManager.getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : OkHttpManager.getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static Request formRequest(String url, Map<String, String> params, Object tag) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return new Request.Builder().url(url).post(form.build()).tag(tag).build();
    }

    private static void send(final Request request, final BaseCallback<?> callback) {
        // Runs at once when send is called on the main thread, so onBefore comes before the
        // enqueue; from any other thread it is posted instead.
        runOnMain(() -> callback.onBefore(request, 0));
        OkHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                // Network failures and body-read failures both report code -1 with the generic
                // error text.
                String msg = BaseApplication.getInstance().getString(R.string.net_data_error);
                runOnMain(() -> {
                    callback.onFailure(msg, -1);
                    callback.onAfter(-1);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read here, on OkHttp's thread. A read error is routed to
                    // onFailure, which reports it as a -1 failure unless the call was cancelled.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                int code = response.code();
                if (call.isCanceled()) {
                    return;
                }
                // Only 2xx answers reach handleServerState, and it runs before the caller's
                // callback is queued.
                if (response.isSuccessful()) {
                    handleServerState(response.request().url().toString(), body, response);
                }
                // onAfter always follows the outcome with the HTTP code, e.g. a 404 gives
                // onFailure(text, 404) and then onAfter(404).
                runOnMain(() -> {
                    if (response.isSuccessful()) {
                        callback.onResponse(body);
                    } else {
                        callback.onFailure(BaseApplication.getInstance().getString(R.string.net_data_error), code);
                    }
                    callback.onAfter(code);
                });
            }
        });
    }

    /**
     * Server notices, an expired login and a too old app are handled for every answer.
     */
    private static void handleServerState(String url, String body, Response response) {
        RestUserUtil.handlerResponse(url, body, response.headers());
        try {
            // optInt yields 0 when state is absent. A body that isn't a JSON object throws and is
            // silently skipped, after handlerResponse has already seen it.
            int state = new JSONObject(body).optInt("state");
            // handleVersionTooLow is tried only when handleUnlogin returns false for the state.
            if (!RestUserUtil.handleUnlogin(state)) {
                RestUserUtil.handleVersionTooLow(state);
            }
        } catch (Exception ignored) {
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
