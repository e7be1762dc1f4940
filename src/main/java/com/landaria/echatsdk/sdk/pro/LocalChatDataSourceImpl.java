/*
 * Thin adapter from the chat data source to ChatMessageDao, and the DAO field is its only state.
 * Most methods forward to the DAO on the caller's thread and return its result unchanged. The
 * three loaders that take a callback (loadMessagesFromMid, loadAllMessages,
 * getMessageByBridgeIdAsync) run the same lookups inside execute. They then report through the
 * callback from inside that task. Paging rests on mid: the largest mid is the newest, and a page
 * is read newest first below a given mid.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

/**
 * LocalChatDataSource over ChatMessageDao. Calls with a callback load on TaskExecutor's thread and
 * report there; a null or empty result is reported as onDataNotAvailable.
 */
public class LocalChatDataSourceImpl extends BaseDataAccess implements LocalChatDataSource {
    /**
     * Given at construction and never replaced; every query and write goes through it.
     */
    private final ChatMessageDao chatMessageDao;

    public LocalChatDataSourceImpl(ChatMessageDao chatMessageDao) {
        this.chatMessageDao = chatMessageDao;
    }

    @Override
    public void insertMessages(List<ChatMessage> messages) {
        chatMessageDao.insertMultiple(messages);
    }

    @Override
    public void saveMessage(ChatMessage message) {
        // Same DAO call as insertMessage, so the two methods behave alike.
        chatMessageDao.insert(message);
    }

    @Override
    public List<ChatMessage> getMessagesByVisitor(String visitorId) {
        return chatMessageDao.getMessagesByVisitor(visitorId);
    }

    @Override
    public void insertMessage(ChatMessage message) {
        chatMessageDao.insert(message);
    }

    @Override
    public LiveData<List<ChatMessage>> getMessagesLiveData(String visitorId, Long companyId) {
        return chatMessageDao.observeMessages(visitorId, companyId);
    }

    @Override
    public ChatMessage getMessageByRowId(String visitorId, Long companyId, Integer messageId) {
        return chatMessageDao.getMessageByRowId(visitorId, companyId, messageId);
    }

    @Override
    public int deleteMessagesByType(String visitorId, Long companyId, String type) {
        return chatMessageDao.deleteByVisitorAndMt(visitorId, companyId, type);
    }

    @Override
    public LiveData<Integer> getCountLiveData(String visitorId, Long companyId) {
        // Live count from the DAO's unforwarded-count query; observers see each change to the
        // table.
        return chatMessageDao.observeUnforwardedCount(visitorId, companyId);
    }

    @Override
    public void updateForwardStatus(int status, List<Long> messageIds) {
        // The changed-row count from the DAO is dropped here; countForwarded makes the same call
        // and returns it.
        chatMessageDao.updateForwardStatus(status, messageIds);
    }

    @Override
    public ChatMessage getMessageByBridgeId(String visitorId, Long companyId, String bridgeId) {
        return chatMessageDao.getMessageByBridgeMsgId(visitorId, companyId, bridgeId);
    }

    @Override
    public ChatMessage getMessageByRowIdOnly(Integer messageId) {
        return chatMessageDao.getMessageByEchatId(messageId);
    }

    /**
     * Rewrites the stored rows of these messages.
     */
    @Override
    public void replaceMessages(List<ChatMessage> messages) {
        chatMessageDao.updateMultiple(messages);
    }

    @Override
    public void updateMessage(ChatMessage message) {
        chatMessageDao.update(message);
    }

    /**
     * The mid that lies count visible messages below the given mid, or null when fewer exist.
     */
    @Override
    public Long queryMidByCount(String visitorId, Long companyId, Long mid, Integer count) {
        // Skips count - 1 shown rows below mid, newest first. Example: shown mids 1 to 9, mid 10,
        // count 3: rows below 10 run 9, 8, 7..., offset 2 picks 7.
        return chatMessageDao.queryForLong(new SimpleSQLiteQuery(
                "select mid from messages where visitorId = ? and companyId = ? and mid < ? and show = 1 order by mid DESC limit 1 offset ?",
                new Object[]{visitorId, companyId, mid, count - 1}));
    }

    @Override
    public ChatMessage getMessageByMid(String visitorId, Long companyId, Integer mid) {
        return chatMessageDao.getMessageByMid(visitorId, companyId, mid);
    }

    @Override
    public ChatMessage getMessageByIdentityKey(String visitorId, Long companyId, String identityKey) {
        return chatMessageDao.getMessageByIdentityKey(visitorId, companyId, identityKey);
    }

    /**
     * Sets the forward status and returns how many rows changed.
     */
    @Override
    public Integer countForwarded(int status, List<Long> messageIds) {
        return chatMessageDao.updateForwardStatus(status, messageIds);
    }

    @Override
    public List<ChatMessage> getMessagesByVisitorCompany(String visitorId, Long companyId) {
        // Passes a mid of 0 to getMessagesSinceMid.
        return chatMessageDao.getMessagesSinceMid(visitorId, companyId, 0L);
    }

    @Override
    public List<ChatMessage> getMessagesPage(String visitorId, Long companyId, Long maxMid, Integer limit) {
        return chatMessageDao.getMessagesFromMidWithLimit(visitorId, companyId, maxMid, limit);
    }

    @Override
    public List<ChatMessage> getMessagesBetweenMids(String visitorId, Long companyId, Long minMid, Long maxMid) {
        return chatMessageDao.getMessagesBetweenMid(visitorId, companyId, minMid, maxMid);
    }

    /**
     * Newest first: the latest page when mid is 0 or less, otherwise the page below mid.
     */
    @Override
    public List<ChatMessage> getMessagesFromMid(Long mid, String visitorId, Long companyId, Integer limit) {
        // A null mid also takes the latest-page branch.
        if (mid == null || mid <= 0) {
            return chatMessageDao.getRecentMessages(visitorId, companyId, limit);
        }
        // mid is passed to the DAO as an int.
        return chatMessageDao.getMessagesBeforeMid(mid.intValue(), visitorId, companyId, limit);
    }

    @Override
    public void loadMessagesFromMid(final Integer mid, final String visitorId, final Long companyId, final Integer limit,
                                    final MessageListCallback callback) {
        execute(() -> {
            // Integer mid becomes Long, and null stays null, so a missing mid loads the latest
            // page.
            deliver(getMessagesFromMid(mid == null ? null : mid.longValue(), visitorId, companyId, limit), callback);
            return null;
        });
    }

    @Override
    public List<ChatMessage> getMessagesByIds(String... messageIds) {
        return chatMessageDao.getMessagesByEts(messageIds);
    }

    @Override
    public void getMessageByBridgeIdAsync(final String visitorId, final Long companyId, final String bridgeId,
                                          final MessageCallback callback) {
        // Reuses the synchronous lookup, so the callback runs on the same thread as the query,
        // inside the task.
        execute(() -> {
            ChatMessage message = getMessageByBridgeId(visitorId, companyId, bridgeId);
            if (message != null) {
                // Exactly one of the two callback methods is called per request.
                callback.onMessageLoaded(message);
            } else {
                callback.onDataNotAvailable();
            }
            return null;
        });
    }

    @Override
    public ChatMessage getMessageByClientFileId(String visitorId, Long companyId, String fileId) {
        return chatMessageDao.getMessageByClientFileId(visitorId, companyId, fileId);
    }

    @Override
    public void loadAllMessages(final MessageListCallback callback) {
        execute(() -> {
            deliver(chatMessageDao.getAllMessages(), callback);
            return null;
        });
    }

    @Override
    public Integer getMidByRowId(String visitorId, Long companyId, Integer messageId) {
        ChatMessage message = chatMessageDao.getMessageByRowId(visitorId, companyId, messageId);
        // Null when no row matches; otherwise only the row's mid is kept.
        return message == null ? null : message.getMid();
    }

    @Override
    public long getMaxMid(String visitorId, Long companyId) {
        return chatMessageDao.getMaxMid(visitorId, companyId);
    }

    @Override
    public Long getMaxCreateTime(String visitorId) {
        return chatMessageDao.getLatestCreateTime(visitorId);
    }

    @Override
    public int deleteMessageByRowId(Integer messageId, String visitorId, Long companyId) {
        return chatMessageDao.deleteByEchatId(messageId, visitorId, companyId);
    }

    @Override
    public void clearAll() {
        chatMessageDao.deleteAll();
    }

    @Override
    public Integer countMessagesInMidRange(String visitorId, Long companyId, Long min, Long max) {
        return chatMessageDao.countMessagesInMidRange(visitorId, companyId, min, max);
    }

    /**
     * Shared by both list loaders so that an empty list and a null list are reported the same way,
     * and the list callback never receives an empty list.
     */
    private static void deliver(List<ChatMessage> messages, MessageListCallback callback) {
        if (messages == null || messages.isEmpty()) {
            callback.onDataNotAvailable();
        } else {
            callback.onMessagesLoaded(messages);
        }
    }
}
