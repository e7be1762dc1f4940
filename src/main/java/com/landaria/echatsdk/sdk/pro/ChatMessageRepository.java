/*
 * Keeps two in-memory caches in front of a LocalChatDataSource and forwards every data call to
 * that source. One cache holds the highest mid per "visitorId_companyId" key and the other the
 * newest create time per visitor. getMaxMid and getMaxCreateTime fill them from the source on a
 * miss. Single-message insert, save and update only raise values that are already cached. Bulk
 * inserts, replace, deletes and clearAll set the dirty flags, and the ensure methods clear the
 * maps at the next cache read or update.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 将本地数据与缓存数据整合在一起的类，提供计算当前Mid
 */
public class ChatMessageRepository implements LocalChatDataSource {

	public final LocalChatDataSource localDataSource;
	public static volatile ChatMessageRepository instance;

	public Map<Integer, ChatMessage> messageByRowId;

	/**
	 * Key is visitorId + "_" + companyId, e.g. "v1_7" (a null companyId gives "v1_null"); created
	 * lazily by ensureMidCache.
	 */
	public Map<String, Long> midByVisitorCompany;
	/**
	 * Keyed by visitorId alone, unlike the mid cache; created lazily by ensureTimeCache.
	 */
	public Map<String, Long> createTimeByVisitor;
	/**
	 * Set by deletes, replace, clearAll and batch inserts, since those can change the current maximum. The
	 * matching map is emptied on its next access, not at once.
	 */
	public boolean midCacheDirty;
	public boolean timeCacheDirty;

	public ChatMessageRepository(LocalChatDataSource localDataSource) {
		this.localDataSource = ObjectUtils.requireNonNull(localDataSource);
	}

	/**
	 * A batch can hold many messages, so rather than updating entry by entry, both caches are
	 * marked dirty and rebuilt from the source on the next getMax call.
	 */
	@Override
	public void insertMessages(List<ChatMessage> messages) {
		ObjectUtils.requireNonNull(messages);
		midCacheDirty = true;
		timeCacheDirty = true;
		localDataSource.insertMessages(messages);
	}

	@Override
	public void saveMessage(ChatMessage message) {
		ObjectUtils.requireNonNull(message);
		updateCaches(message);
		localDataSource.saveMessage(message);
	}

	/**
	 * Runs before the source write in insertMessage, saveMessage and updateMessage, so a getMax
	 * call right after sees the new value without a query.
	 */
	public final void updateCaches(final ChatMessage message) {
		// MID
		updateMidCache(message);
		// 时间戳
		updateCreateTimeCache(message);
	}

	/**
	 * Only raises an existing entry: with a cached 1000, a message with create time 1500 stores
	 * 1500 and one with 900 leaves 1000. A visitor with no entry gets none here; the next
	 * getMaxCreateTime loads it from the source instead.
	 */
	public final void updateCreateTimeCache(ChatMessage message) {
		ensureTimeCache();
		final String vid = message.getVisitorId();
		Long preTime = createTimeByVisitor.get(vid);
		long time;
		// 如果这个时间戳大于当前时间戳
		if (preTime != null && message.getCreateTime() > preTime && (time = message.getCreateTime()) > 0)
			createTimeByVisitor.put(vid, time);
	}

	/**
	 * Same rule as the time cache: with "v1_7" cached at 40, a message with mid 42 stores 42. A
	 * null, lower, equal or non-positive mid changes nothing, and an uncached key stays uncached.
	 */
	public final void updateMidCache(ChatMessage message) {
		ensureMidCache();
		final String key = message.getVisitorId() + "_" + message.getCompanyId();
		Long mid = midByVisitorCompany.get(key);
		// 如果不为空，而且大于当前缓存的MID
		if (mid != null && message.getMid() != null && message.getMid() > mid && message.getMid() > 0)
			// 如果大于当前的缓存的MID，覆盖，否则保留
			midByVisitorCompany.put(key, (long) message.getMid());
	}

	@Override
	public List<ChatMessage> getMessagesByVisitor(String visitorId) {
		ObjectUtils.requireNonNull(visitorId);
		return localDataSource.getMessagesByVisitor(visitorId);
	}

	/**
	 * Double-checked locking on the volatile field. Once the instance exists, later calls return
	 * it and ignore their argument.
	 */
	public static ChatMessageRepository getInstance(LocalChatDataSource localDataSource) {
		if (instance == null) {
			synchronized (ChatMessageRepository.class) {
				if (instance == null) {
					instance = new ChatMessageRepository(localDataSource);
				}
			}
		}
		return instance;
	}

	@Override
	public void insertMessage(ChatMessage message) {
		ObjectUtils.requireNonNull(message);
		updateCaches(message);
		localDataSource.insertMessage(message);
	}

	@Override
	public LiveData<List<ChatMessage>> getMessagesLiveData(String visitorId, Long companyId) {
		return localDataSource.getMessagesLiveData(visitorId, companyId);
	}

	@Override
	public ChatMessage getMessageByRowId(String visitorId, Long companyId, Integer messageId) {
		return localDataSource.getMessageByRowId(visitorId, companyId, messageId);
	}

	@Override
	public int deleteMessagesByType(String visitorId, Long companyId, String type) {
		ObjectUtils.requireNonNulls(visitorId, companyId, type);
		midCacheDirty = true;
		timeCacheDirty = true;
		return localDataSource.deleteMessagesByType(visitorId, companyId, type);
	}

	@Override
	public LiveData<Integer> getCountLiveData(String visitorId, Long companyId) {
		return localDataSource.getCountLiveData(visitorId, companyId);
	}

	@Override
	public void updateForwardStatus(int status, List<Long> messageIds) {
		localDataSource.updateForwardStatus(status, messageIds);
	}

	@Override
	public ChatMessage getMessageByBridgeId(String visitorId, Long companyId, String bridgeId) {
		return localDataSource.getMessageByBridgeId(visitorId, companyId, bridgeId);
	}

	@Override
	public ChatMessage getMessageByRowIdOnly(Integer messageId) {
		ObjectUtils.requireNonNull(messageId);
		return localDataSource.getMessageByRowIdOnly(messageId);
	}

	/**
	 * Must run before any read or write of midByVisitorCompany. Clearing happens here, lazily, so
	 * a dirty flag set by a bulk write also makes the update methods skip their update, because
	 * the key is no longer present.
	 */
	public final void ensureMidCache() {
		if (midByVisitorCompany == null) midByVisitorCompany = new LinkedHashMap<>();
		if (midCacheDirty) {
			midCacheDirty = false;
			midByVisitorCompany.clear();
		}
	}

	@Override
	public void replaceMessages(List<ChatMessage> messages) {
		ObjectUtils.requireNonNull(messages);
		midCacheDirty = true;
		timeCacheDirty = true;
		localDataSource.replaceMessages(messages);
	}

	@Override
	public void updateMessage(ChatMessage message) {
		ObjectUtils.requireNonNull(message);
		updateCaches(message);
		localDataSource.updateMessage(message);
	}

	@Override
	public Long queryMidByCount(String visitorId, Long companyId, Long mid, Integer count) {
		return localDataSource.queryMidByCount(visitorId, companyId, mid, count);
	}

	@Override
	public ChatMessage getMessageByMid(String visitorId, Long companyId, Integer mid) {
		return localDataSource.getMessageByMid(visitorId, companyId, mid);
	}

	@Override
	public ChatMessage getMessageByIdentityKey(String visitorId, Long companyId, String identityKey) {
		return localDataSource.getMessageByIdentityKey(visitorId, companyId, identityKey);
	}

	@Override
	public Integer countForwarded(int status, List<Long> messageIds) {
		return localDataSource.countForwarded(status, messageIds);
	}

	@Override
	public List<ChatMessage> getMessagesByVisitorCompany(String visitorId, Long companyId) {
		return localDataSource.getMessagesByVisitorCompany(visitorId, companyId);
	}

	@Override
	public List<ChatMessage> getMessagesPage(String visitorId, Long companyId, Long maxMid, Integer limit) {
		return localDataSource.getMessagesPage(visitorId, companyId, maxMid, limit);
	}

	@Override
	public List<ChatMessage> getMessagesBetweenMids(String visitorId, Long companyId, Long minMid, Long maxMid) {
		return localDataSource.getMessagesBetweenMids(visitorId, companyId, minMid, maxMid);
	}

	@Override
	public List<ChatMessage> getMessagesFromMid(Long mid, String visitorId, Long companyId, Integer limit) {
		return localDataSource.getMessagesFromMid(mid, visitorId, companyId, limit);
	}

	/**
	 * The wrapper only forwards both outcomes unchanged to the caller's callback; the null check
	 * makes a missing callback fail here rather than inside the source.
	 */
	@Override
	public void loadMessagesFromMid(Integer mid, String visitorId, Long companyId, Integer limit, final MessageListCallback callback) {
		ObjectUtils.requireNonNull(callback);
		this.localDataSource.loadMessagesFromMid(mid, visitorId, companyId, limit, new MessageListCallback() {

			@Override
			public void onMessagesLoaded(List<ChatMessage> messageList) {
				callback.onMessagesLoaded(messageList);
			}

			@Override
			public void onDataNotAvailable() {
				callback.onDataNotAvailable();
			}

		});
	}

	public final void ensureTimeCache() {
		if (createTimeByVisitor == null) createTimeByVisitor = new LinkedHashMap<>();
		if (timeCacheDirty) {
			timeCacheDirty = false;
			createTimeByVisitor.clear();
		}
	}

	@Override
	public List<ChatMessage> getMessagesByIds(String... messageIds) {
		return localDataSource.getMessagesByIds(messageIds);
	}

	@Override
	public void getMessageByBridgeIdAsync(String visitorId, Long companyId, String bridgeId, final MessageCallback callback) {
		ObjectUtils.requireNonNull(callback);
		this.localDataSource.getMessageByBridgeIdAsync(visitorId, companyId, bridgeId, new MessageCallback() {
			@Override
			public void onMessageLoaded(ChatMessage message) {
				callback.onMessageLoaded(message);
			}

			@Override
			public void onDataNotAvailable() {
				callback.onDataNotAvailable();
			}
		});
	}

	@Override
	public ChatMessage getMessageByClientFileId(String visitorId, Long companyId, String fileId) {
		return localDataSource.getMessageByClientFileId(visitorId, companyId, fileId);
	}

	@Override
	public void loadAllMessages(final MessageListCallback callback) {
		ObjectUtils.requireNonNull(callback);
		this.localDataSource.loadAllMessages(new MessageListCallback() {
			@Override
			public void onMessagesLoaded(List<ChatMessage> messageList) {
				callback.onMessagesLoaded(messageList);
			}

			@Override
			public void onDataNotAvailable() {
				callback.onDataNotAvailable();
			}
		});
	}

	@Override
	public Integer getMidByRowId(String visitorId, Long companyId, Integer messageId) {
		return localDataSource.getMidByRowId(visitorId, companyId, messageId);
	}

	/**
	 * On a miss the source value is stored and returned. Because it is a primitive long, the entry
	 * is never null, so later calls for the same key skip the query until the cache is cleared.
	 */
	@Override
	public long getMaxMid(String visitorId, Long companyId) {
		ensureMidCache();
		final String key = visitorId + "_" + companyId;
		Long mid = midByVisitorCompany.get(key);
		if (mid == null) {
			mid = localDataSource.getMaxMid(visitorId, companyId);
			midByVisitorCompany.put(key, mid);
		}
		return mid;
	}

	/**
	 * The source result is a Long and may be null. A stored null still reads as a miss, so that
	 * visitor is queried again on every call until a non-null time is stored.
	 */
	@Override
	public Long getMaxCreateTime(String visitorId) {
		ensureTimeCache();
		Long time = createTimeByVisitor.get(visitorId);
		if (time == null) {
			time = localDataSource.getMaxCreateTime(visitorId);
			createTimeByVisitor.put(visitorId, time);
		}
		return time;
	}

	/**
	 * Unlike the other deletes, the arguments are not null-checked here before the flags are set
	 * and the call is forwarded.
	 */
	@Override
	public int deleteMessageByRowId(Integer messageId, String visitorId, Long companyId) {
		midCacheDirty = true;
		timeCacheDirty = true;
		return localDataSource.deleteMessageByRowId(messageId, visitorId, companyId);
	}

	/**
	 * Both flags are set before the source is cleared, so any read after this call starts from
	 * empty caches.
	 */
	@Override
	public void clearAll() {
		midCacheDirty = true;
		timeCacheDirty = true;
		localDataSource.clearAll();
	}

	@Override
	public Integer countMessagesInMidRange(String visitorId, Long companyId, Long min, Long max) {
		return localDataSource.countMessagesInMidRange(visitorId, companyId, min, max);
	}
}
