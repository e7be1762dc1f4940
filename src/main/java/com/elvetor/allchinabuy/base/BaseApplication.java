/*
 * Application base that stores itself as a static instance, wraps its context for the
 * MultiLanguages locale framework, and offers lazily created shared services: a thread pool
 * provider, a cache path and a derived version name. Most public methods are empty or
 * default-returning hooks that a subclass application overrides. appInit, which sets up the thread
 * pool and crash reporting, is not called from onCreate here, so a subclass or another caller must
 * invoke it. Static getContext and getInstance give the rest of the app access to the application.
 */
package com.elvetor.allchinabuy.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.elvetor.allchinabuy.iml.IRequestCallback;
import com.elvetor.allchinabuy.language.MultiLanguages;
import com.elvetor.allchinabuy.language.OnLanguageListener;
import com.elvetor.allchinabuy.threadpool.IThreadPoolProvider;
import com.elvetor.allchinabuy.threadpool.ThreadPoolProvider;
import com.elvetor.allchinabuy.util.CrashReport;
import com.elvetor.allchinabuy.util.PermissionUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.verify.HookVerifyData;

import java.util.ArrayList;
import java.util.Locale;

public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so it is null for any code that runs before that.
     */
    private static BaseApplication sInstance;
    /**
     * Optional override set through setContext; getContext returns it in preference to sInstance.
     */
    private static Context sContext;
    private IThreadPoolProvider threadPoolProvider;
    private String versionName;

    @Override
    public void onCreate() {
        super.onCreate();
        // Startup stops with a RuntimeException when the running package name differs from the
        // expected one, before sInstance or the language setup runs.
        if (!StringUtil.equals(getPackageName(), "com.elvetor.allchinabuy")) {
            throw new RuntimeException("Fool, don't pirate.");
        }
        sInstance = this;
        initLanguage();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before it reaches super, so resources resolve with the
        // language that MultiLanguages selects.
        super.attachBaseContext(MultiLanguages.attach(base));
        MultiDex.install(this);
    }

    /**
     * 初始化多语言
     */
    private void initLanguage() {
        // 初始化多语言框架
        MultiLanguages.init(this);

        // 注册语言变化监听
        MultiLanguages.setOnLanguageListener(new OnLanguageListener() {

            @Override
            public void onAppLocaleChange(Locale oldLocale, Locale newLocale) {
                Log.d("MultiLanguages", "监听到应用切换了语种，旧语种：" + oldLocale + "，新语种：" + newLocale);
            }

            @Override
            public void onSystemLocaleChange(Locale oldLocale, Locale newLocale) {
                Log.d("MultiLanguages", "监听到系统切换了语种，旧语种：" + oldLocale + "，新语种：" + newLocale);
            }
        });
    }

    //region 业务
    public void appInit() {
        // The logged time covers only thread pool creation and crash reporting setup;
        // createThreadPool does nothing if a provider already exists.
        long startTime = System.currentTimeMillis();
        createThreadPool();
        CrashReport.initBuyly(getContext());
        Log.e("superbuy", "BaseApplication oncreate time : " + (System.currentTimeMillis() - startTime));
    }


    public void createThreadPool() {
        // The first call builds the provider through the overridable initialiseThreadPool; later
        // calls reuse the stored one.
        if (threadPoolProvider == null) {
            threadPoolProvider = initialiseThreadPool();
        }
    }

    public String getCachePath() {
        String path = null;
        try {
            // Uses the external cache directory when storage permission is held, otherwise the
            // internal one; any exception, such as a missing external directory, leaves the result
            // null.
            path = PermissionUtil.hasStoragePermission() ? getExternalCacheDir().getAbsolutePath() : getCacheDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static void setCrashUid(String uid) {
        // Empty uids are skipped, so nothing is passed to CrashReport for them.
        if (!StringUtil.isEmpty(uid)) {
            CrashReport.putUserData(BaseApplication.getInstance(), uid);
        }
    }

    /**
     * These Wtag getters return 0 or null in the base class; a subclass supplies real values.
     */
    public long getWtagQTime() {
        return 0;
    }

    public long getWtagATime() {
        return 0;
    }

    public String getWtagA() {
        return null;
    }

    public long getWtagADeadLine() {
        return 0;
    }

    public String getWtagQ() {
        return null;
    }

    public String getVersionName() {
        // The result is cached once it is non-null; a failed package lookup leaves it null, so the
        // lookup is tried again on the next call.
        if (versionName == null) {
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                if (!StringUtil.isEmpty(versionName)) {
                    String[] s = versionName.split("\\.");
                    // The major number is raised by 6, e.g. "1.2.3" becomes "7.2.3". With fewer
                    // than three parts or a non-integer first part, the exception is caught and
                    // the raw versionName stays cached.
                    int a = Integer.parseInt(s[0]) + 6;
                    versionName = a + "." + s[1] + "." + s[2];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }


    /*************************************************************************
     * 子 project 会重载这个 函数
     ***********************************************************************************/

    public void uploadPageLog(String log, IRequestCallback requestCallback) {

    }

    public void wxPaySuccess() {
    }

    public void intercomLogout() {

    }

    public void intercomUserLogin() {

    }

    public void goBbsPersonal(Context mContext) {

    }

    public void goWebView(Context mContext, String url) {
    }

    public void goEchatActivity(Context mContext, String title) {

    }

    /**
     * 直接跳到原生页面
     */
    public void goGoodsNative(Context mContext, String url) {

    }

    public void goDaigouNative(Context context, String param) {

    }

    /**
     * 跳转到图片放大展示代理页面
     */
    public void goScanImage(Context mContext, ArrayList<String> mImages, String position) {

    }

    /**
     * 跳转到图片放大展示代理页面    - 显示删除图片
     */
    public void goScanImageShowDelete(Context mContext, ArrayList<String> mImages, String position, boolean showDelete) {

    }


    public void goCountrySelect(Activity context, Object countryRegion, int requestCode) {

    }

    /**
     * 统一跳转方法
     */
    public void commonJump(Context mContext, String url, String img) {

    }

    /**
     * 定位店铺到某个商品
     */
    public void goDaigouHomeByKouling(Context mContext, String data) {

    }

    /**
     * 被踢处理
     */

    public void handlerUnLogin() {

    }

    /**
     * 登录超时
     */
    public void handerLoginTimeout() {

    }

    /**
     * 处理更新
     */
    public void handerUpdate() {

    }

    /**
     * 获取 语言
     */
    public String getLanguage() {
        return "";
    }

    public boolean isChinese() {
        return false;
    }

    public void handerRestUserData(int costKUver, String costK, String user, String type, String points, String grade) {

    }

    public void goToIntercom() {

    }

    public void getVerifyStr(HookVerifyData request) {

    }

    public void showHomePop() {

    }


    /**
     * Subclasses may override this to supply another provider; createThreadPool calls it only
     * while no provider is stored.
     */
    protected ThreadPoolProvider initialiseThreadPool() {
        return new ThreadPoolProvider();
    }

    public IThreadPoolProvider getThreadPoolProvider() {
        // Creates the provider if needed, so callers get one even when appInit never ran.
        createThreadPool();
        return threadPoolProvider;
    }


    /**
     * ******************************* 工具函数 ************************************
     */

    public String handleWebviewScheme(Activity activity, String url, String etao) {
        // The base returns null; a subclass overrides this to handle the scheme.
        return null;
    }

    public static Context getContext() {
        // Falls back to the application instance, which is null until onCreate has run.
        if (sContext != null) {
            return sContext;
        }
        return sInstance;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static void setContext(Context sContext) {
        BaseApplication.sContext = sContext;
    }

}
