/*
 * Verifies the current six-digit pay password before the user may choose a new one. The keypad
 * view reports each change to onPasswordChange, which mirrors the digits into the dot display. At
 * six digits it clears the keypad and calls PayApi.verifyPassword. A correct password opens
 * SettingPayPasswordActivity in modify mode while this screen stays underneath; it finishes only
 * when the SettingPayPwdSuccess event arrives.
 */
package com.elvetor.allchinabuy.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityPayVerifyOldPayPwdBinding;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.pay.PayPwdAvailableBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.eventbean.SettingPayPwdSuccess;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordBordView;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.DdbBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改支付密码: the current pay password, typed on the keypad, is checked (a wrong one costs a
 * try); then SettingPayPasswordActivity takes the new one as a change. Closes once it is set.
 */
public class PayVerifyOldPayPwdActivity extends DdbBaseActivity implements PayPasswordBordView.Callback {

    private ActivityPayVerifyOldPayPwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSecure();
        super.onCreate(savedInstanceState);
        binding = ActivityPayVerifyOldPayPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.commonActionBar.getBackView());
        binding.ppbv.setCallback(this);
        // The empty-string prefix means a null loginToken becomes the text "null" instead of
        // failing the length check. The label shows at most the first three characters, followed
        // by three asterisks.
        String text = "" + LoginPrefer.getInstance().getString("loginToken", null);
        binding.tvCurrentUser.setText(getString(R.string.current_user) + (text.length() > 3 ? text.substring(0, 3) : text) + "***");
    }

    @Override
    public void onPasswordChange(String pwd) {
        binding.payPwdView.setPassword(pwd);
        // Only a full six-digit entry is checked. The keypad is cleared at once, so the next
        // digits start a fresh attempt whatever the server answers.
        if (pwd.length() == 6) {
            binding.ppbv.clear();
            PayApi.verifyPassword(pwd, new HttpBaseResponseCallback<PayPwdAvailableBean>() {
                @Override
                public void onSuccess(PayPwdAvailableBean bean) {
                    startActivity(new Intent(PayVerifyOldPayPwdActivity.this, SettingPayPasswordActivity.class)
                            .putExtra(SettingPayPasswordActivity.KEY_IS_MODIFY, true));
                }

                @Override
                public void onError(String errorMsg, int errId) {
                    ToastUtil.show(errorMsg);
                }
            }, PayVerifyOldPayPwdActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayPwdSet(SettingPayPwdSuccess event) {
        finish();
    }

    /**
     * Returning true asks the base class for event bus registration, which onPayPwdSet needs in
     * order to be called.
     */
    @Override
    public boolean openEventBus() {
        return true;
    }
}
