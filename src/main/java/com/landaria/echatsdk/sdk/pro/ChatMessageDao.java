/*
 * Declares every query and write the SDK runs on stored chat messages: single and batch inserts,
 * updates and deletes, lookups by mid, row id, bridge id, identity key or client file id,
 * mid-bounded pages and counts, and two LiveData observers. Nearly every lookup is scoped by a
 * visitor id and a company id. The exceptions are deleteAll, getAllMessages, getMessageByEchatId,
 * getMessagesByEts, getPendingMessages and the visitor-only reads.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

/**
 * Data access for the messages table; implemented by ChatMessageDaoImpl.
 */
public interface ChatMessageDao {
    void insert(ChatMessage message);

    int deleteMultiple(List<ChatMessage> list);

    void updateMultiple(List<ChatMessage> messages);

    void insertMultiple(List<ChatMessage> messages);

    void update(ChatMessage message);

    int deleteByVisitorAndMt(String visitorId, Long companyId, String mt);

    /**
     * Takes the row id first and the visitor and company after it, the reverse of
     * getMessageByRowId, so callers must keep the argument order straight.
     */
    int deleteByEchatId(Integer rowId, String visitorId, Long companyId);

    void deleteAll();

    List<ChatMessage> getAllMessages();

    List<ChatMessage> getRecentMessages(String visitorId, Long companyId, Integer selectCount);

    ChatMessage getLastMessage(String visitorId, Long companyId);

    List<ChatMessage> getMessagesInRange(Long minLimit, Long upperLimit, String visitorId, Long companyId);

    ChatMessage getMessageByMid(String visitorId, Long companyId, Integer mid);

    ChatMessage getMessageByRowId(String visitorId, Long companyId, Integer rowId);

    List<ChatMessage> getMessagesWithEtAfterMid(String visitorId, Long companyId, Integer mid);

    ChatMessage getMessageByBridgeMsgId(String visitorId, Long companyId, String bridgeMsgId);

    /**
     * The mid bound comes before the visitor and company here, but after them in
     * getMessagesFromMidWithLimit and getMessagesSinceMid.
     */
    List<ChatMessage> getMessagesFromMid(Long startMid, String visitorId, Long companyId);

    List<ChatMessage> getMessagesFromMidWithLimit(String visitorId, Long companyId, Long startMid, Integer selectCount);

    List<ChatMessage> getMessagesSinceMid(String visitorId, Long companyId, Long startMid);

    List<ChatMessage> getMessagesBetweenMid(String visitorId, Long companyId, Long minMid, Long maxMid);

    /**
     * Takes an Integer mid while the other mid-bounded reads take Long, so callers must convert.
     */
    List<ChatMessage> getMessagesBeforeMid(Integer mid, String visitorId, Long companyId, Integer selectCount);

    List<ChatMessage> getUnforwardedMessagesAsc(String visitorId, Long companyId);

    LiveData<List<ChatMessage>> observeMessages(String visitorId, Long companyId);

    LiveData<Integer> observeUnforwardedCount(String visitorId, Long companyId);

    int updateForwardStatus(int isForward, List<Long> echatIdList);

    ChatMessage getMessageByIdentityKey(String visitorId, Long companyId, String identityKey);

    ChatMessage getMessageByClientFileId(String visitorId, Long companyId, String clientFileId);

    Long countMessagesBeforeMid(Long mid, String visitorId, Long companyId);

    List<ChatMessage> getMessagesByVisitor(String visitorId);

    /**
     * Runs a caller-built query whose result is read as a single Long.
     */
    Long queryForLong(SupportSQLiteQuery query);

    Long getLatestCreateTime(String visitorId);

    ChatMessage getMessageByEchatId(Integer rowId);

    List<ChatMessage> getMessagesByEts(String... ets);

    List<ChatMessage> getPendingMessages();

    Integer countMessagesAfterEchatId(String visitorId, Long companyId, Integer rowId);

    Integer countMessagesInMidRange(String visitorId, Long companyId, Long minMid, Long upperLimit);

    /**
     * Returns a primitive long, unlike the boxed counts above, so there is no null result to
     * check.
     */
    long getMaxMid(String visitorId, Long companyId);

    List<String> getVisitorIds(Long companyId);
}
