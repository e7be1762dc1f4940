/*
 * Checks an entered address locally, asks the server whether it is taken, and binds it only if it
 * is free. The steps run in a fixed order: a pattern test, then UserApi.checkEmail, then
 * UserApi.bindEmail from inside the check's success callback. Any network failure shows the server
 * message and leaves the screen open with the input intact.
 */
package com.elvetor.allchinabuy.mine.personal.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.user.CheckEmailResult;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * Binds an email to the account; opened when a recharge needs one. An address that another
 * account has (CheckEmailResult 1) is refused before binding. The screen only binds: the next
 * recharge asks for the bound address to be verified.
 */
public class BindingEmailActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_email);
        ((CommonActionBar) findViewById(R.id.action_bar)).setOnBackClickListener(v -> scrollToFinishActivity());
        // The input is trimmed first, so leading or trailing spaces do not fail the pattern.
        findViewById(R.id.tv_commit).setOnClickListener(v -> check(((EditText) findViewById(R.id.et_email)).getText().toString().trim()));
    }

    private void check(String email) {
        // A blank string does not match either, so no request is sent for empty input.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtil.show(R.string.email_invalid);
            return;
        }
        UserApi.checkEmail(email, new HttpBaseResponseCallback<CheckEmailResult>() {
            @Override
            public void onSuccess(CheckEmailResult data) {
                // Only result 1 blocks the address; null data or any other value goes on to
                // binding.
                if (data != null && data.result == 1) {
                    ToastUtil.show(R.string.email_used);
                } else {
                    bind(email);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, BindingEmailActivity.class);
    }

    private void bind(String email) {
        UserApi.bindEmail(email, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.show(R.string.success);
                // The screen closes only after a successful bind; on error the typed address
                // stays.
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, BindingEmailActivity.class);
    }
}
