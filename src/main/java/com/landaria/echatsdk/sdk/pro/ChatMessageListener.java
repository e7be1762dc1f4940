/*
 * Handles each message that the connection does not route to a registered listener. The data map
 * is converted to a ChatMessage, and missing visitor, show and time fields are filled in. A stored
 * row with the same mid is merged in, and the result is saved. The chat's session record is then
 * updated through ChatSessionTracker, and its unread count becomes the badge of any notification
 * shown.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.utils.pub.notification.EChatNotificationManager;
import com.landaria.echatsdk.utils.pub.notification.EChatPushData;

import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * Stores chat messages that arrive over the connection, so the page gets them as history. A new
 * one counts as unread and, while the chat screen is hidden and unless the app disabled it, shows
 * a notification.
 */
public class ChatMessageListener extends BaseCometListener {

    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        EChatCore core = EChatCore.getInstance();
        // A JSON round trip maps the map's keys onto ChatMessage fields.
        ChatMessage message = JSON.parseObject(JSON.toJSONString(data), ChatMessage.class);
        if (message.getVisitorId() == null) message.setVisitorId(core.getVisitorId());
        // Only the visitor id has a fallback; without a company id there is no chat to store the
        // message under.
        if (message.getVisitorId() == null || message.getCompanyId() == null) {
            LogUtils.eTag("EChat_CM", "message without visitor or company dropped", data);
            return;
        }
        // Checked on the raw map, so an explicit show value is kept whatever it is; only a missing
        // key defaults to 1.
        if (!data.containsKey("show")) message.setShow(1);
        long now = System.currentTimeMillis();
        // A zero create time means none was sent, so the arrival time is used; updateTime is
        // always the arrival time.
        if (message.getCreateTime() == 0) message.setCreateTime(now);
        message.setUpdateTime(now);
        Long companyId = message.getCompanyId().longValue();
        ChatMessageRepository repository = core.getChatMessageRepository();
        ChatMessage stored = null;
        if (message.getMid() != null) {
            // A message delivered again replaces its stored row and keeps its forward state.
            stored = repository.getMessageByMid(message.getVisitorId(), companyId, message.getMid());
            if (stored != null) {
                message.setEchatId(stored.getEchatId());
                message.setIsForward(stored.getIsForward());
            }
        }
        repository.saveMessage(message);
        // A new message is unread until the page reads it (getChatMessage).
        Chat chat = core.getChatSessionTracker().recordMessage(message, stored == null);
        if (stored == null && !EChatCore.isChatUiVisible() && !EChatSDK.getInstance().isDefaultNotificationDisabled()) {
            Context context = core.getContext();
            Object content = message.getData() == null ? null : message.getData().get("content");
            // The unread count already includes this message, because recordMessage increments it
            // before returning the chat; for example, two unread before gives a badge of 3.
            EChatPushData pushData = new EChatPushData(context, companyId,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                    toStringValue(content), chat.getUnreadCount(), null, message.getCreateTime());
            EChatNotificationManager.getInstance(companyId.intValue()).setPushData(pushData).show();
        }
    }
}
