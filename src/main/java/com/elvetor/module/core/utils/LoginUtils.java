/*
 * Each getter reads one field from LoginPrefer on every call, with no caching, so results follow
 * the latest stored sign-in. isLogin and getLoginInfo ask LoginManager whether a session exists.
 * Missing string values come back as null.
 */
package com.elvetor.module.core.utils;

import android.content.Context;

import com.elvetor.allchinabuy.http.bean.user.LoginBean;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.module.core.LoginManager;

/**
 * Reads the stored session (LoginPrefer). The context parameters are kept for the callers; the
 * values come from the one session store.
 */
public class LoginUtils {

    public static boolean isLogin(Context context) {
        return LoginManager.isLogin();
    }

    public static String getUserID(Context context) {
        // Goes through LoginPrefer.getUserId rather than the USER_ID tag that getLoginInfo reads.
        return LoginPrefer.getUserId();
    }

    public static String getAccessToken(Context context) {
        return LoginPrefer.getInstance().getString(LoginPrefer.Tag.ACCESS_TOKEN, null);
    }

    public static String getUserName(Context context) {
        return LoginPrefer.getInstance().getString(LoginPrefer.Tag.USER_NAME, null);
    }

    /**
     * The whole stored session, or null when nobody is signed in.
     */
    public static LoginBean getLoginInfo(Context context) {
        // Checked first so a signed-out user yields null rather than a bean full of null fields.
        if (!LoginManager.isLogin()) {
            return null;
        }
        LoginPrefer prefer = LoginPrefer.getInstance();
        // Any value missing from storage is passed as null.
        return new LoginBean(prefer.getString(LoginPrefer.Tag.LOGIN_TOKEN, null),
                prefer.getString(LoginPrefer.Tag.ACCESS_TOKEN, null),
                prefer.getString(LoginPrefer.Tag.EXPIRES_IN, null),
                prefer.getString(LoginPrefer.Tag.RE_EXPIRES_IN, null),
                prefer.getString(LoginPrefer.Tag.REFRESH_TOKEN, null),
                prefer.getString(LoginPrefer.Tag.USER_ID, null),
                prefer.getString(LoginPrefer.Tag.FROM, null),
                prefer.getString(LoginPrefer.Tag.USER_NAME, null));
    }
}
