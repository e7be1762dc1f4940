/*
 * Runs inside the transaction started by ForwardHistoryTask. It loads up to selectCount messages
 * from mid, reverses their order, drops those whose show flag is 0, and returns the rest as a
 * forwardHistoryMessage payload. In the same transaction it records forward bookkeeping in
 * ForwardStatusStore, passes the unforwarded ids to countForwarded, and clears the unread count
 * for the visitor and company.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class ForwardHistoryCallable implements Callable<String> {
    public final ForwardHistoryTask task;

    public ForwardHistoryCallable(final ForwardHistoryTask task) {
        this.task = task;
    }

    @Override
    public String call() throws Exception {
        List<ChatMessage> messages = EChatCore.getInstance().getChatMessageRepository()
                .getMessagesFromMid(task.mid, task.visitorId, task.companyId, task.selectCount);
        // Reverses the repository's list in place before filtering. Both this and iterator.remove
        // below need a list that supports set and remove.
        Collections.reverse(messages);
        final Map<String, Object> data = new HashMap<>();
        data.put("functionName", "forwardHistoryMessage");
        if (messages.size() > 0) {
            Iterator<ChatMessage> iterator = messages.iterator();
            while (iterator.hasNext()) {
                ChatMessage message = iterator.next();
                // Hidden messages are removed from the list itself. They are therefore neither
                // sent to the page nor counted among the unforwarded ids below.
                if (message.getShow() == 0) {
                    if (BridgeDebugConfig.isDebugEnabled()) {
                        LogUtils.iTag("EChat_Bridge", "[JSBridge] GetChatMessage H5 no need this msg",
                                GsonUtils.toJson(message));
                    }
                    iterator.remove();
                }
            }
            data.put("value", messages);
        } else {
            data.put("value", new ArrayList<ChatMessage>());
        }
        // Ids are kept in the reversed, filtered order, so the last element belongs to the last
        // message in the payload.
        final ArrayList<Long> unForwarded = new ArrayList<>();
        for (ChatMessage message : messages) {
            if (message.getIsForward() == 0) {//未转发
                unForwarded.add(message.getEchatId());
            }
        }
        // Only a first-page load (mid 0 or less) that has unforwarded messages records state. For
        // example, unforwarded ids [7, 8, 9] store 9 as the last forward id and 3 as forwardCount.
        // A paged load, or a page with nothing unforwarded, resets the state with 0.
        if (unForwarded.size() > 0 && task.mid <= 0) {
            if (BridgeDebugConfig.isVerboseEnabled()) {
                LogUtils.iTag("EChat_Bridge", "ForwardChatStatusUseCase -> " + GsonUtils.toJson(unForwarded) + ", count -> " + unForwarded.size());
            }
            // The Long id is narrowed to int for the store.
            int latestForwardedId = unForwarded.get(unForwarded.size() - 1).intValue();
            ForwardStatusStore.setLastForwardId(latestForwardedId);
            ForwardStatusStore.forwardCount = unForwarded.size();
        } else {
            ForwardStatusStore.resetForwardState(0);
        }
        // Called on every run, even when the list is empty.
        EChatCore.getInstance().getChatMessageRepository().countForwarded(1, unForwarded);
        ChatSessionTracker tracker = EChatCore.getInstance().getChatSessionTracker();
        // Clears unread for this visitor and company on every call, for first and paged loads
        // alike.
        tracker.clearUnread(task.visitorId, task.companyId);
        return GsonUtils.toJson(data);
    }
}
