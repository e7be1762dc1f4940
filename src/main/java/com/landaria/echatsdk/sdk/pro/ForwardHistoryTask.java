/*
 * Background task for the local-only history path of ChatMessageForwardBridge. It runs
 * ForwardHistoryCallable in one database transaction and then broadcasts the unread change. Its
 * callbacks deliver the JSON, or a null value, to the page. Every outcome sends
 * HANDLE_FORWARD_CHAT_MESSAGE with true, matching the false that handleRequest sent.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

public class ForwardHistoryTask extends ThreadUtils.Task<String> {
    public final ChatMessageForwardBridge bridge;
    /**
     * Boxed, but the bridge passes values parsed with optLong, so absent ids arrive as 0, not
     * null.
     */
    public final Long mid;
    public final String visitorId;
    public final Long companyId;
    public final int selectCount;

    public ForwardHistoryTask(final ChatMessageForwardBridge bridge,
                              final Long mid,
                              final String visitorId,
                              final Long companyId,
                              final int selectCount) {
        this.bridge = bridge;
        this.mid = mid;
        this.visitorId = visitorId;
        this.companyId = companyId;
        this.selectCount = selectCount;
    }

    @Override
    public String doInBackground() throws Throwable {
        final String runResult = EChatCore.getInstance().getDatabase()
                .runInTransaction(new ForwardHistoryCallable(this));
        // Runs only after runInTransaction has returned. A throw from the callable skips this
        // broadcast.
        bridge.sendUnreadBroadcast(companyId);
        return runResult;
    }

    @Override
    public void onSuccess(String result) {
        bridge.callJSFunction(result);
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
    }

    /**
     * Cancel and failure send callJSFunction("forwardHistoryMessage", null) here, not the error
     * object that the roaming path sends.
     */
    @Override
    public void onCancel() {
        bridge.callJSFunction("forwardHistoryMessage", null);
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
    }

    @Override
    public void onFail(Throwable t) {
        LogUtils.eTag("EChat_Bridge", t);
        bridge.callJSFunction("forwardHistoryMessage", null);
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
    }
}
