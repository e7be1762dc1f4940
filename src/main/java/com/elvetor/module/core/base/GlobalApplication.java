/*
 * Sets up the app in its main process only. It stores itself and the application context in static
 * fields, selects production URLs, initializes the HTTP client, queues thread-pool creation and
 * event registration on one background thread, and starts InitializeService. appInit, which
 * InitializeService invokes through BaseApplication.getInstance(), records first-open,
 * throttled-open and daily-open analytics in CommonPrefer. A weak reference to the most recent
 * DdbBaseActivity is kept, and the unlogin, reset-user, update and login-timeout callbacks post to
 * the main thread. They forward to that activity only if it still exists and is not finishing.
 */
package com.elvetor.module.core.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.http.OkHttpManager;
import com.elvetor.allchinabuy.http.api.SuperbuyLogApi;
import com.elvetor.allchinabuy.http.bean.home.index.BannerItem;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.iml.IRequestCallback;
import com.elvetor.allchinabuy.logs.TCEventManager;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyAnalysis;
import com.elvetor.allchinabuy.logs.talkingdata.AdWordsEvent;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.log.SbFbLog;
import com.elvetor.module.core.utils.WTagUtil;

import java.lang.ref.WeakReference;

public class GlobalApplication extends BaseApplication {
    public static boolean isRunning;
    /**
     * Weak so that the application does not keep a closed activity reachable; it stays null until
     * setLastActivity is first called.
     */
    private WeakReference<DdbBaseActivity> mLastActivity;
    /**
     * Both statics are assigned only in main-process onCreate, so they stay null in secondary
     * processes and before onCreate runs.
     */
    private static GlobalApplication application;
    private static Context mContext;

    public void onCreate() {
        super.onCreate();
        // Secondary processes return right after super.onCreate, so none of the setup below runs
        // there, including the static instance and context.
        if (!isMainProcess()) {
            return;
        }

        application = this;
        mContext = getApplicationContext();

        // Overwrites whatever URL type Config held before, on every main-process launch.
        com.elvetor.allchinabuy.base.Config.URL_TYPE = com.elvetor.allchinabuy.base.Config.URLTYPE.PRODUCT;

        OkHttpManager.init();
        // The single-thread pool runs both calls in order on one worker, so createThreadPool
        // finishes before TCEventManager.register starts, and neither blocks onCreate.
        BaseApplication.getInstance().getThreadPoolProvider()
                .getSingleThreadPool()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.this.createThreadPool();
                        TCEventManager.register();
                    }
                });
        // The deferred SDK setup (appInit) runs in InitializeService, which nothing else starts.
        InitializeService.start(this);
    }

    /**
     * Times init() and logs the elapsed milliseconds at error level; for example, a start of 1000
     * and an end of 1250 logs "250".
     */
    @Override
    public void appInit() {
        super.appInit();
        long time = System.currentTimeMillis();
        init();

        String diff = System.currentTimeMillis() - time + "";
        Log.e("superbuy", "GlobalApplication oncreate time : " + diff);
    }

    private void init() {
        initDebug();
        initAdTags();
        setCrashUid(LoginManager.getUserID());


        analysis();
        SuperbuyAnalysis.init();
    }

    /**
     * Keeps three independent records, and each writes its preference key before logging. If an
     * event post fails, the record is still marked done and is not retried on the next launch.
     */
    private void analysis() {
        //设置首次启动记录
        if (CommonPrefer.getInstance().getBoolean("app_first_use", true)) {
            CommonPrefer.getInstance().setBoolean("app_first_use", false);
            SbFbLog.log("android_app_first_open_1");
        }
        //设置app打开记录
        long last_open = CommonPrefer.getInstance().getLong("app_last_open", 0);
        // Open events are throttled to one per 60000 ms. With a fresh install, last_open is 0, so
        // the difference is large and the event fires; a relaunch 30000 ms later gives 30000,
        // which is not above 60000, so nothing is sent.
        if (System.currentTimeMillis() - last_open > 60000) {
            CommonPrefer.getInstance().setLong("app_last_open", System.currentTimeMillis());

            AdWordsEvent.postEvent("UpNrCOec7WoQp5CK0wM");
            SbFbLog.log("android_app_open_1");
        }
        //每天打开记录
        String now_time = DateUtil.getChinaTime("yyyyMMdd", System.currentTimeMillis());
        String last_time = CommonPrefer.getInstance().getString("app_last_use_chinese_time", null);
        // The stored day starts as null; the key is updated and the two events are sent only when
        // today's yyyyMMdd string in China time differs from it. Writing the new day first keeps
        // later launches that day from posting again.
        if (!StringUtil.equals(now_time, last_time)) {
            CommonPrefer.getInstance().setString("app_last_use_chinese_time", now_time);

            AdWordsEvent.postEvent("eRUJCKex2H8Qp5CK0wM");
            SbFbLog.log("fb_mobile_activate_app");
        }

    }

    private void initAdTags() {
        String intent = "";
        if (!StringUtil.isEmpty(intent)) {
            String w_tag_q = CachePrefer.getInstance().getString("w_tag_q", null);
            if (StringUtil.isEmpty(w_tag_q)) {
                CachePrefer.getInstance().setString("w_tag_q", intent);
                CachePrefer.getInstance().setLong("w_tag_q_time", System.currentTimeMillis());
            }
        }

        if (!StringUtil.isEmpty(intent)) {
            String w_tag_a = CachePrefer.getInstance().getString("w_tag_a", null);
            if (StringUtil.isEmpty(w_tag_a)) {
                CachePrefer.getInstance().setString("w_tag_a", intent);
                CachePrefer.getInstance().setLong("w_tag_a_deadline", WTagUtil.getDeadLine());
                CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
            }
        }
    }

    /**
     * These getters read what is stored in CachePrefer; the string getters return null and the
     * long getters return 0 when nothing has been stored.
     */
    @Override
    public String getWtagA() {
        return CachePrefer.getInstance().getString("w_tag_a", null);
    }

    @Override
    public long getWtagADeadLine() {
        return CachePrefer.getInstance().getLong("w_tag_a_deadline", 0);
    }

    @Override
    public String getWtagQ() {
        return CachePrefer.getInstance().getString("w_tag_q", null);
    }

    @Override
    public long getWtagATime() {
        return CachePrefer.getInstance().getLong("w_tag_a_time", 0);
    }

    @Override
    public long getWtagQTime() {
        return CachePrefer.getInstance().getLong("w_tag_q_time", 0);
    }

    /**
     * Safe to call from any thread because the work is posted to the main looper. It is dropped if
     * no activity is registered, if the activity has been collected, or if it is finishing.
     */
    @Override
    public void handlerUnLogin() {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        DdbBaseActivity lastActivity = getLastActivity();
                        if (lastActivity != null && !lastActivity.isFinishing()) {
                            lastActivity.handlerUnLogin();
                        }
                    }
                });
    }

    @Override
    public void handerRestUserData(int tag,
                                   String c_id,
                                   String phone_country,
                                   String phone,
                                   String calling_code,
                                   String phoneInfo) {

        // The activity is looked up when the 500 ms delay ends, not when this is called, so an
        // activity that became current in the meantime receives the reset data.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                    DdbBaseActivity lastActivity = getLastActivity();
                    if (lastActivity != null && !lastActivity.isFinishing()) {
                        lastActivity.handleRestUser(tag, c_id, phone_country, phone, calling_code, phoneInfo);
                    }
                }, 500);
    }

    @Override
    public void handerUpdate() {
        // Same main-thread forwarding as handlerUnLogin, targeting the activity's update handling.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        DdbBaseActivity lastActivity = getLastActivity();
                        if (lastActivity != null && !lastActivity.isFinishing()) {
                            lastActivity.handlerUpdate();
                        }
                    }
                });
    }

    @Override
    public void handerLoginTimeout() {
        // Same main-thread forwarding as handlerUnLogin, targeting the activity's login-timeout
        // handling.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        DdbBaseActivity lastActivity = getLastActivity();
                        if (lastActivity != null && !lastActivity.isFinishing()) {
                            lastActivity.handleLoginTimeout();
                        }
                    }
                });
    }

    public void bannerJump(Context mcontext, BannerItem item) {

    }

    /**
     * Adapts the HTTP callback to IRequestCallback and drops the response body and error id. The
     * callback is dereferenced in both branches, so it must be non-null.
     */
    @Override
    public void uploadPageLog(String bodyLog, IRequestCallback callback) {
        SuperbuyLogApi.uploadPageLog(bodyLog, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess();
            }

            @Override
            public void onError(String response, int id) {
                callback.onError();
            }
        }, null);
    }

    @Override
    public String getLanguage() {
        // Returns "cn" when LanguageManager reports Chinese and "en" for every other language.
        return LanguageManager.isChinese() ? "cn":"en";
    }

    /**
     * Android names secondary processes with a ":" suffix, so "app" counts as main and
     * "app:remote" does not. An unknown name (null or empty) is treated as main, so setup runs
     * rather than being skipped.
     */
    private boolean isMainProcess() {
        String processName = getCurProcessName(this);
        if (!StringUtil.isEmpty(processName)) {
            return !processName.contains(":");
        } else {
            return true;
        }
    }

    /**
     * Matches this process's pid against the running processes. It returns null when the list is
     * empty, when the pid is not found, or when any exception is caught.
     */
    private String getCurProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (ArrayUtil.hasData(mActivityManager.getRunningAppProcesses())) {
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void initDebug() {
    }

    /**
     * Returns null if no activity was ever set, if it was cleared, or if it has been
     * garbage-collected.
     */
    public DdbBaseActivity getLastActivity() {
        return mLastActivity == null ? null : mLastActivity.get();
    }

    /**
     * Creates a new reference only when a different activity is passed, so repeated calls with the
     * same activity reuse the existing wrapper.
     */
    public void setLastActivity(DdbBaseActivity activity) {
        if (mLastActivity == null || mLastActivity.get() != activity) {
            mLastActivity = new WeakReference<DdbBaseActivity>(activity);
        }
    }

    /**
     * Keeps the wrapper but empties it, so getLastActivity returns null. A later setLastActivity
     * with any non-null activity then creates a fresh reference, because get() is null.
     */
    public void clearLastActivity() {
        if (mLastActivity != null) {
            mLastActivity.clear();
        }
    }


    public static Context getContext() {

        return mContext;
    }

    public static GlobalApplication getInstance() {
        return application;
    }
}
