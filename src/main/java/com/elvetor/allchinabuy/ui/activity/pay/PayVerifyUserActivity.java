/*
 * Second route to a new pay password, used when the old one is not known. The typed login password
 * goes to PayApi.sendResetCode. The reply opens a dialog with the send count, an e-mail code field
 * and a resend button that a countdown of bean.restTimeSecond keeps locked. Resend calls sendCode
 * again, which refreshes the same dialog; Next passes the code to SettingPayPasswordActivity in
 * reset mode. mCountDownManager is shared between these calls and stopped on destroy, and the
 * screen closes on SettingPayPwdSuccess.
 */
package com.elvetor.allchinabuy.ui.activity.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityPayVerifyUserBinding;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.pay.PaySendCodeToEmailBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.eventbean.SettingPayPwdSuccess;
import com.elvetor.allchinabuy.model.manager.CountDownManager;
import com.elvetor.allchinabuy.util.EditUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil2;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 重置支付密码: the login password (shown or hidden) is checked and a code is mailed to the
 * account's e-mail; the code typed in the dialog goes to SettingPayPasswordActivity as a reset.
 * Closes once the new pay password is set.
 */
public class PayVerifyUserActivity extends DdbBaseActivity {

    private ActivityPayVerifyUserBinding binding;
    /**
     * Whether the login password is shown as plain text. It starts false to match the hidden icon
     * set in onCreate.
     */
    private boolean mShowPwd = false;
    /**
     * Built once on the first successful send and reused by every later send.
     */
    private Dialog mCodeDialog;
    /**
     * The countdown for the resend button. It is null until the first send and replaced on each
     * send after that.
     */
    private CountDownManager mCountDownManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayVerifyUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.commonActionBar.getBackView());
        binding.ivShow.setImageResource(R.drawable.password_edit_text_hidden);
        binding.ivShow.setOnClickListener(v -> {
            mShowPwd = !mShowPwd;
            binding.etPwd.setTransformationMethod(mShowPwd ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            binding.etPwd.setSelection(binding.etPwd.length());
            binding.ivShow.setImageResource(mShowPwd ? R.drawable.password_edit_text_visible : R.drawable.password_edit_text_hidden);
        });
        EditUtil.bindEditable(binding.etPwd, binding.btnNext);
        binding.btnNext.setOnClickListener(v -> sendCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticking so the countdown callback does not update the dialog's views after the
        // activity is gone.
        if (mCountDownManager != null) {
            mCountDownManager.stopCount();
        }
    }

    private void sendCode() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        PayApi.sendResetCode(binding.etPwd.getText().toString(), new HttpBaseResponseCallback<PaySendCodeToEmailBean>() {
            @Override
            public void onSuccess(PaySendCodeToEmailBean bean) {
                // The reply can arrive after the user has left, and a dialog cannot be shown for a
                // finishing activity.
                if (!isFinishing()) {
                    showCodeDialog(bean);
                }
            }

            @Override
            public void onError(String message, int code) {
                ToastUtil2.showError(message);
            }

            @Override
            public void onAfter(int id) {
                // The loading dialog is dismissed only here, not in onSuccess or onError.
                loadingDialog.dismiss();
            }
        }, PayVerifyUserActivity.class);
    }

    /**
     * The mailed code, with the send count and the countdown until another may be sent.
     */
    private void showCodeDialog(PaySendCodeToEmailBean bean) {
        if (mCodeDialog == null) {
            mCodeDialog = new Dialog(this, R.style.DialogTranslucentNoTitle);
            mCodeDialog.setContentView(R.layout.dialog_pay_email_code);
            mCodeDialog.findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCode());
            EditText codeET = mCodeDialog.findViewById(R.id.et_email_code);
            mCodeDialog.findViewById(R.id.tv_code_next).setOnClickListener(v -> {
                // An empty code does nothing and shows no message. SettingPayPasswordActivity
                // receives the trimmed code.
                if (!StringUtil.isEmpty(codeET.getText())) {
                    startActivity(new Intent(this, SettingPayPasswordActivity.class)
                            .putExtra(SettingPayPasswordActivity.KEY_IS_RESET, true)
                            .putExtra(SettingPayPasswordActivity.KEY_VERIFY_CODE, codeET.getText().toString().trim()));
                }
            });
        }
        ((TextView) mCodeDialog.findViewById(R.id.tv_code_tip)).setText(getString(R.string.pay_reset_code_sent, bean.sendTimes));
        TextView sendTV = mCodeDialog.findViewById(R.id.tv_send_code);
        // Each send locks resend until the new countdown reaches zero.
        sendTV.setEnabled(false);
        // A running countdown from an earlier send is stopped first; otherwise two timers would
        // write to the same label.
        if (mCountDownManager != null) {
            mCountDownManager.stopCount();
        }
        mCountDownManager = new CountDownManager(bean.restTimeSecond, second -> {
            // While seconds remain, the label reads the resend text, two spaces and the count, for
            // example "... 42". At zero it drops the number and is enabled again.
            if (second > 0) {
                sendTV.setText(ResourceUtil.getString(R.string.get_verification_code_again) + "  " + second);
            } else {
                sendTV.setEnabled(true);
                sendTV.setText(R.string.get_verification_code_again);
            }
        });
        mCountDownManager.startCount();
        mCodeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayPwdSet(SettingPayPwdSuccess event) {
        finish();
    }

    @Override
    public boolean openEventBus() {
        return true;
    }
}
