package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.user.MsgCountBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.List;

/**
 * 站内信
 */
public class MessageApi {

    /**
     * The unread count of each message type of the signed-in user.
     */
    public static void getUnReadMsgCount(HttpBaseResponseCallback<List<MsgCountBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getUnReadMsgCount(), null, callback, tag);
    }
}
