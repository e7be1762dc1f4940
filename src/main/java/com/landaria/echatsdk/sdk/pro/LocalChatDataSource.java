/*
 * Declares the message store operations the rest of the SDK uses, mostly scoped by visitor id and
 * company id. It offers synchronous reads and writes, LiveData observers for the message list and
 * a count, and callback-based variants that deliver their result instead of returning it.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

/**
 * Local store of chat messages. Implemented over ChatMessageDao by LocalChatDataSourceImpl and
 * wrapped by ChatMessageRepository.
 */
public interface LocalChatDataSource {
    void insertMessages(List<ChatMessage> messages);

    void saveMessage(ChatMessage message);

    List<ChatMessage> getMessagesByVisitor(String visitorId);

    void insertMessage(ChatMessage message);

    LiveData<List<ChatMessage>> getMessagesLiveData(String visitorId, Long companyId);

    ChatMessage getMessageByRowId(String visitorId, Long companyId, Integer messageId);

    int deleteMessagesByType(String visitorId, Long companyId, String type);

    LiveData<Integer> getCountLiveData(String visitorId, Long companyId);

    /**
     * Returns nothing, unlike ChatMessageDao.updateForwardStatus, so the number of rows changed is
     * not reported.
     */
    void updateForwardStatus(int status, List<Long> messageIds);

    ChatMessage getMessageByBridgeId(String visitorId, Long companyId, String bridgeId);

    ChatMessage getMessageByRowIdOnly(Integer messageId);

    void replaceMessages(List<ChatMessage> messages);

    void updateMessage(ChatMessage message);

    Long queryMidByCount(String visitorId, Long companyId, Long mid, Integer count);

    ChatMessage getMessageByMid(String visitorId, Long companyId, Integer mid);

    ChatMessage getMessageByIdentityKey(String visitorId, Long companyId, String identityKey);

    Integer countForwarded(int status, List<Long> messageIds);

    List<ChatMessage> getMessagesByVisitorCompany(String visitorId, Long companyId);

    List<ChatMessage> getMessagesPage(String visitorId, Long companyId, Long maxMid, Integer limit);

    List<ChatMessage> getMessagesBetweenMids(String visitorId, Long companyId, Long minMid, Long maxMid);

    List<ChatMessage> getMessagesFromMid(Long mid, String visitorId, Long companyId, Integer limit);

    /**
     * Callback-based, so the page is delivered to the callback rather than returned; its mid is an
     * Integer, while getMessagesFromMid takes a Long.
     */
    void loadMessagesFromMid(Integer mid, String visitorId, Long companyId, Integer limit, MessageListCallback callback);

    List<ChatMessage> getMessagesByIds(String... messageIds);

    void getMessageByBridgeIdAsync(String visitorId, Long companyId, String bridgeId, MessageCallback callback);

    ChatMessage getMessageByClientFileId(String visitorId, Long companyId, String fileId);

    void loadAllMessages(MessageListCallback callback);

    Integer getMidByRowId(String visitorId, Long companyId, Integer messageId);

    /**
     * A primitive long, while getMaxCreateTime returns a boxed Long that
     * ChatMessageManager.retrySync puts into its sync request unchecked.
     */
    long getMaxMid(String visitorId, Long companyId);

    Long getMaxCreateTime(String visitorId);

    /**
     * Takes the row id first and the scope after, the same order as
     * ChatMessageDao.deleteByEchatId.
     */
    int deleteMessageByRowId(Integer messageId, String visitorId, Long companyId);

    void clearAll();

    /**
     * ChatMessageManager.getRoamingMessages calls this with a lower bound of 0 and treats a null
     * result as too few local messages.
     */
    Integer countMessagesInMidRange(String visitorId, Long companyId, Long min, Long max);
}
