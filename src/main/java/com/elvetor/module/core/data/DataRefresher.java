/*
 * Refreshes the unread count. Signed out, it is set to 0 at once; signed in, it comes from
 * MessageApi's answer, and DataCenter announces it.
 */
package com.elvetor.module.core.data;

import com.elvetor.allchinabuy.http.api.MessageApi;
import com.elvetor.allchinabuy.http.bean.user.MsgCountBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.module.core.LoginManager;

import java.util.List;

/**
 * Brings DataCenter's values up to date and announces them.
 */
public class DataRefresher {

    /**
     * Signed out there are no unread messages. Signed in the count is the sum of the unread counts
     * of every message type, as the server answers them.
     */
    public static void refreshUnReadMsg() {
        if (!LoginManager.isLogin()) {
            // Set without a request, so the broadcast still goes out.
            DataCenter.setUnReadMsgCount(0);
            return;
        }
        MessageApi.getUnReadMsgCount(new HttpBaseResponseCallback<List<MsgCountBean>>() {
            @Override
            public void onSuccess(List<MsgCountBean> counts) {
                // For example, counts of 2, 0 and 5 give 7, and a null list gives 0.
                int sum = 0;
                if (counts != null) {
                    for (MsgCountBean count : counts) {
                        sum += count.count;
                    }
                }
                DataCenter.setUnReadMsgCount(sum);
            }

            // On failure the old count stays and no broadcast goes out.
            @Override
            public void onError(String msg, int code) {
            }
        }, DataRefresher.class);
    }
}
