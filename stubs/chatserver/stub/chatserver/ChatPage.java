/*
 * Stands in for the script of the chat page (chat.html) under Robolectric, whose WebView loads no
 * page and runs no script: it makes the page's bridge calls on the chat screen's WebView as the
 * page does and reads what the page is given. Part of the chat-server stand-in, used by the host.
 */
package stub.chatserver;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.sdk.pro.BaseBridgeHandler;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;

import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.robolectric.Shadows.shadowOf;

public final class ChatPage {
    private static final String BRIDGE = "EChatBridge";
    private static final String ANSWER = BaseBridgeHandler.JS_CONNECT_FUNCTION + "(";

    private ChatPage() {
    }

    /**
     * What the chat screen on top shows after a message came: the page's address, the link's
     * state and the chat's unread count, the messages the page gets when it asks for them
     * (getChatMessage), and the unread count after that. Empty when the chat screen is not on top.
     */
    public static List<String> read(Activity activity) {
        List<String> lines = new ArrayList<>();
        WebView webView = webView(activity);
        if (webView == null) {
            return lines;
        }
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        String visitorId = page.getQueryParameter("visitorId");
        long companyId = Long.parseLong(page.getQueryParameter("companyId"));
        lines.add("  [page] " + page);
        lines.add("  [chat] connected: " + ConnectionManager.Companion.getInstance().isConnected()
                + ", unread: " + unread(visitorId, companyId));
        JSONObject request = new JSONObject(true);
        request.put("visitorId", visitorId);
        request.put("companyId", companyId);
        request.put("mid", 0);
        request.put("selectCount", 20);
        JSONObject answer = call(webView, "getChatMessage", request.toJSONString());
        for (Object item : answer.getJSONArray("value")) {
            JSONObject data = ((JSONObject) item).getJSONObject("data");
            lines.add("  [page] " + data.getString("staffName") + ": " + data.getString("content"));
        }
        lines.add("  [chat] unread: " + unread(visitorId, companyId));
        return lines;
    }

    public static WebView webView(Activity activity) {
        int id = activity.getResources().getIdentifier("echat_web_view", "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * Calls the bridge as the page does and returns the JSON that the app then hands to the
     * page's callEchatJsConnect.
     */
    public static JSONObject call(WebView webView, String functionName, String json) {
        ShadowWebView shadow = shadowOf(webView);
        String mark = "/* page waits */";
        webView.evaluateJavascript(mark, null);
        post(webView, functionName, json);
        long end = System.currentTimeMillis() + 5000;
        while (mark.equals(shadow.getLastEvaluatedJavascript()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            offMain(() -> {
                Thread.sleep(20);
                return null;
            });
        }
        String js = shadow.getLastEvaluatedJavascript();
        if (!js.startsWith(ANSWER)) {
            throw new IllegalStateException("the page got no answer to " + functionName);
        }
        return JSON.parseObject((String) JSON.parse(js.substring(ANSWER.length(), js.length() - 1)));
    }

    /**
     * Calls the bridge from the WebView's bridge thread, as the page does.
     */
    public static void post(WebView webView, String functionName, String json) {
        Object bridge = shadowOf(webView).getJavascriptInterface(BRIDGE);
        offMain(() -> {
            Method postMessage = bridge.getClass().getMethod("postMessage", String.class, String.class);
            postMessage.setAccessible(true);
            return postMessage.invoke(bridge, functionName, json);
        });
    }

    /**
     * The chat's unread count as the SDK stores it (read off the main thread, as Room requires).
     */
    public static int unread(String visitorId, long companyId) {
        Chat chat = offMain(() -> EChatCore.getInstance().getChatDataSource().getChat(visitorId, companyId));
        return chat == null ? 0 : chat.getUnreadCount();
    }

    private static <T> T offMain(Callable<T> work) {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            thread.shutdown();
        }
    }
}
