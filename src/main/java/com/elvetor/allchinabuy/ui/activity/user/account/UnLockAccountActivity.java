/*
 * Lets a user unlock an account by email: the caller passes a required email and an optional
 * message as intent extras, and the screen closes at once if no email was given. Tapping send asks
 * the server for an unlock email, then starts a 60-second cooldown on the send button. Tapping
 * commit sends the entered code with the same email; on success the activity sets RESULT_OK and
 * finishes. The single countdown timer is shared state: startCountDown creates it, and
 * stopCountDown, also called from onDestroy, tears it down. A link inside the tip text opens an
 * online chat through the chat SDK.
 */
package com.elvetor.allchinabuy.ui.activity.user.account;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.manager.CountDownManager;
import com.elvetor.allchinabuy.util.EditUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil2;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;

public class UnLockAccountActivity extends DdbBaseActivity {
    /**
     * Intent extra keys for the optional message and the required email; without a non-empty email
     * the activity finishes during setup.
     */
    public static final String KEY_STRING_MSG = "key_string_msg";
    public static final String KEY_STRING_EMAIL = "key_string_email";


    private TextView mSendVerifyCodeTV;
    private EditText mVerifyCodeET;
    private TextView mCommitTV;

    private String mEmail;
    /**
     * Non-null only while a countdown runs; startCountDown replaces it and stopCountDown clears
     * it, so at most one timer updates the send button.
     */
    private CountDownManager mCountDownManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_account);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here keeps the timer from writing to the send button after the activity is
        // destroyed.
        stopCountDown();
    }

    private void initViews() {
        CommonActionBar actionBar = (CommonActionBar)findViewById(R.id.action_bar);
        setFinishView(actionBar.getBackView());


        mEmail = getIntent().getStringExtra(KEY_STRING_EMAIL);
        // Both requests need the email, so with none the activity finishes, and the return skips
        // all listener and view setup.
        if (StringUtil.isEmpty(mEmail)) {
            finish();
            return;
        }
        TextView emailTV = (TextView) findViewById(R.id.tv_email);
        emailTV.setText(mEmail);


        String msg = getIntent().getStringExtra(KEY_STRING_MSG);
        // A missing or empty message hides the whole message row instead of showing blank text.
        if (StringUtil.isEmpty(msg)) {
            findViewById(R.id.ll_msg).setVisibility(View.GONE);
        } else {
            TextView msgTV = (TextView)findViewById(R.id.tv_msg);
            msgTV.setText(msg);
        }

        mSendVerifyCodeTV = (TextView)findViewById(R.id.tv_send_verify_code);
        mSendVerifyCodeTV.setOnClickListener(v -> sendVerifyCode());

        mVerifyCodeET = (EditText)findViewById(R.id.et_verify_code);
        mCommitTV = (TextView)findViewById(R.id.tv_commit);
        // EditUtil ties the commit button to the code field; commit() still re-checks for an empty
        // code itself.
        EditUtil.bindEditable(mVerifyCodeET, mCommitTV);

        mCommitTV.setOnClickListener(v -> {
            commit();
        });

        TextView tipTV = (TextView)findViewById(R.id.tv_tip);
        // LinkMovementMethod is what passes taps on the clickable span below to its onClick;
        // without it the link would show but do nothing.
        tipTV.setMovementMethod(LinkMovementMethod.getInstance());

        String tipString = ResourceUtil.getString(R.string.unlock_tip);
        String service = ResourceUtil.getString(R.string.online_service_2);
        SpannableString spannableString = new SpannableString(tipString);
        // The service phrase is searched for inside the translated tip; if the tip does not
        // contain it, indexOf gives -1 and the tip is shown as plain text with no link.
        int index = tipString.indexOf(service);
        if (index >= 0) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick (View widget) {
                    ChatParamConfig param = new ChatParamConfig();
                    // The chat language follows the app language: "zh" when it is Chinese,
                    // otherwise "en".
                    EChatSDK.getInstance().setLan(LanguageManager.isChinese()? "zh": "en");
                    EChatSDK.getInstance().openChat(UnLockAccountActivity.this,
                            532910L, param,new ExtraParamConfig());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ResourceUtil.getColor(R.color.txt_blue));
                    ds.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    ds.setAntiAlias(true);
                }
            };
            // The span covers exactly the phrase: if it starts at index 10 and has 4 characters,
            // it spans 10 to 14, exclusive at both ends.
            spannableString.setSpan(span, index, index + service.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tipTV.setText(spannableString);
    }
    private void sendVerifyCode() {
        // The loading dialog stays up during the request; onAfter dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        UserApi.sendUnLockEmail(mEmail, new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String emailError) {

                // The response can arrive after the user has left; returning here keeps a
                // countdown from starting on a closing screen.
                if (isFinishing()) {
                    return;
                }

                // The code label is revealed only once an unlock email has actually been sent.
                findViewById(R.id.tv_verify_code).setVisibility(View.VISIBLE);
                startCountDown();
            }

            @Override
            public void onError(String message, int code) {
                ToastUtil2.showError(message);
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }
        }, UnLockAccountActivity.class);
    }

    private void commit() {
        // Trimming makes whitespace-only input count as empty, so nothing is sent for it.
        String verifyCode = mVerifyCodeET.getText().toString().trim();
        if (StringUtil.isEmpty(verifyCode)) {
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        UserApi.unLockEmail(mEmail, verifyCode, new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String str) {
                ToastUtil2.showSuccess(R.string.success);
                // RESULT_OK tells the calling screen that the unlock request succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message, int code) {
                ToastUtil2.showError(message);
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }
        }, UnLockAccountActivity.class);
    }

    private void stopCountDown() {
        if (mCountDownManager != null) {
            mCountDownManager.stopCount();
            mCountDownManager = null;
        }
    }


    private void startCountDown() {
        // The button is disabled before the timer starts so it cannot be tapped during the
        // cooldown; stopCountDown drops any earlier timer so two never update the label.
        mSendVerifyCodeTV.setEnabled(false);
        stopCountDown();
        mCountDownManager = new CountDownManager(60, second -> {
            // While seconds remain, the label is the resend text, two spaces and the count, for
            // example the resend text then "  45"; at zero the button is re-enabled and the plain
            // label comes back.
            if (second > 0) {
                mSendVerifyCodeTV.setText(ResourceUtil.getString(R.string.get_verification_code_again) + "  " + second);
            } else {
                mSendVerifyCodeTV.setEnabled(true);
                mSendVerifyCodeTV.setText(R.string.get_verification_code_again);
            }
        });
        mCountDownManager.startCount();
    }

    @Override
    public String getTCEventString() {
        return "自助解锁页面";
    }
}
