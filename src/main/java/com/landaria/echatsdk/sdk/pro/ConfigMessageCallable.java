/*
 * Runs inside the database transaction started by ConfigMessageTask. It reads all config messages
 * for the task's visitor and company and wraps them in a forwardConfigMessage payload. It then
 * marks each message whose isForward is 0 as forwarded (1) and returns the payload as JSON.
 * Because of the transaction, the read and the status update commit or fail together.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class ConfigMessageCallable implements Callable<String> {
    public final ConfigMessageTask task;

    public ConfigMessageCallable(final ConfigMessageTask task) {
        this.task = task;
    }

    @Override
    public String call() throws Exception {
        ConfigMessageRepository repository = EChatCore.getInstance().getConfigMessageRepository();
        List<ConfigMessage> allConfig = repository.queryConfigMessages(task.visitorId, task.companyId);
        Map<String, Object> data = new HashMap<>();
        data.put("functionName", "forwardConfigMessage");
        // The payload carries every message found, including those already forwarded. An empty
        // result still yields an empty array rather than no value.
        if (allConfig.size() > 0) {
            data.put("value", allConfig);
        } else {
            data.put("value", new ArrayList<ConfigMessage>());
        }
        // Collects the echat ids of entries whose isForward is 0. Only these rows are passed to
        // the update below, so already-forwarded rows are left untouched.
        ArrayList<Long> forwarded = new ArrayList<>();
        for (ConfigMessage configMessage : allConfig) {
            if (configMessage.getIsForward() == 0) {//未转发
                forwarded.add(configMessage.getEchatId());//准备全部更新为已转发
            }
        }
        if (!forwarded.isEmpty()) {
            // The returned row count is only logged.
            int affectRows = EChatCore.getInstance().getConfigMessageRepository().updateForwardStatus(1, forwarded);//更新为已转发
            if (BridgeDebugConfig.isVerboseEnabled()) {
                LogUtils.iTag("EChat_Bridge", "[JSBridge] config message setForward 1, count -> " + affectRows);
            }
        } else {
            if (BridgeDebugConfig.isVerboseEnabled()) {
                LogUtils.iTag("EChat_Bridge", "[JSBridge] nothing config message need setForward 1");
            }
        }
        return GsonUtils.toJson(data);
    }
}
