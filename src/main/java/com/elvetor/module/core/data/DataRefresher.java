package com.elvetor.module.core.data;

import com.elvetor.module.core.LoginManager;

/**
 * Brings DataCenter's values up to date and announces them.
 */
public class DataRefresher {

    /**
     * Signed out there are no unread messages. Signed in the count stays as DataCenter holds it:
     * no request for it exists in the app's APIs.
     */
    public static void refreshUnReadMsg() {
        DataCenter.setUnReadMsgCount(LoginManager.isLogin() ? DataCenter.getUnReadMsgCount() : 0);
    }
}
