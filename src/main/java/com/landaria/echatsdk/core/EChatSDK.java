/*
 * Public facade of the SDK. The static init wires the application into Utils, EChatCore and
 * UserInfoManager, and after SpMigration finishes it may start EChatService; afterwards
 * getInstance returns the object created by the latest init. That object keeps the app id, token
 * and default company, along with app settings such as the notification switch, the link handler
 * and the metadata given to userLogin. openChat builds the intent for ChatActivity from those
 * settings, the language from LanguageHelper and the user's metadata from UserInfoManager. preload
 * only triggers an update check of the chat page resources and logs the outcome.
 */
package com.landaria.echatsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.landaria.echatsdk.core.interfaces.OpenUrlLoader;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.sdk.pro.LanguageHelper;
import com.landaria.echatsdk.sdk.pro.SpMigration;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.UserInfoManager;

/**
 * The app's entry point to the chat SDK. init runs in every process of the app from
 * Application.onCreate.
 */
public class EChatSDK {
    private static final String TAG = "EChat_SDK";
    /**
     * Volatile so that other threads see the object set by init. It is null before init runs, and
     * each init replaces it.
     */
    private static volatile EChatSDK instance;

    private final String appId;
    private final String token;
    private final long companyId;
    /**
     * These settings are set after init. A later init creates a new object, so they start over at
     * false and null.
     */
    private boolean defaultNotificationDisabled;
    private OpenUrlLoader openUrlLoader;
    private String metaData;

    private EChatSDK(String appId, String token, long companyId) {
        this.appId = appId;
        this.token = token;
        this.companyId = companyId;
    }

    /**
     * The server key pair (appId, encodingKey) encrypts user data; appId and token identify the
     * app on the connection; companyId is the chat opened when openChat gets none. Once the old
     * storage is migrated, the main process starts the connection service unless
     * EChatCustoms.setNeverAutoBootService(true) was called.
     */
    public static void init(Context context, String appId, String appSecret, String key, String encodingKey,
                            String token, long companyId) {
        final Application app = (Application) context.getApplicationContext();
        // Utils must hold the application first, because EChatCore.init asks ProcessManager, which
        // reads the package name through Utils.getApp.
        Utils.init(app);
        instance = new EChatSDK(appId, token, companyId);
        EChatCore.getInstance().init(app);
        UserInfoManager.getInstance().setAesParams(appId, encodingKey);
        // The callback captures app rather than context, so it holds the application and not
        // whatever context was passed to init.
        SpMigration.startMigration(() -> {
            if (!EChatCustoms.isNeverAutoBootService()) {
                startService(app);
            }
        });
    }

    public static EChatSDK getInstance() {
        return instance;
    }

    private static void startService(Context context) {
        Intent intent = new Intent(context, EChatService.class);
        try {
            // From API 26 a service started while the app may be in the background has to be
            // started with startForegroundService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (IllegalStateException e) {
            LogUtils.eTag(TAG, "connection service not started", e);
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    /**
     * When true, messages arriving while the chat is hidden show no notification.
     */
    public void disableDefaultNotification(boolean disable) {
        defaultNotificationDisabled = disable;
    }

    public boolean isDefaultNotificationDisabled() {
        return defaultNotificationDisabled;
    }

    public void setOpenUrlLoader(OpenUrlLoader openUrlLoader) {
        this.openUrlLoader = openUrlLoader;
    }

    public OpenUrlLoader getOpenUrlLoader() {
        return openUrlLoader;
    }

    /**
     * Language of the chat page and notifications, e.g. "zh" or "en".
     */
    public void setLan(String lan) {
        LanguageHelper.getInstance().setLanguage(lan);
    }

    /**
     * Opens the chat with a company. The chat runs in its own process, so the language and the
     * user's metadata travel in the intent. Opening the chat makes a user set since the last chat
     * the current one.
     */
    public void openChat(Activity activity, Long companyId, ChatParamConfig chatParamConfig, ExtraParamConfig extraParamConfig) {
        String userMetaData = UserInfoManager.getInstance().getMetaData(true);
        Intent intent = new Intent(activity, ChatActivity.class);
        // A null companyId falls back to the one given to init.
        intent.putExtra(EChatConstants.EXTRA_COMPANY_ID, companyId != null ? companyId : this.companyId);
        intent.putExtra(EChatConstants.EXTRA_LANGUAGE, LanguageHelper.getInstance().getLanguage());
        // Metadata from userLogin wins when it is non-empty; otherwise the value from
        // UserInfoManager is sent. Example: after userLogin("u1", "m1", cb) the extra is "m1", and
        // after userLogin("u1", null, cb) it is userMetaData.
        intent.putExtra(EChatConstants.EXTRA_META_DATA, TextUtils.isEmpty(metaData) ? userMetaData : metaData);
        activity.startActivity(intent);
    }

    /**
     * Brings the chat page's resources up to date before the chat is opened.
     */
    public void preload(Activity activity) {
        // The outcome is only logged; the caller gets no result back.
        H5ResAutoUpdateUtils.getInstance(activity).checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
            @Override
            public void ok() {
                LogUtils.iTag(TAG, "preload: h5 res updated");
            }

            @Override
            public void noUpdate() {
                LogUtils.iTag(TAG, "preload: h5 res up to date");
            }

            @Override
            public void failed() {
                LogUtils.iTag(TAG, "preload: h5 res update failed");
            }
        });
    }

    /**
     * Makes uid the chat's visitor. metaData is the user's data as encrypted by the app's server;
     * without it the SDK encrypts the user itself.
     */
    public void userLogin(String uid, String metaData, ICore.StatusCallback callback) {
        // An empty or null uid changes nothing and reports failure. callback must not be null,
        // because it is called on both paths.
        if (TextUtils.isEmpty(uid)) {
            callback.onStatus(false, "uid is empty");
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(uid);
        UserInfoManager.getInstance().setUserInfo(userInfo);
        // Overwritten on every successful login, so a login without metaData drops the value from
        // an earlier one.
        this.metaData = metaData;
        // On success the message is the uid itself.
        callback.onStatus(true, uid);
    }
}
