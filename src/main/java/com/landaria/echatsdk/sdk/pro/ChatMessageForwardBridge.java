/*
 * Answers the page's getChatMessage request by loading a page of chat history for a visitor and
 * company on an IO thread and handing the JSON to callJSFunction. handleRequest parses the request
 * and sends HANDLE_FORWARD_CHAT_MESSAGE with false. It then takes either the roaming path or the
 * plain local path, depending on ChatMessageManager. Every callback of either path sends the same
 * constant with true. The local path goes through ForwardHistoryTask, which also updates forward
 * state in a database transaction. The roaming path reads messages directly. Both paths broadcast
 * an unread change for the company after reading.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

import java.util.Map;

import org.json.JSONObject;

public class ChatMessageForwardBridge extends BaseBridgeHandler {
    public static final String METHOD_NAME = "getChatMessage";
    /**
     * Set by the first roaming request that has no mid. Later requests without a mid on this
     * bridge instance then only read locally and do not call startRoaming again.
     */
    public boolean roamed = false;

    public ChatMessageForwardBridge(Activity activity, AgentWeb agent) {
        super(activity, agent);
    }

    @Override
    public int getBridgeType() {
        return 128;
    }

    /**
     * Always returns null, because the page gets its answer later through callJSFunction. Empty
     * input returns before the start signal is sent, so no finish signal follows either.
     */
    @Override
    public String handleRequest(String actionData) {
        if (BridgeDebugConfig.isDebugEnabled()) {
            LogUtils.iTag("EChat_Bridge", LogFormatUtils.concat("[JSBridge] GetChatMessage: ", actionData));
        }
        if (TextUtils.isEmpty(actionData)) {
            return null;
        }

        final JSONObject jsonObject = JsonUtils.fromJson(actionData);
        final String visitorId = jsonObject.optString("visitorId");
        // optLong gives 0 for a missing key, so companyId and mid are never null here. Below, a
        // mid of 0 or less means no anchor message.
        final Long companyId = jsonObject.optLong("companyId");
        final Long mid = jsonObject.optLong("mid");
        // Defaults to 20 messages when the request has no selectCount.
        final int selectCount = jsonObject.optInt("selectCount", 20);
        // Sent with false before any query starts. Each callback of the started task sends the
        // same constant with true, so listeners always see a start followed by a finish.
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, false);

        // Chooses the roaming path only when ChatMessageManager reports roaming support at request
        // time.
        if (ChatMessageManager.getInstance().isRoamingSupported()) { //是否支持消息漫游
            queryHistoryWithRoam(visitorId, companyId, mid, selectCount);
        } else {
            queryHistoryAsync(visitorId, companyId, mid, selectCount);
        }
        return null;
    }

    /**
     * Local-only path. The transaction, the unread broadcast, the JS callback and the finish
     * signal all happen inside ForwardHistoryTask.
     */
    public final void queryHistoryAsync(final String visitorId,
                                        final Long companyId,
                                        final Long mid,
                                        final int selectCount) {
        ThreadUtils.executeByIo(new ForwardHistoryTask(this, mid, visitorId, companyId, selectCount), 10);
    }

    public final void queryHistoryWithRoam(final String visitorId,
                                           final Long companyId,
                                           final Long mid,
                                           final int selectCount) {
        if (BridgeDebugConfig.isDebugEnabled()) {
            LogUtils.iTag("EChat_Bridge", "getChatMessage -> V1 support message roam, mid ->" + mid);
        }
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String result;
                // On the worker thread, roaming support is checked again, together with core
                // initialisation and manager readiness. If any check fails, the page is read
                // locally without touching the roamed flag.
                if (!EChatCore.getInstance().isInitialized() || !ChatMessageManager.getInstance().isReady()
                        || !ChatMessageManager.getInstance().isRoamingSupported()) {
                    result = fetchChatMessages(visitorId, companyId, mid, selectCount);
                    sendUnreadBroadcast(companyId);
                    return result;
                }

                // Without a mid, the page is read from local storage, and roaming is started at
                // most once per bridge. For example, a first call with mid 0 reads locally and
                // starts roaming, while a second call with mid 0 only reads locally. A call with a
                // mid above 0 is served by getRoamingMessages.
                if (mid <= 0) {//没有传mid时判断漫游
                    result = fetchChatMessages(visitorId, companyId, mid, selectCount);
                    if (!roamed) {
                        roamed = true;
                        ChatMessageManager.getInstance().startRoaming();
                    }
                } else {
                    result = ChatMessageManager.getInstance().getRoamingMessages(visitorId, companyId, mid, selectCount);
                }
                sendUnreadBroadcast(companyId);
                return result;
            }

            @Override
            public void onSuccess(String result) {
                callJSFunction(result);
                UiMessageUtils.getInstance()
                        .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }

            // Unlike ForwardHistoryTask, cancel and failure here send the page an error object,
            // {functionName: forwardHistoryMessage, value: {action: error, reason}}, instead of a
            // null value.
            @Override
            public void onCancel() {
                LogUtils.eTag("EChat_Bridge", "getChatMessage cancel");
                Map<String, Object> data = new ArrayMap<>();
                Map<String, Object> value = new ArrayMap<>();
                value.put("action", "error");
                value.put("reason", "cancel!");
                data.put("functionName", "forwardHistoryMessage");
                data.put("value", value);
                callJSFunction(GsonUtils.toJson(data));
                UiMessageUtils.getInstance()
                        .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "getChatMessage error", t);
                Map<String, Object> data = new ArrayMap<>();
                Map<String, Object> value = new ArrayMap<>();
                value.put("action", "error");
                // The reason is "fail -> " followed by the throwable's localized message. String
                // concatenation turns a missing message into the text "null".
                value.put("reason", "fail -> " + t.getLocalizedMessage());
                data.put("functionName", "forwardHistoryMessage");
                data.put("value", value);
                callJSFunction(GsonUtils.toJson(data));
                UiMessageUtils.getInstance()
                        .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
            }
        });
    }

    /**
     * Broadcasts an unread change of 0 for the company, stamped with the current wall-clock time
     * in milliseconds. setPackage restricts delivery to receivers in the host app's own package.
     */
    public final void sendUnreadBroadcast(Long companyId) {
        Intent intent = new Intent("com.landaria.echatsdk.action.SDK_UNREAD_CHANGE");
        intent.putExtra("extra_unread_change", 0);
        intent.putExtra("extra_companyid", companyId.intValue());
        //本次请求的时间
        intent.putExtra("extra_unread_time", System.currentTimeMillis());
        intent.setPackage(EChatCore.getInstance().getContext().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * Plain local read. The roaming path uses it both for its fallback and for the first page when
     * no mid is given.
     */
    public final String fetchChatMessages(String visitorId, Long companyId, Long mid, int selectCount) {
        return ChatMessageManager.getInstance().getLocalMessages(visitorId, companyId, mid, selectCount);
    }
}
