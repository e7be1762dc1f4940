/*
 * Activity base whose lifecycle keeps GlobalApplication's last-activity pointer and the onScreen
 * flag current. It also gives subclasses helpers for daily-open reporting, clipboard share codes,
 * server notices, captcha settings and sign-out. The network helpers write their results to
 * CommonPrefer and are read back from there: getNewRestUserData fills what handleNewRestUserData
 * falls back on, and getVerifyType fills the captcha keys. Both session handlers end in the same
 * sign-out path, which removes the stored user id and access token.
 */
package com.elvetor.module.core.base;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.flutter.FlutterInteractive;
import com.elvetor.allchinabuy.http.api.HomeApi;
import com.elvetor.allchinabuy.http.bean.home.SuperCodeConfigBean;
import com.elvetor.allchinabuy.http.bean.user.RestNewDataBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.util.RestUserPrefer;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.logs.event.GoogleFirebaseAnalytics;
import com.elvetor.allchinabuy.model.manager.CheckUpdateManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.manager.SuperCodeDataManager;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.elvetor.module.core.utils.ClipBoardUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the screens that receive the server's session signals: while on screen it is the
 * application's last activity, which GlobalApplication hands login loss, rest notices and update
 * demands to. It also loads and shows the rest notices of a page.
 */
public class DdbBaseActivity extends SwipeBackActivity {
    /**
     * True between onResume and onPause.
     */
    public boolean onScreen;

    @Override
    protected void onResume() {
        super.onResume();
        onScreen = true;
        // Set on every resume, so the screen that came to the front most recently receives the
        // session signals.
        GlobalApplication.getInstance().setLastActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onScreen = false;
    }

    @Override
    protected void onDestroy() {
        // Cleared only while this screen is still the one recorded; a newer screen that has
        // resumed since keeps its place.
        if (GlobalApplication.getInstance().getLastActivity() == this) {
            GlobalApplication.getInstance().clearLastActivity();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A screen that takes the back key keeps it; otherwise back goes on as usual, so a hosted
        // Flutter page still gets it through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && onBackKeyPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isMainActivity() {
        // False here; only an override can make it true.
        return false;
    }

    /**
     * Keeps the content of this screen out of screenshots and the recent-apps preview. Call it
     * before super.onCreate.
     */
    public void setSecure() {
        // Passing the flag as both value and mask sets it and leaves the other window flags
        // unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Shows or hides the chat's floating message on this screen. The chat SDK here shows no
     * floating message, so there is nothing to show or hide.
     */
    public void showEchat(boolean show) {
    }

    /**
     * Reports the first open of each day (China time) once.
     */
    public void analysisDayOpen() {
        // The day as yyyyMMdd; comparing these strings gives one event per calendar day.
        String today = DateUtil.getChinaTime("yyyyMMdd", System.currentTimeMillis());
        if (!StringUtil.equals(today, CommonPrefer.getInstance().getString("app_day_open_time", null))) {
            // Stored before the event is sent, so a second call on the same day finds the day
            // already recorded.
            CommonPrefer.getInstance().setString("app_day_open_time", today);
            GoogleFirebaseAnalytics.setEvent(this, "app_day_open");
        }
    }

    /**
     * Offers to open the goods of a share code found in the clipboard; the pattern comes from the
     * saved super-code configuration. The clipboard is cleared so a code is offered once.
     */
    public void checkSuperCode() {
        SuperCodeConfigBean config = SuperCodeDataManager.getSuperCodeConfigData();
        // Without a saved pattern there is nothing to match, so the clipboard is not read.
        if (config == null || StringUtil.isEmpty(config.regex)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        // Only the first clip item's text is checked; a clip without text stops here.
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (StringUtil.isEmpty(text)) {
            return;
        }
        Matcher matcher;
        try {
            // A pattern that does not compile ends the check without a dialog.
            matcher = Pattern.compile(config.regex).matcher(text);
        } catch (Exception e) {
            return;
        }
        if (!matcher.find()) {
            return;
        }
        // Only the first match is offered and opened, not the whole clipboard text.
        final String code = matcher.group();
        // Cleared before the dialog shows, so cancelling also drops the code.
        ClipBoardUtil.setClipBoardContent("");
        // Open passes this screen and the code to BaseApplication; Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.super_code_title)
                .setMessage(code)
                .setPositiveButton(R.string.super_code_open, (dialog, which) -> BaseApplication.getInstance().goDaigouHomeByKouling(this, code))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Loads the rest notices of every page, keeps them under CommonPrefer "rest_data_new" and
     * shows those of the given page.
     */
    public void getNewRestUserData(final String page) {
        HomeApi.getRestNewData(new HttpBaseResponseCallback<List<RestNewDataBean>>() {
            @Override
            public void onSuccess(List<RestNewDataBean> data) {
                // A null answer stores an empty string, which handleNewRestUserData treats as
                // nothing saved.
                CommonPrefer.getInstance().setLargeString(CommonPrefer.KEY.REST_DATA_NEW, data == null ? "" : JSON.toJSONString(data));
                // A page with no entry passes null, which makes handleNewRestUserData search the
                // list just stored and reach the same null.
                handleNewRestUserData(page, findRestNewData(data, page));
            }

            // A failed request leaves the stored notices and the view as they were.
            @Override
            public void onError(String msg, int code) {
            }
        }, getClass());
    }

    /**
     * Shows the rest notices of a page in this screen's StickyRestUserView. With data null they
     * are read from the notices kept by getNewRestUserData.
     */
    public void handleNewRestUserData(String page, RestNewDataBean data) {
        // When getStickyRestUserView gives null there is nowhere to show the notices, so nothing
        // is read.
        StickyRestUserView stickyView = getStickyRestUserView();
        if (stickyView == null) {
            return;
        }
        if (data == null) {
            try {
                String json = CommonPrefer.getInstance().getLargeString(CommonPrefer.KEY.REST_DATA_NEW, null);
                if (!StringUtil.isEmpty(json)) {
                    data = findRestNewData(JSON.parseArray(json, RestNewDataBean.class), page);
                }
            } catch (Exception e) {
                // Stored text that fails to parse leaves data null, so null reaches the view.
                e.printStackTrace();
            }
        }
        // Only the page's advanceNotices list reaches the view, and null when no entry matched.
        stickyView.setData(data == null ? null : data.advanceNotices);
    }

    private static RestNewDataBean findRestNewData(List<RestNewDataBean> list, String page) {
        // A null or empty list matches nothing, and null entries are skipped; if pages repeat, the
        // first match wins.
        if (ArrayUtil.hasData(list)) {
            for (RestNewDataBean bean : list) {
                if (bean != null && StringUtil.equals(bean.page, page)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Loads whether requests must pass the captcha and which one, for CommonVerifyDialog:
     * CommonPrefer "verify_common_is_open" ("0" off) and "verify_common_type" ("CN" or other).
     */
    public void getVerifyType() {
        HomeApi.getVerifyType(new HttpBaseResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A null answer keeps the previous settings.
                if (data != null) {
                    CommonPrefer.getInstance().setString(CommonPrefer.KEY.VERIFY_COMMON_IS_OPEN, data.getString("isOpen"));
                    CommonPrefer.getInstance().setString(CommonPrefer.KEY.VERIFY_COMMON_TYPE, data.getString("type"));
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        }, getClass());
    }

    /**
     * The session was ended elsewhere: signs out and opens the login screen.
     */
    public void handlerUnLogin() {
        signOutToLogin();
    }

    /**
     * The session expired: signs out, says so and opens the login screen.
     */
    public void handleLoginTimeout() {
        ToastUtil.show(R.string.login_timeout_tip);
        signOutToLogin();
    }

    private void signOutToLogin() {
        // Both values are removed before FlutterInteractive is told of the change.
        LoginPrefer.getInstance().remove(LoginPrefer.Tag.USER_ID);
        LoginPrefer.getInstance().remove(LoginPrefer.Tag.ACCESS_TOKEN);
        FlutterInteractive.getInstance().updateUserSignStatus();
        // This screen stays open under the login screen; nothing here finishes it.
        startActivity(new Intent(this, LoginNewActivity.class));
    }

    /**
     * The app is too old for the server: asks to update.
     */
    public void handlerUpdate() {
        new CheckUpdateManager(this).checkUpdate(false);
    }

    /**
     * Shows a server notice once: level 2 and above are emergencies, remembered under
     * emergentKey, the others under restKey. A notice with a link offers to open it.
     */
    public void handleRestUser(int level, String title, String message, final String jumpUrl, String restKey, String emergentKey) {
        // For example, level 2 or 3 uses emergentKey and level 0 or 1 uses restKey; when two
        // notices share a key, only the first is shown.
        String key = level >= 2 ? emergentKey : restKey;
        // A key already set to true means this notice was shown before, so the call does nothing.
        if (RestUserPrefer.getInstance().getBoolean(key, false)) {
            return;
        }
        // Marked as shown before the dialog opens, so it counts as shown even if the screen goes
        // away first.
        RestUserPrefer.getInstance().setBoolean(key, true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (!StringUtil.isEmpty(jumpUrl)) {
            // The detail button opens jumpUrl in a web view through JumpManager.
            builder.setNeutralButton(R.string.rest_notice_detail, (dialog, which) -> JumpManager.goWebView(this, jumpUrl));
        }
        builder.show();
    }
}
