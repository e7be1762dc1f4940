/*
 * Hosts the app's bottom-tab shell: a MainMenuView reports tab choices through its callback, and
 * showFragment lazily adds each tab's fragment under a fixed tag, showing it and hiding the
 * previous one. onCreate starts a set of one-off requests whose results are written to preferences
 * for later screens. onResume creates the first fragment, applies any tab switch queued while off
 * screen, and runs a cached web scheme jump. Static s* helpers reach the live instance through a
 * weak reference so other screens can switch tabs, show the notice popup or finish it. EventBus
 * handlers refresh skins, restart the task, or forward community removals.
 */
package com.elvetor.allchinabuy.ui.activity.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.flutter.FlutterInteractive;
import com.elvetor.allchinabuy.http.api.DaigouApi;
import com.elvetor.allchinabuy.http.api.HomeApi;
import com.elvetor.allchinabuy.http.api.LoginApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.config.ThirdPlatformBean;
import com.elvetor.allchinabuy.http.bean.home.ActiveContentip;
import com.elvetor.allchinabuy.http.bean.home.SuperCodeConfigBean;
import com.elvetor.allchinabuy.http.bean.home.index.BannerItem;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.imageloader.ImageConfig;
import com.elvetor.allchinabuy.imageloader.down.LocalPathRule;
import com.elvetor.allchinabuy.language.MultiLanguages;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.logs.event.GoogleFirebaseAnalytics;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyAnalysis;
import com.elvetor.allchinabuy.mine.MineFragmentV2;
import com.elvetor.allchinabuy.model.eventbean.IndexSkinChangeEventBean;
import com.elvetor.allchinabuy.model.eventbean.RestartMainActivityEventBean;
import com.elvetor.allchinabuy.model.manager.CheckUpdateManager;
import com.elvetor.allchinabuy.model.manager.jump.FlutterJumpManager;
import com.elvetor.allchinabuy.model.manager.jump.IndexJumpManager;
import com.elvetor.allchinabuy.model.presenter.JsUpdatePresenter;
import com.elvetor.allchinabuy.shoppingcart.fragment.DaigouCartFragmentV2;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.dialog.HomeNoticeDialog;
import com.elvetor.allchinabuy.ui.fragment.home.CartFragment;
import com.elvetor.allchinabuy.ui.fragment.home.FindFragment_2;
import com.elvetor.allchinabuy.ui.fragment.home.HomeBaseFragment;
import com.elvetor.allchinabuy.ui.fragment.home.HomeFragment;
import com.elvetor.allchinabuy.ui.fragment.home.IndexFragment;
import com.elvetor.allchinabuy.ui.fragment.home.MineFragment;
import com.elvetor.allchinabuy.ui.fragment.home.TransferFragment;
import com.elvetor.allchinabuy.ui.widget.home.MainMenuView;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.FileUtil;
import com.elvetor.allchinabuy.util.ImageCompressUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.BitmapUtil;
import com.elvetor.allchinabuy.util.android.DeviceUtil;
import com.elvetor.allchinabuy.util.android.NetworkUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.bbs.fragment.CommunityFragment;
import com.elvetor.module.core.base.DdbBaseDataActivity;
import com.elvetor.module.core.base.GlobalData;
import com.elvetor.module.core.bean.EventBean;
import com.elvetor.module.core.data.DataCenter;
import com.elvetor.module.core.data.DataRefresher;
import com.elvetor.module.core.manager.SuperCodeDataManager;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.tencent.tauth.Tencent;

import io.flutter.embedding.android.FlutterFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends DdbBaseDataActivity implements MainMenuView.Callback {

    /**
     * Set in onCreate and cleared in onDestroy; getInstance reads mainActivityRefence, not this
     * field.
     */
    public static WeakReference<MainActivity> sRef;

    private MainMenuView mMenuView;

    private FragmentManager mFragmentManager;


    /**
     * Created in onCreate and reused as the index tab's fragment when no fragment is yet
     * registered under TagIndex.
     */
    private HomeFragment mHomeFragment;

    /**
     * Fragment-manager tags, one per tab; showFragment looks fragments up by these, so each tab
     * has at most one registered instance.
     */
    private final String TagIndex = "tag_index";
    private final String TagFind = "tag_find";
    private final String TagBbs = "tag_bbs";
    private final String TagCart = "tag_cart";
    private final String TagMine = "tag_mine";

    /**
     * Time of the last back key press, starting at 0, so the first press is always more than 2000
     * ms after it.
     */
    private long preTime;

    /**
     * The fragment currently shown; showFragment hides it before showing another and then replaces
     * it.
     */
    private Fragment mForeFragment;
    /**
     * Pending tab index (0 index, 1 discovery, 2 community, 3 cart, 4 mine) to apply on the next
     * onResume; -1 means nothing is pending.
     */
    public int shouldSwithItem = -1;
    /**
     * Only assigned when showFragment creates the community fragment, so it stays null until that
     * tab is first opened.
     */
    private CommunityFragment mCommunityFragment;
    /**
     * Guards initFragment so the fragment manager is fetched and the index tab added only on the
     * first onResume.
     */
    private boolean isInitFragment = false;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public StickyRestUserView getStickyRestUserView() {
        // Returns null unless the menu is on state 3, the cart tab; mFragmentManager must already
        // be set by initFragment.
        if (mMenuView == null || mMenuView.getCurrentState() != 3) return null;
        DaigouCartFragmentV2 daigouCartFragmentV2 = (DaigouCartFragmentV2) mFragmentManager.findFragmentByTag(TagCart);
        if (daigouCartFragmentV2 != null && daigouCartFragmentV2.isAdded()) {
            return daigouCartFragmentV2.getStickyRestUserView();
        }
        return null;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published first so later steps and static helpers can reach this instance through sRef.
        sRef = new WeakReference<>(MainActivity.this);
        Tencent.setIsPermissionGranted(true, android.os.Build.MODEL);
        // Applies the stored app language before setContentView, so the layout is inflated after
        // it is set.
        MultiLanguages.setAppLanguage(this, MultiLanguages.getAppLanguage());
        DeviceUtil.setStatusTxtDark(MainActivity.this);
        mHomeFragment = new HomeFragment();

        analysisDayOpen();
        // initView must run after setContentView, because it looks up the menu view in this layout
        // and registers this activity as its callback.
        setContentView(R.layout.activity_main);
        initView();
        checkUpdate();
        JsUpdatePresenter.update();
        getSuperCodeConfig();

        // Backs getInstance and every static s* helper; sFinish sets it back to null.
        mainActivityRefence = new WeakReference<MainActivity>(this);
        checkSuperCode();
        getActiveContentDatas();
        // Requests the new-user data for the "index" position; the cart and mine tabs request
        // theirs with their own keys when chosen.
        getNewRestUserData("index");

        getVerifyType();
        SuperbuyAnalysis.analysisPage(IndexFragment.class);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The select_content event is logged with an empty bundle, so it carries no parameters.
        Bundle bundle=new Bundle();
        mFirebaseAnalytics.logEvent("select_content", bundle);

    }

    @Override
    public boolean isMainActivity() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }


    /**
     * Looks up the tab's fragment by tag and creates it only when absent, so repeat visits show
     * the same instance. Example: on the first call mForeFragment is null, so the index fragment
     * is added alone; choosing the cart then adds a new CartFragment and hides the index; choosing
     * index again finds it added and just shows it while hiding the cart. An unknown tag creates
     * nothing, commits nothing, and leaves mForeFragment null.
     */
    private void showFragment(String tag) {
        Fragment selectFragment = mFragmentManager.findFragmentByTag(tag);
        if (selectFragment == null) {
            switch (tag) {
                case TagIndex:
                    selectFragment = mHomeFragment;
                    break;

                case TagFind:
                    selectFragment = new TransferFragment();
                    break;

                case TagBbs:
                    selectFragment = new CommunityFragment();
                    mCommunityFragment = (CommunityFragment) selectFragment;
                    break;

                case TagCart:
                    selectFragment = new CartFragment();
                    break;

                case TagMine:
                    selectFragment = new MineFragment();
                    break;
            }
            // When the chosen fragment is already in front, nothing is hidden, so it is never
            // hidden and shown in the same transaction.
            if (selectFragment != null) {
                if (mForeFragment != null && mForeFragment != selectFragment) {
                    // commitAllowingStateLoss lets the switch go through even if the activity
                    // state has already been saved.
                    mFragmentManager.beginTransaction().add(R.id.fl_content, selectFragment, tag).hide(mForeFragment).commitAllowingStateLoss();
                } else {
                    mFragmentManager.beginTransaction().add(R.id.fl_content, selectFragment, tag).commitAllowingStateLoss();
                }
            }
        } else {
            if (selectFragment.isAdded()) {
                if (mForeFragment != null && mForeFragment != selectFragment) {
                    mFragmentManager.beginTransaction().show(selectFragment).hide(mForeFragment).commitAllowingStateLoss();
                } else {
                    mFragmentManager.beginTransaction().show(selectFragment).commitAllowingStateLoss();
                }
            } else {
                // A fragment found by tag but not added is added again under the same tag.
                if (mForeFragment != null && mForeFragment != selectFragment) {
                    mFragmentManager.beginTransaction().add(R.id.fl_content, selectFragment, tag).hide(mForeFragment).commitAllowingStateLoss();
                } else {
                    mFragmentManager.beginTransaction().add(R.id.fl_content, selectFragment, tag).commitAllowingStateLoss();
                }
            }
        }
        // Recorded even when nothing was committed, so the next switch hides whatever is stored
        // here.
        mForeFragment = selectFragment;
    }


    @Override
    public String getTCEventString() {
        return "android首页";
    }

    @Override
    public void onIndexChoose() {
        // Each choose handler sets the chat entry visibility, the dark status text, a page
        // analysis record, then shows its tab; only the community tab hides the chat entry.
        showEchat(true);
        DeviceUtil.setStatusTxtDark(MainActivity.this);
        SuperbuyAnalysis.analysisPage(IndexFragment.class);
        showFragment(TagIndex);
    }


    @Override
    public void onIndexUnChoose() {

    }

    /**
     * Public entry points that switch the menu to tab 1, 3 or 2; they do nothing before initView
     * has set mMenuView.
     */
    public void selectDiscoveryChoose() {
        if (mMenuView != null) mMenuView.switchItem(1);
    }

    public void selectCartChoose(){
        if (mMenuView != null) mMenuView.switchItem(3);
    }

    public void selectBbsChoose(){
        if (mMenuView != null) mMenuView.switchItem(2);
    }

    @Override
    public void onDiscoveryChoose() {
        showEchat(true);
        DeviceUtil.setStatusTxtDark(MainActivity.this);
        SuperbuyAnalysis.analysisPage(FindFragment_2.class);
        showFragment(TagFind);
    }

    @Override
    public void onDiscoveryUnChoose() {

    }


    @Override
    public void onCommunityChoose() {
        showEchat(false);
        DeviceUtil.setStatusTxtDark(MainActivity.this);
        SuperbuyAnalysis.analysisPage(CommunityFragment.class);
        showFragment(TagBbs);
    }

    @Override
    public void onCommunityUnChoose() {

    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexSkinChange(IndexSkinChangeEventBean indexSkinChangeEventBean) {
        // mFragmentManager is set only by initFragment, so this handler needs the first onResume
        // to have run.
        IndexFragment indexFragment = (IndexFragment) mFragmentManager.findFragmentByTag(TagIndex);
        if (indexFragment != null && indexFragment.isAdded()) {
            indexFragment.loadSkin();
        }
        // The menu's skin is refreshed even when no index fragment is added.
        mMenuView.refreshSkin();
    }


    @Override
    public void onCartChoose() {

        showEchat(true);
        DeviceUtil.setStatusTxtDark(MainActivity.this);
        SuperbuyAnalysis.analysisPage(DaigouCartFragmentV2.class);

        showFragment(TagCart);

        // The cart tab asks for new-user data with the "cart" key, the mine tab with
        // "personalAccount".
        handleNewRestUserData("cart", null);

        GoogleFirebaseAnalytics.setEvent(this, "view_cart");
    }

    @Override
    public void onCartUnChoose() {

    }

    @Override
    public void onMineChoose() {
        showEchat(true);
        DeviceUtil.setStatusTxtDark(MainActivity.this);
        SuperbuyAnalysis.analysisPage(MineFragmentV2.class);
        showFragment(TagMine);
        handleNewRestUserData("personalAccount", null);
    }

    @Override
    public void onMineUnChoose() {

    }

    @Override
    protected void onResume() {
        // The unread count and the daily notice popup are handled before super.onResume; the
        // fragments and the pending switch follow.
        DataRefresher.refreshUnReadMsg();
        showHomePop();
        super.onResume();
        // Fragments are created here rather than in onCreate, so the first tab appears on the
        // first resume.
        initFragment();
        // Applies a switch queued by a go* method while the activity was not on screen, then
        // clears it so it runs once.
        if (shouldSwithItem >= 0) {
            mMenuView.switchItem(shouldSwithItem);
            shouldSwithItem = -1;
        }
        // Runs a jump stored by a web view under webview_scheme_data, then removes the key so the
        // same jump is not repeated on the next resume.
        IndexJumpManager.h5OutJump(MainActivity.this, CachePrefer.getInstance().getString("webview_scheme_data", null), true);
        CachePrefer.getInstance().remove("webview_scheme_data");
    }

    public void initView() {
        mMenuView = findViewById(R.id.main_menu_view);
        //接收点击事件
        mMenuView.setCallback(this);
    }

    public boolean isMine() {
        // State 4 is the mine tab.
        return mMenuView.getCurrentState() == 4;
    }


    private void initFragment() {
        if (isInitFragment) return;
        isInitFragment = true;
        mFragmentManager = getSupportFragmentManager();
        showFragment(TagIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent with LoginIn set to true returns to the index tab and opens the login screen
        // on top.
        if (intent.getBooleanExtra("LoginIn", false)) {
            goIndex();
            startActivity(new Intent(this, LoginNewActivity.class));
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the Flutter fragment of a foreground HomeBaseFragment; super is
        // not called, so this method itself does not finish the activity.
        if (mForeFragment != null) {
            if (mForeFragment instanceof HomeBaseFragment) {
                FlutterFragment flutterFragment = ((HomeBaseFragment) mForeFragment).getFlutterFragment();
                if (flutterFragment != null) {
                    flutterFragment.onBackPressed();
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. Example: with preTime at 10000, a press at
            // 11000 differs by 1000 and ends the process, while a press at 13000 differs by 3000
            // and only shows the hint.
            if (System.currentTimeMillis() - preTime > 2000) {
                ToastUtil.show(R.string.toast_keydown_back);
            } else {
                finish();
                System.exit(1);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Updated on every press, so the window is always measured from the most recent press.
            preTime = System.currentTimeMillis();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void checkUpdate() {
        new CheckUpdateManager(this).checkUpdate(true);
    }


    private void requestDaigouPlatform() {
        // The request is sent only when a network is available; otherwise nothing is stored.
        if (NetworkUtil.isNetworkAvailable())
            DaigouApi.getPlatformInfo(new HttpBaseResponseCallback2<ThirdPlatformBean>() {
                @Override
                public String getDataKey() {
                    // Names the response key that the callback reads the payload from.
                    return "Data";
                }

                @Override
                public void onError(String msg, int errorCode) {

                }

                @Override
                public void onSuccess(BaseResponse<ThirdPlatformBean> result) {
                    // Only a non-empty Daigou list is saved, so an empty or failed reply keeps the
                    // previous daigou_platform value.
                    if (result != null && result.data != null && ArrayUtil.hasData(result.data.Daigou)) {
                        CommonPrefer.getInstance().setLargeString("daigou_platform", JSON.toJSONString(result.data.Daigou));
                    }
                }
            }, MainActivity.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and drops sRef; mainActivityRefence is left for sFinish to reset.
        if (sRef != null) {
            WeakReference<MainActivity> reference = sRef;
            reference.clear();
            sRef = null;
        }
    }

    private static WeakReference<MainActivity> mainActivityRefence;

    /**
     * Returns null when no instance was registered or the referenced activity has been collected.
     */
    public static MainActivity getInstance() {
        if (mainActivityRefence != null)
            return mainActivityRefence.get();
        return null;
    }


    /**
     * onScreen decides whether to switch now or store the index in shouldSwithItem for onResume;
     * goMine, goCart, goBBS and goIndex follow the same rule with tabs 4, 3, 2 and 0.
     */
    private void goDiscovery() {
        if (onScreen) {
            mMenuView.switchItem(1);
        } else {
            shouldSwithItem = 1;
        }
    }

    private void goMine() {
        if (onScreen) {
            mMenuView.switchItem(4);
        } else {
            shouldSwithItem = 4;
        }
    }

    private void goCart() {
        if (onScreen) {
            mMenuView.switchItem(3);
        } else {
            shouldSwithItem = 3;
        }
    }

    private void goBBS() {
        if (onScreen) {
            mMenuView.switchItem(2);
        } else {
            shouldSwithItem = 2;
        }
    }

    private void goIndex() {
        if (onScreen) {
            mMenuView.switchItem(0);
        } else {
            shouldSwithItem = 0;
        }
    }

    /**
     * Each static helper acts only when an instance is reachable and not finishing, otherwise the
     * call is dropped.
     */
    public static void sGoMine() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.goMine();
        }
    }

    public static void sGoCart() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.goCart();
        }
    }

    public static void sShowHomePop() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.showHomePop();
        }
    }



    public static void sGoBBS() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.goBBS();
        }
    }

    public static void sGoDiscovery() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.goDiscovery();
        }
    }

    public static void sGoIndex() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.goIndex();
        }
    }

    public static void sGoIndexAndLogin() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.goIndex();
            // The login screen is started whether the index switch happened now or was queued for
            // the next resume.
            instance.startActivity(new Intent(instance, LoginNewActivity.class));
        }
    }

    public static void sFinish() {
        MainActivity instance = getInstance();
        if (instance != null && !instance.isFinishing()) {
            instance.finish();
        }
        // Cleared even when no live instance was found, so later getInstance calls return null.
        mainActivityRefence = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestartMainActivityEventBean restartActivityEventBean) {
        // Reapplies the Flutter config, pops every back stack entry, then starts a fresh
        // MainActivity with NEW_TASK and CLEAR_TASK, which removes the existing task's activities.
        FlutterInteractive.getInstance().setFlutterAllConfig();
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // EVENT_BBS_BLOCK_LIST carries a value in msg that is passed to the community fragment. It
        // is ignored when empty or when that fragment has not been created.
        if (eventBean.getType() == GlobalData.EVENT_BBS_BLOCK_LIST) {
            String client = eventBean.getMsg();
            if (!StringUtil.isEmpty(client) && mCommunityFragment != null) {
                mCommunityFragment.handleRemoveTid(client);
            }
        }
    }

    /**
     * 接收未读消息数量通知
     */
    @Override
    protected boolean receiveUnReadMsgCount() {
        return true;
    }

    @Override
    protected void onReceiveUnReadMsgCount() {
        int count = DataCenter.getUnReadMsgCount();
        // The menu's message badge is shown for any positive unread count and hidden for zero or
        // less.
        if (count > 0) {
            mMenuView.mMsgView.setVisibility(View.VISIBLE);
        } else {
            mMenuView.mMsgView.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the stored home notice at most once per day: it returns if one was shown today or no
     * notice JSON is stored. The dialog opens only once the notice image exists in the SD cache;
     * then the show time is saved and the notice removed. If the image is not cached yet, nothing
     * changes and the next resume tries again. Parse or file errors are caught and printed.
     */
    private void showHomePop() {
        try {
            if (DateUtil.isToday(CommonPrefer.getInstance().getLong("home_notice_time", 0))) {
                return;
            }
            String homeNoticeMsg = CommonPrefer.getInstance().getLargeString("home_notice_msg", null);
            if (StringUtil.isEmpty(homeNoticeMsg)) {
                return;
            }
            BannerItem item = JSON.parseObject(homeNoticeMsg, BannerItem.class);
            String localImagePath = LocalPathRule.getOriginalFileName(item.img);
            if (FileUtil.isExist(ImageConfig.getSdCachePath() + localImagePath)) {
                CommonPrefer.getInstance().setLong("home_notice_time", System.currentTimeMillis());
                CommonPrefer.getInstance().removeLargeString("home_notice_msg");
                new HomeNoticeDialog(this, item).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getSuperCodeConfig() {
        HomeApi.getSuperCodeConfig(new HttpBaseResponseCallback<SuperCodeConfigBean>() {

            @Override
            public void onError(String msg, int code) {

            }

            @Override
            public void onSuccess(SuperCodeConfigBean result) {
                // A null result leaves the saved super-code config unchanged.
                if (result != null) {
                    SuperCodeDataManager.saveSuperCodeConfigData(result);
                }
            }
        }, MainActivity.class);
    }


    private void getActiveContentDatas() {
        // The request is issued from the single-thread pool rather than directly from onCreate.
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                HomeApi.getActiveContentTipDatas("0", new HttpBaseResponseCallback<List<ActiveContentip>>() {

                    @Override
                    public void onError(String msg, int code) {
                    }

                    @Override
                    public void onSuccess(List<ActiveContentip> data) {
                        // A non-empty list is stored as JSON; an empty or null list stores an
                        // empty string, clearing any earlier tips.
                        if (ArrayUtil.hasData(data)) {
                            CommonPrefer.getInstance().setString("active_copywrit_tip", JSON.toJSONString(data));
                        } else {
                            CommonPrefer.getInstance().setString("active_copywrit_tip", "");
                        }
                    }
                }, MainActivity.class);
            }
        });
    }

    private void getIsShowLoginIm() {
        LoginApi.getIsShowIm(new HttpBaseResponseCallback2<String>() {

            @Override
            public void onError(String msg, int code) {
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // Only a reply whose data is exactly "true" stores "true"; a null result, null
                // data or any other text stores "false".
                String res = result == null ? "" : result.data;
                if("true".equals(res)){
                    CommonPrefer.getInstance().setString("login_is_open_im", "true");
                }else{
                    CommonPrefer.getInstance().setString("login_is_open_im", "false");
                }

            }
        }, MainActivity.class);
    }


    @Override
    protected void onTakeCameraResult(String paramPath) {
        super.onTakeCameraResult(paramPath);
        // Camera and gallery results both go through the same compression and Flutter search path.
        handlePictrue(paramPath);
    }

    @Override
    protected void onSDPictureResult(String paramPath) {
        super.onSDPictureResult(paramPath);
        handlePictrue(paramPath);
    }

    @Override
    public void getSDOrCameraPicture() {
        super.getSDOrCameraPicture();
    }

    private void handlePictrue(String picPath) {
        // Compresses the picture with compressImageTo720P, turns it into a string with quality
        // 100, and stores it under image_base64_key before opening the Flutter goods search from
        // homePage.
        Bitmap source = ImageCompressUtil.compressImageTo720P(picPath);
        String bitmapToString = BitmapUtil.bitmapToString(source,100);
        CommonPrefer.getInstance().setString("image_base64_key", bitmapToString);
        FlutterJumpManager.goFlutterGoodsSearch(this, "homePage",true);
    }
}
