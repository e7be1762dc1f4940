/*
 * Keeps the app user's info in a multi-process shared-preferences store in three parts: a current
 * user, a waiting user not yet applied, and a clear flag. setUserInfo and clearUserInfo write the
 * waiting user or the flag and, outside the chat process, pass the change on to the chat process
 * through EChatCoreUtils.updateValue. getMetaData(true) applies what is pending, either promoting
 * the waiting user to current or wiping everything. It then AES-encrypts the current user's XML.
 * setAesParams must run first, or setUserInfo does nothing and getMetaData returns null.
 */
package com.landaria.echatsdk.utils.pub;

import android.text.TextUtils;

import com.landaria.echatsdk.core.interfaces.IUserInfoManager;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.aes.AesException;
import com.landaria.echatsdk.core.utils.aes.AesUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.sdk.pro.BridgeDebugConfig;
import com.landaria.echatsdk.sdk.pro.LogFormatUtils;

public class UserInfoManager implements IUserInfoManager {
    private static final String TAG = "EChat_User";
    /**
     * Preference keys: the wait entry holds a user that has been set but not yet applied, and the
     * current entry holds the one that getMetaData(true) last applied.
     */
    private static final String KV_CURRENT_USER_INFO = "kv_current_user_info";
    private static final String KV_WAIT_USER_INFO = "kv_wait_user_info";
    private static final String KV_CLEAR_USER_INFO = "kv_clear_user_info";
    private static final String KV_MIGRATED_V2_USER_INFO_MANAGER = "kv_migrated_v2_user_info_manager";
    /**
     * Null until setAesParams is called, and never persisted, so each process must set both
     * itself.
     */
    private String appId;
    private String encodingKey;
    private UserInfo currentUserInfo;
    private UserInfo waitUserInfo;
    /**
     * While true, getUserInfo returns null even if users are stored, until setUserInfo,
     * updateWaitUserInfo, updateClearFlags(false) or getMetaData(true) resets it.
     */
    private boolean clearUserInfo;
    private boolean migratedToV2;

    /**
     * The holder class creates the instance on first call under JVM class-init locking, and the
     * constructor then loads state from preferences.
     */
    public static UserInfoManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public static class LazyHolder {
        private static final UserInfoManager INSTANCE = new UserInfoManager();

        private LazyHolder() {
        }
    }

    private UserInfoManager() {
        reload();
    }

    private MultiProcessSharedPreferences getMultiSP() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    /**
     * Sends the value under the chat message action so the chat process can update its in-memory
     * copy.
     */
    private <T extends Object> void updateChatProcessValue(String key, T t) {
        EChatCoreUtils.updateValue(key, t, "com.landaria.echatsdk.action.CHAT_MESSAGE");
    }

    public String getMetaData() {
        return getMetaData(false);
    }

    @Override
    public UserInfo getUserInfo() {
        // Outside the chat process another process may have written the store, so state is reread
        // before answering.
        if (!ProcessManager.getInstance().isChatProcess()) {
            reload();
        }

        // Precedence is clear flag, then waiting user, then current. For example, if A is current
        // and B is set, B is returned before the next getMetaData(true).
        if (clearUserInfo) {
            return null;
        }

        if (waitUserInfo != null) {
            return waitUserInfo;
        }

        return currentUserInfo;
    }

    public UserInfoManager reload() {
        currentUserInfo = UserInfo.parseObject(getMultiSP().getString(KV_CURRENT_USER_INFO, null), UserInfo.class);
        waitUserInfo = UserInfo.parseObject(getMultiSP().getString(KV_WAIT_USER_INFO, null), UserInfo.class);
        clearUserInfo = getMultiSP().getBoolean(KV_CLEAR_USER_INFO, false);
        migratedToV2 = getMultiSP().getBoolean(KV_MIGRATED_V2_USER_INFO_MANAGER, false);
        StringBuilder sb = new StringBuilder(">>>> init reload configs");
        if (currentUserInfo != null) {
            sb.append("\n> current -> ").append(currentUserInfo.toJSONString());
        } else {
            sb.append("\n> current -> null");
        }

        if (waitUserInfo != null) {
            sb.append("\n> wait -> ").append(waitUserInfo.toJSONString());
        } else {
            sb.append("\n> wait -> null");
        }

        sb.append("\n> clear -> ").append(clearUserInfo)
                .append("\n> migratedToV2 -> ").append(migratedToV2);

        if (BridgeDebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG,
                    sb.toString(),
                    BridgeDebugConfig.logConfig);
        }
        return this;
    }

    @Override
    public IUserInfoManager setUserInfo(UserInfo userInfo) {
        // The AES params are checked before the user, so a call made before setAesParams is
        // dropped with only a warning.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(encodingKey)) {
            EChatCoreUtils.warn(TAG,
                    "setUserInfo fail, serverAppId and serverEncodingKey is null, please check EChatSDK.init(...).",
                    BridgeDebugConfig.getLogConfig());
            return this;
        }

        if (userInfo == null) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, userInfo is null", BridgeDebugConfig.getLogConfig());
            return this;
        }

        if (TextUtils.isEmpty(userInfo.getUid())) {
            EChatCoreUtils.warn(TAG, "setUserInfo fail, userInfo uid is null", BridgeDebugConfig.getLogConfig());
            return this;
        }

        if (BridgeDebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG,
                    "setUserInfo -> " + userInfo.toJSONString(),
                    BridgeDebugConfig.logConfig);
        }

        // A new user cancels any pending clear. The key is removed rather than set false, because
        // reload already defaults it to false.
        migratedToV2 = true;
        clearUserInfo = false;
        waitUserInfo = userInfo;
        // commit is synchronous, so a read from another process after this returns sees the new
        // waiting user.
        getMultiSP().edit()
                .putString(KV_WAIT_USER_INFO, waitUserInfo.toJSONString())
                .remove(KV_CLEAR_USER_INFO)
                .putBoolean(KV_MIGRATED_V2_USER_INFO_MANAGER, true)
                .commit();
        // Inside the chat process the fields above are already updated, so no message is sent.
        if (!ProcessManager.getInstance().isChatProcess()) {
            updateChatProcessValue("kv_refresh_v2_user_info", waitUserInfo);
        }
        return this;
    }

    /**
     * Changes memory only and leaves preferences untouched.
     */
    public void updateClearFlags(boolean clearUserInfo) {
        if (BridgeDebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG,
                    "onReceive: KV_CLEAR_USER_INFO -> " + clearUserInfo,
                    BridgeDebugConfig.logConfig);
        }
        UserInfoManager.this.clearUserInfo = clearUserInfo;
    }

    /**
     * Memory only, and like setUserInfo it cancels a pending clear.
     */
    public void updateWaitUserInfo(UserInfo userInfo) {
        if (BridgeDebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG,
                    "onReceive: KV_REFRESH_V2_USER_INFO -> " + userInfo.toJSONString(),
                    BridgeDebugConfig.logConfig);
        }
        waitUserInfo = userInfo;
        clearUserInfo = false;
    }

    @Override
    public IUserInfoManager clearUserInfo() {
        // Stored users are kept; they are deleted only when getMetaData(true) applies the flag.
        clearUserInfo = true;
        getMultiSP().edit()
                .putBoolean(KV_CLEAR_USER_INFO, clearUserInfo)
                .commit();
        if (!ProcessManager.getInstance().isChatProcess()) {
            updateChatProcessValue("kv_clean_v2_user_info", true);
        }
        return this;
    }

    /**
     * In the chat process the fields are not reloaded, so they reflect only this instance's own
     * calls plus updateWaitUserInfo and updateClearFlags.
     */
    public String getMetaData(boolean isUpdate) {
        if (!ProcessManager.getInstance().isChatProcess()) {
            reload();
        }
        String encryptJson = null;

        // Applies pending state. Clear wins over a waiting user: with flag true and B waiting,
        // both users and the flag are removed and null results.
        if (isUpdate) {
            if (clearUserInfo) {
                currentUserInfo = null;
                waitUserInfo = null;
                getMultiSP().edit()
                        .remove(KV_CURRENT_USER_INFO)
                        .remove(KV_WAIT_USER_INFO)
                        .remove(KV_CLEAR_USER_INFO)
                        .commit();
            } else if (waitUserInfo != null) {
                currentUserInfo = waitUserInfo;
                waitUserInfo = null;
                getMultiSP().edit()
                        .putString(KV_CURRENT_USER_INFO, currentUserInfo.toJSONString())
                        .remove(KV_WAIT_USER_INFO)
                        .commit();
            }
        }

        // Returns null when there is no current user, when either AES param is missing, or when
        // encryption throws.
        if (currentUserInfo != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(encodingKey)) {
            try {
                // Note the argument order: encodingKey first, then appId.
                encryptJson = new AesUtils(encodingKey, appId).encrypt(currentUserInfo.toXml());
            } catch (AesException e) {
                EChatCoreUtils.error(TAG,
                        "getMetaData error",
                        e,
                        BridgeDebugConfig.getLogConfig());
            }
        }

        if (BridgeDebugConfig.isDebug()) {
            EChatCoreUtils.log(TAG,
                    LogFormatUtils.format("getMetaData v2 -> ", encryptJson),
                    BridgeDebugConfig.logConfig);
        }

        return encryptJson;
    }

    /**
     * True if any of the three values is present; it reads memory without reloading.
     */
    public boolean isMigratedV2() {
        return currentUserInfo != null || waitUserInfo != null || clearUserInfo;
    }

    /**
     * Returns this for chaining.
     */
    public UserInfoManager setAesParams(String appid, String encodingKey) {
        this.appId = appid;
        this.encodingKey = encodingKey;
        return this;
    }

}
