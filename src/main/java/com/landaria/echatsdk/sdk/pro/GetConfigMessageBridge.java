/*
 * Answers the page's getConfigMessage request. It parses the visitor and company, may reject an
 * incomplete request, then sends HANDLE_FORWARD_CONFIG_MESSAGE with false and runs
 * ConfigMessageTask on an IO thread. The result reaches the page later through callJSFunction from
 * that task, never through the return value.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

import org.json.JSONObject;

public class GetConfigMessageBridge extends BaseBridgeHandler {
    public static final String CONFIG_FUNCTION_NAME = "getConfigMessage";

    public GetConfigMessageBridge(Activity activity, AgentWeb agent) {
        super(activity, agent);
    }

    @Override
    public int getBridgeType() {
        return 64;
    }

    @Override
    public String handleRequest(String actionData) {
        if (BridgeDebugConfig.isDebugEnabled()) {
            LogUtils.iTag("EChat_Bridge", LogFormatUtils.concat("[JSBridge] GetConfigMessage: ", actionData));
        }
        if (TextUtils.isEmpty(actionData)) {
            return null;
        }

        final JSONObject jsonData = JsonUtils.fromJson(actionData);
        final String visitorId = jsonData.optString("visitorId");
        // optLong turns a missing companyId into 0.
        final long companyId = jsonData.optLong("companyId");
        // The completeness check applies only when the core already holds a visitor id. In that
        // case, an empty visitorId or a companyId of 0 ends the request with no signal and no
        // task. For example, with core visitor "v1", the request {"visitorId":"","companyId":5} is
        // dropped. With an empty core visitor id, the same request runs the task with "" and 5.
        if (!TextUtils.isEmpty(EChatCore.getInstance().getVisitorId())) {
            if (TextUtils.isEmpty(visitorId) || companyId == 0) {
                if (BridgeDebugConfig.logEnabled) {
                    LogUtils.iTag("EChat_Bridge", "[JSBridge] GetConfigMessage: 传递条件不满足");
                }
                return null;
            }
        }
        UiMessageUtils.getInstance()
                .send(EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE, false);
        ThreadUtils.executeByIo(new ConfigMessageTask(this, visitorId, companyId), 10);
        // Empty actionData, or a rejected request, returns before the start signal, so no finish
        // signal follows.
        return null;
    }
}
