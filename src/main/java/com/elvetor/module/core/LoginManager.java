/*
 * Answers sign-in questions from values in LoginPrefer, reading them fresh on every call.
 */
package com.elvetor.module.core;

import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * The signed-in session as stored in LoginPrefer.
 */
public class LoginManager {

    /**
     * Signed in when both a user id and an access token are stored.
     */
    public static boolean isLogin() {
        // An id without a token, or a token without an id, counts as signed out; empty strings
        // count as missing, the same as null.
        return !StringUtil.isEmpty(getUserID())
                && !StringUtil.isEmpty(LoginPrefer.getInstance().getString(LoginPrefer.Tag.ACCESS_TOKEN, null));
    }

    /**
     * Null when nobody is signed in.
     */
    public static String getUserID() {
        return LoginPrefer.getUserId();
    }
}
