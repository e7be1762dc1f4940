/*
 * Keeps one process-wide holder for the SDK: the application context, a Room database built on
 * first use, and the repositories and tracker built from its DAOs. init must run first, because
 * every getter reaches the database through the stored context. A second init closes the old
 * database and drops every cached object, so the getters rebuild them. In the chat process init
 * also registers a receiver that applies user-info changes sent from other processes.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.room.Room;

import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.datalib.EChatDatabase;
import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatMessageRepository;
import com.landaria.echatsdk.sdk.pro.ChatSessionTracker;
import com.landaria.echatsdk.sdk.pro.ConfigMessageRepository;
import com.landaria.echatsdk.sdk.pro.LocalChatDataSourceImpl;
import com.landaria.echatsdk.utils.pub.UserInfoManager;

import java.util.UUID;

/**
 * The SDK's state in one process: its context, database, repositories and whether the chat
 * screen is showing.
 */
public class EChatCore {
    private static final EChatCore INSTANCE = new EChatCore();
    /**
     * Static and volatile, so a write from one thread is seen by readers on others without taking
     * the instance lock.
     */
    private static volatile boolean chatUiVisible;

    private Context context;
    private EChatDatabase database;
    private ChatMessageRepository chatMessageRepository;
    private ConfigMessageRepository configMessageRepository;
    private ChatSessionTracker chatSessionTracker;

    private EChatCore() {
    }

    public static EChatCore getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the state for the app's Application; in the chat process it listens for user
     * changes made in the other processes.
     */
    synchronized void init(Context context) {
        // The application context is stored rather than the caller's, so no Activity is held;
        // getDatabase builds Room from it.
        this.context = context.getApplicationContext();
        // Nothing opened for an earlier Application is kept.
        if (database != null) {
            database.close();
        }
        database = null;
        chatMessageRepository = null;
        configMessageRepository = null;
        chatSessionTracker = null;
        // The static instance is cleared with the cached fields, since getChatMessageRepository
        // gets its repository through ChatMessageRepository.getInstance.
        ChatMessageRepository.instance = null;
        if (ProcessManager.getInstance().isChatProcess()) {
            IntentFilter filter = new IntentFilter(EChatConstants.ACTION_CHAT_MESSAGE);
            // Android 13 and later take the flag form, where RECEIVER_NOT_EXPORTED admits
            // broadcasts only from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(new ChatProcessReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Only senders holding the app's signature permission reach the receiver.
                this.context.registerReceiver(new ChatProcessReceiver(), filter, this.context.getPackageName() + ".permission.CHAT_MESSAGE", null);
            }
        }
    }

    /**
     * Only init sets context, so this turns true once init has run.
     */
    public boolean isInitialized() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Built on first use and then reused until the next init. It is called only after init, since
     * Room is handed the stored context. Synchronized on the same lock as init, so a rebuild
     * cannot interleave with a reset.
     */
    public synchronized EChatDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(context, EChatDatabase.class, EChatConstants.DB_NAME).build();
        }
        return database;
    }

    public synchronized ChatMessageRepository getChatMessageRepository() {
        if (chatMessageRepository == null) {
            // Each of these getters builds its object once per init from a DAO of the shared
            // database.
            chatMessageRepository = ChatMessageRepository.getInstance(new LocalChatDataSourceImpl(getDatabase().chatMessageDao()));
        }
        return chatMessageRepository;
    }

    public synchronized ConfigMessageRepository getConfigMessageRepository() {
        if (configMessageRepository == null) {
            configMessageRepository = new ConfigMessageRepository(getDatabase().configMessageDao());
        }
        return configMessageRepository;
    }

    public synchronized ChatSessionTracker getChatSessionTracker() {
        if (chatSessionTracker == null) {
            chatSessionTracker = new ChatSessionTracker(getDatabase().chatDao());
        }
        return chatSessionTracker;
    }

    /**
     * There is no cached field here; each call asks the database for the DAO again.
     */
    public ChatDao getChatDataSource() {
        return getDatabase().chatDao();
    }

    /**
     * The visitor is the app user given to EChatSDK.userLogin; without a login, a guest whose id
     * is made once and kept on the device.
     */
    public String getVisitorId() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        return userInfo == null ? getGuestId() : userInfo.getUid();
    }

    /**
     * Static synchronized, so two threads of one process cannot both create an id. The first call
     * finds nothing stored and saves "guest-" followed by a random UUID. Later calls, also from
     * other processes through MultiProcessSharedPreferences, read that same value. commit writes
     * before returning, so the next read already sees it.
     */
    private static synchronized String getGuestId() {
        MultiProcessSharedPreferences sp = MultiProcessSharedPreferences.getInstance("EChatSP");
        String guestId = sp.getString("kv_guest_visitor_id", null);
        if (guestId == null) {
            guestId = "guest-" + UUID.randomUUID();
            sp.edit().putString("kv_guest_visitor_id", guestId).commit();
        }
        return guestId;
    }

    public static boolean isChatUiVisible() {
        return chatUiVisible;
    }

    public static void setChatUiVisible(boolean visible) {
        chatUiVisible = visible;
    }

    /**
     * Applies the user changes that UserInfoManager broadcasts from other processes.
     */
    private static class ChatProcessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Keys other than the two below are ignored. The refresh value is parsed as UserInfo;
            // the clean value goes through Boolean.parseBoolean, where only "true" in any case
            // gives true and null gives false.
            String key = intent.getStringExtra(EChatConstants.EXTRA_KEY);
            String value = intent.getStringExtra(EChatConstants.EXTRA_VALUE);
            if ("kv_refresh_v2_user_info".equals(key)) {
                UserInfoManager.getInstance().updateWaitUserInfo(UserInfo.parseObject(value, UserInfo.class));
            } else if ("kv_clean_v2_user_info".equals(key)) {
                UserInfoManager.getInstance().updateClearFlags(Boolean.parseBoolean(value));
            }
        }
    }
}
