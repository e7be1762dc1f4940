/*
 * Collects a six-digit payment password twice from an on-screen keypad and submits it once both
 * entries match. The keypad view reports each change through onPasswordChange. That method mirrors
 * the digits into the display view and, at six digits, either stores the first entry or compares
 * it with the second. On a match, setPwd picks one of three server calls from the intent flags
 * read in onCreate. Success broadcasts an event, records that a payment password now exists and
 * closes the screen.
 */
package com.elvetor.allchinabuy.ui.activity.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.eventbean.SettingPayPwdSuccess;
import com.elvetor.allchinabuy.model.manager.PayManager;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordBordView;
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordView;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil2;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置新的支付密码
 */
public class SettingPayPasswordActivity extends DdbBaseActivity implements PayPasswordBordView.Callback {

    private PayPasswordView mPwdView;
    private PayPasswordBordView mBordView;
    /**
     * Holds the first entry while the user is asked to confirm it. The isEmpty check in
     * onPasswordChange decides whether a first entry is still pending, and the field is reset to
     * an empty string after every comparison.
     */
    private String firstPwd = null;
    private TextView mTipTV;
    private boolean isModify = false;
    private boolean isReset = false; // 是否是重置支付密码
    /**
     * Intent extra keys read in onCreate; KEY_VERIFY_CODE is only used on the reset path in
     * setPwd.
     */
    public static final String KEY_IS_MODIFY = "key_is_modify";
    public static final String KEY_IS_RESET = "key_is_reset";
    public static final String KEY_VERIFY_CODE = "key_verify_code";
    private String mVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSecure();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd_setting);

        // The flags must be read before initViews, because initViews uses them to choose the
        // action bar title.
        isModify = getIntent().getBooleanExtra(KEY_IS_MODIFY, false);
        isReset = getIntent().getBooleanExtra(KEY_IS_RESET, false);
        mVerifyCode = getIntent().getStringExtra(KEY_VERIFY_CODE);
        initViews();
    }

    /**
     * 密码变化
     *
     * @param pwd 新密码
     */
    @Override
    public void onPasswordChange(String pwd) {
        mPwdView.setPassword(pwd);
        // Only a complete six-digit entry is evaluated; shorter entries just update the display.
        if (pwd.length() == 6) {
            // The keypad is cleared for every complete entry, whether it is rejected, stored as
            // the first entry or confirmed, so the next entry starts empty.
            mBordView.clear();
            if (StringUtil.isSame(pwd)) {
                ToastUtil.show(R.string.pay_pwd_can_not_same);
                return;
            }
            if (StringUtil.isEmpty(firstPwd)) {
                firstPwd = pwd;
                mTipTV.setText(R.string.set_pay_pwd_again_tip);
            } else {
                if (StringUtil.equals(firstPwd, pwd)) {
                    setPwd(firstPwd, pwd);
                    // Cleared as soon as the request is sent, so after a failed request the user
                    // starts again from the first entry; onError restores the first-entry prompt
                    // to match.
                    firstPwd = "";
                } else {
                    // A mismatch discards the stored first entry and returns to the first-entry
                    // prompt.
                    firstPwd = "";
                    mTipTV.setText(R.string.set_pay_pwd_tip);
                    ToastUtil.show(R.string.pay_pwd_not_same);
                }
            }
        }
    }

    private void initViews() {
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        if (isModify || isReset) {
            actionBar.setTitle(R.string.modify_pay_pwd);
        }

        mPwdView = findViewById(R.id.pay_pwd_view);
        mBordView = findViewById(R.id.ppbv);
        mBordView.setCallback(this);
        mTipTV = findViewById(R.id.tv_tip);
        TextView tvCurrentUser = findViewById(R.id.tv_current_user);

        // Concatenating with an empty string keeps text a non-null String before length() is
        // called. Example: a stored value abcdef is shown as the current-user label followed by
        // abc***, while a value ab is shown whole followed by ***.
        String text = "" + LoginPrefer.getInstance().getString("loginToken", null);
        text = getString(R.string.current_user) + (text.length() > 3 ? text.substring(0, 3) : text) + "***";
        tvCurrentUser.setText(text);
    }

    private void setPwd(String pwd, String confirmPwd) {
        Dialog loadingDialog = DialogUtil.getCommonProgressDialog(this, getString(R.string.committing), false);
        loadingDialog.show();

        HttpBaseResponseCallback<String> callback = new HttpBaseResponseCallback<String>() {

            @Override
            public void onAfter(int responseId) {
                // The dialog is only dismissed while it is still showing.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String s) {
                EventBus.getDefault().post(new SettingPayPwdSuccess());
                ToastUtil2.showSuccess(getString(R.string.pay_pwd_set_success));
                // Records locally that the account now has a payment password before the screen
                // closes.
                PayManager.setHasPayPwd(true);
                SettingPayPasswordActivity.this.finish();
            }

            @Override
            public void onError(String errorMsg, int errId) {
                ToastUtil.show(errorMsg);
                mTipTV.setText(R.string.set_pay_pwd_tip);
            }

        };

        // pwd and confirmPwd are equal here, since setPwd is only reached after two matching
        // entries. isModify is checked first, so if both flags are set the modify call wins; with
        // neither flag set, a new password is added.
        if (isModify) {
            PayApi.modifyPassword(pwd, confirmPwd, callback, SettingPayPasswordActivity.class);
            return;
        }
        if (isReset) {
            PayApi.resetPassword(pwd, confirmPwd, mVerifyCode, callback, SettingPayPasswordActivity.class);
            return;
        }
        PayApi.addPassword(pwd, confirmPwd, callback, SettingPayPasswordActivity.class);
    }

}
