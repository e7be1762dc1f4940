/*
 * Wraps the in-site message endpoints: unread counts, message types, one page of letters, marking
 * one read, and replying. The reads use GET with no parameters. The list and the reply send JSON
 * bodies built in two different ways. Only the reply uses postWithJsonStringV1 with a plain
 * HttpCallback, so its caller reads the result envelope itself.
 */
package com.elvetor.allchinabuy.http.api;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.http.bean.message.MessageListReqBean;
import com.elvetor.allchinabuy.http.bean.message.MessageReplyResBean;
import com.elvetor.allchinabuy.http.bean.message.MsgReplyReqBean;
import com.elvetor.allchinabuy.http.bean.message.SettingInfoBean;
import com.elvetor.allchinabuy.http.bean.user.MsgCountBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpCallback;

import java.util.List;

/**
 * 站内信
 */
public class MessageApi {

    /**
     * The unread count of each message type of the signed-in user.
     */
    public static void getUnReadMsgCount(HttpBaseResponseCallback<List<MsgCountBean>> callback, Object tag) {
        // Nothing here refreshes after readSingleMsg, so callers fetch again to see the counts
        // change.
        HttpUtil.get(UrlProvider.getUnReadMsgCount(), null, callback, tag);
    }

    /**
     * The message types with the user's unread count of each.
     */
    public static void getMessageTypes(HttpBaseResponseCallback<SettingInfoBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getMessageTypes(), null, callback, tag);
    }

    /**
     * One page of the user's messages of the types asked for, newest first.
     */
    public static void getMessageList(MessageListReqBean req, HttpBaseResponseCallback<MessageBean> callback, Object tag) {
        // The body is req.toString(), not fastjson output, so that toString must produce the exact
        // JSON the server expects.
        HttpUtil.postWithJsonString(UrlProvider.getMessageList(), req.toString(), callback, tag);
    }

    public static void readSingleMsg(String msgId, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Marks one message read by msgId, sent as a form field.
        HttpUtil.post(UrlProvider.readMessage(), HttpUtil.params("msgId", msgId), callback, tag);
    }

    /**
     * The user's reply to a letter; answered as {Code, Message, link}, Code 10000 when sent.
     */
    public static void replyMessage(MsgReplyReqBean req, HttpCallback<MessageReplyResBean> callback, Object tag) {
        // The body is fastjson's serialisation of req. The reply goes through a plain
        // HttpCallback, so the caller checks Code itself.
        HttpUtil.postWithJsonStringV1(UrlProvider.replyMessage(), JSON.toJSONString(req), callback, tag);
    }
}
