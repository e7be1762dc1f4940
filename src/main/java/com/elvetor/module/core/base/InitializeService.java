/*
 * Runs app initialization off the main thread as an IntentService. start sends the private INIT
 * action, using a foreground start on Android O and above, and onCreate posts the foreground
 * notification that such a start requires. onHandleIntent runs on the worker thread and calls
 * initSdk only for that action. initSdk calls appInit on the BaseApplication instance and then
 * registers TCEventManager, printing and swallowing any exception. setJPushTags is a separate
 * static entry point that submits an alias action for the current user.
 */
package com.elvetor.module.core.base;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.logs.TCEventManager;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.helper.TagAliasOperatorHelper;
import com.elvetor.module.core.utils.DataUtils;

public class InitializeService extends IntentService {

    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.elvetor.allchinabuy.grobal.service.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, InitializeService.class);
            intent.setAction(InitializeService.ACTION_INIT_WHEN_APP_CREATE);

            // On O and above, startForegroundService obliges the service to call startForeground
            // soon after starting, which onCreate does. Any exception from starting is printed and
            // swallowed, so app startup continues without this initialization.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager mBuilder = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id "InitService" must match the id given to Notification.Builder.
        // Re-creating a channel with an existing id does not add a second one, and below O no
        // foreground call is made because startService was used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.createNotificationChannel(new NotificationChannel("InitService", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(getApplicationContext(), "InitService").build());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action, or with no action, are ignored.
            if (ACTION_INIT_WHEN_APP_CREATE.equals(action)) {
                performInit();
            }
        }
    }

    private void performInit() {
        initSdk();
    }

    public void initSdk() {
        // One catch covers all three calls, so an exception in appInit also skips initJPush and
        // TCEventManager.register.
        try {
            BaseApplication.getInstance().appInit();
            initJPush();
            TCEventManager.register();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initJPush() {

    }

    /**
     * Builds an alias-action bean from the current user ID and passes it to TagAliasOperatorHelper
     * with the application context. GlobalApplication.getContext is null until main-process
     * onCreate has run, and any exception is printed and swallowed.
     */
    public static void setJPushTags() {
        try {
            final TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            tagAliasBean.alias = DataUtils.getAlias(LoginManager.getUserID());
            tagAliasBean.isAliasAction = true;
            TagAliasOperatorHelper.getInstance().handleAction(GlobalApplication.getContext(), 1, tagAliasBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
