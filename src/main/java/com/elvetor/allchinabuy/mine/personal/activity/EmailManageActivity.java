/*
 * Shows whether the account's email is verified and, if not, lets the user request an activation
 * mail and submit its code. onCreate loads the state, wires the send and commit buttons, and may
 * send the mail at once. A successful activation hides the sent note and reloads the state from
 * the server. The verify section is then hidden only once the server reports the email as valid.
 * Every request reports failure only as a toast.
 */
package com.elvetor.allchinabuy.mine.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.user.EmailValidBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.EditUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * The account's email: whether it is verified (EmailValidBean). An unverified one is verified
 * with the code of the activation mail, which is sent at once when the caller passes
 * key_boolean_auto_active.
 */
public class EmailManageActivity extends BaseSwipeBackActivity {
    /**
     * Boolean Intent extra. When true, onCreate sends the activation mail without a tap; it
     * defaults to false.
     */
    public static final String KEY_BOOLEAN_AUTO_ACTIVE = "key_boolean_auto_active";

    private EditText mVerifyCodeET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_manage);
        ((CommonActionBar) findViewById(R.id.action_bar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mVerifyCodeET = findViewById(R.id.et_verify_code);
        View commit = findViewById(R.id.tv_commit);
        EditUtil.bindEditable(mVerifyCodeET, commit);
        commit.setOnClickListener(v -> active());
        findViewById(R.id.tv_send_verify_code).setOnClickListener(v -> sendActiveEmail());
        loadState();
        // The state request and the mail request are both started here without waiting on each
        // other, so their replies can arrive in either order.
        if (getIntent().getBooleanExtra(KEY_BOOLEAN_AUTO_ACTIVE, false)) {
            sendActiveEmail();
        }
    }

    private void loadState() {
        UserApi.getEmailValid(new HttpBaseResponseCallback<EmailValidBean>() {
            @Override
            public void onSuccess(EmailValidBean data) {
                // Only hasValidEmail 1 counts as verified. Null data shows the unverified text and
                // keeps the verify section visible.
                boolean valid = data != null && data.hasValidEmail == 1;
                ((TextView) findViewById(R.id.tv_email_state)).setText(valid ? R.string.email_verified : R.string.email_not_verified);
                findViewById(R.id.ll_verify).setVisibility(valid ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, EmailManageActivity.class);
    }

    private void sendActiveEmail() {
        UserApi.sendActiveEmail(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String email) {
                TextView sent = findViewById(R.id.tv_email_sent);
                // The success payload is the address the mail went to, inserted into the sent
                // message.
                sent.setText(getString(R.string.email_active_sent, email));
                sent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, EmailManageActivity.class);
    }

    private void active() {
        // The code is trimmed before it is sent.
        UserApi.activeEmail(mVerifyCodeET.getText().toString().trim(), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                findViewById(R.id.tv_email_sent).setVisibility(View.GONE);
                // The verified state is read again from the server rather than assumed from this
                // success.
                loadState();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, EmailManageActivity.class);
    }
}
