/*
 * onCreate inflates the binding and wires the back button, the login button and five third-party
 * icons that only show a toast. login checks the fields and calls LoginApi. A success stores the
 * returned ids and tokens, sets the Flutter login state and returns RESULT_OK. A locked account
 * opens UnLockAccountActivity for a result, and an OK answer from it repeats login with the fields
 * as they now stand.
 */
package com.elvetor.allchinabuy.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityLoginBinding;
import com.elvetor.allchinabuy.flutter.FlutterInteractive;
import com.elvetor.allchinabuy.http.api.LoginApi;
import com.elvetor.allchinabuy.http.bean.user.LoginBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.ui.activity.user.account.UnLockAccountActivity;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * 登录: e-mail and password against the backend; a success stores the login in LoginPrefer, tells
 * the Flutter pages and closes the screen. The third-party sign-in services are not available, so their icons answer
 * "not signed in". A locked account is sent to the unlock screen and, unlocked, signed in again.
 */
public class LoginNewActivity extends BaseSwipeBackActivity {

    /**
     * The backend's answer to a sign-in of a locked account.
     */
    private static final int STATE_LOCKED = 10020;
    /**
     * Request code that onActivityResult checks to tell the unlock screen's answer apart.
     */
    private static final int REQUEST_UNLOCK = 1;

    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.actionbar.setOnBackClickListener(v -> finish());
        mBinding.tvLogin.setOnClickListener(v -> login());
        // One shared listener serves all five icons.
        View.OnClickListener thirdLogin = v -> ToastUtil.show(R.string.login_third_not_signed_in);
        for (View icon : new View[]{mBinding.loginImgQq, mBinding.loginImgWeixin, mBinding.loginImgFacebook,
                mBinding.loginImgPaypal, mBinding.loginImgWeibo}) {
            icon.setOnClickListener(thirdLogin);
        }
    }

    private void login() {
        // The e-mail is trimmed, but the password is sent as typed, so spaces in it count.
        String email = mBinding.loginEditEmail.getText().toString().trim();
        String password = mBinding.loginEditPassword.getText().toString();
        if (StringUtil.isEmpty(email) || StringUtil.isEmpty(password)) {
            ToastUtil.show(R.string.login_input_empty);
            return;
        }
        LoginApi.login(email, password, new HttpBaseResponseCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                // Each field of the answer is stored under its own LoginPrefer tag before the
                // Flutter state is set and the screen closes.
                LoginPrefer prefer = LoginPrefer.getInstance();
                prefer.setString(LoginPrefer.Tag.USER_ID, bean.getUserId());
                prefer.setString(LoginPrefer.Tag.ACCESS_TOKEN, bean.getAccessToken());
                prefer.setString(LoginPrefer.Tag.LOGIN_TOKEN, bean.getLoginToken());
                prefer.setString(LoginPrefer.Tag.USER_NAME, bean.getUserName());
                prefer.setString(LoginPrefer.Tag.FROM, bean.getFrom());
                FlutterInteractive.getInstance().setFlutterLoginState();
                // RESULT_OK tells the screen that opened this one that the sign-in succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                // Only the locked state leads to the unlock screen; every other error shows the
                // backend's message as a toast.
                if (code == STATE_LOCKED) {
                    // The trimmed e-mail and the backend's message go to the unlock screen as
                    // extras.
                    startActivityForResult(new Intent(LoginNewActivity.this, UnLockAccountActivity.class)
                            .putExtra(UnLockAccountActivity.KEY_STRING_EMAIL, email)
                            .putExtra(UnLockAccountActivity.KEY_STRING_MSG, msg), REQUEST_UNLOCK);
                } else {
                    ToastUtil.show(msg);
                }
            }
        }, LoginNewActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful unlock the fields are read again and the request repeated; any other
        // result leaves the screen as it is.
        if (requestCode == REQUEST_UNLOCK && resultCode == RESULT_OK) {
            login();
        }
    }
}
