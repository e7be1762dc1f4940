/*
 * Background task started by GetConfigMessageBridge. doInBackground runs ConfigMessageCallable
 * inside a database transaction on the IO thread. The callbacks then hand the result to the page
 * and send HANDLE_FORWARD_CONFIG_MESSAGE with true. The bridge sends the same constant with false
 * before starting the task, so success, cancel and failure each close that start.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

public class ConfigMessageTask extends ThreadUtils.Task<String> {
    public final GetConfigMessageBridge bridge;
    public final String visitorId;
    /**
     * A primitive long, so a company id missing from the request arrives here as 0.
     */
    public final long companyId;

    public ConfigMessageTask(final GetConfigMessageBridge bridge,
                             final String visitorId,
                             final long companyId) {
        this.bridge = bridge;
        this.visitorId = visitorId;
        this.companyId = companyId;
    }

    @Override
    public String doInBackground() throws Throwable {
        // The callable reads this task's visitorId and companyId, so both must be set before
        // execution, as the constructor does.
        return EChatCore.getInstance().getDatabase()
                .runInTransaction(new ConfigMessageCallable(this));
    }

    @Override
    public void onSuccess(String result) {
        bridge.callJSFunction(result);
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE, true);
    }

    /**
     * Cancel and failure give the page callJSFunction("forwardConfigMessage", null) instead of a
     * payload. The finish signal is still sent on both paths.
     */
    @Override
    public void onCancel() {
        bridge.callJSFunction("forwardConfigMessage", null);
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE, true);
    }

    @Override
    public void onFail(Throwable t) {
        LogUtils.eTag("EChat_Bridge", t);
        bridge.callJSFunction("forwardConfigMessage", null);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE, true);
    }
}
