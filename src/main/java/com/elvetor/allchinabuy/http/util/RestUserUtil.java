/*
 * Reacts to server signals found in responses. handlerResponse reads an optional noticeInfo JSON
 * string and passes its level, title, message, jump URL and two per-path keys to BaseApplication.
 * The two handle methods map server codes to app actions: 10008 triggers the login-timeout
 * handling, but only when a user id is stored, and 10018 triggers the update handling. Each handle
 * method returns true only when it acted, so the caller can tell whether the code was consumed.
 * Parsing errors in handlerResponse are printed and otherwise ignored.
 */
package com.elvetor.allchinabuy.http.util;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.http.bean.common.RestUserBean;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.StringUtil;

import okhttp3.Headers;

import org.json.JSONObject;

public class RestUserUtil {

    private static final int CODE_VERSION_TOO_LOW = 10018;
    private static final int CODE_LOGIN_EXPIRE = 10008;
    private static final int CODE_UN_LOGIN = 10000;

    public static void handlerResponse(String url, String json, Headers headers) {
        try {
            int index = url.indexOf("?");
            if (index > 0) {
                url = url.substring(0, index);
            }
            JSONObject jsonObject = new JSONObject(json);
            String noticeInfo = jsonObject.optString("noticeInfo");
            if (StringUtil.isEmpty(noticeInfo)) {
                return;
            }
            // Parsed with fastjson into RestUserBean; the message must be non-empty and not the
            // literal text "null" to be shown.
            RestUserBean restUserBean = JSON.parseObject(noticeInfo, RestUserBean.class);
            if (restUserBean != null) {
                if (restUserBean.data != null && !StringUtil.isEmpty(restUserBean.data.message)
                        && !StringUtil.equals(restUserBean.data.message, "null")) {
                    String restKey = "rest_" + url + (StringUtil.isEmpty(restUserBean.data.messageId) ? "" : restUserBean.data.messageId);
                    String emergentKey = "emergent_" + url + (StringUtil.isEmpty(restUserBean.data.messageId) ? "" : restUserBean.data.messageId);

                    BaseApplication.getInstance().handerRestUserData(
                            restUserBean.level, restUserBean.data.messageTitle, restUserBean.data.message, restUserBean.data.jumpUrl, restKey, emergentKey);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean handleUnlogin(int code) {
        // When no user id is stored, false is returned even for code 10008, so a logged-out user
        // never triggers the timeout handling.
        if (StringUtil.isEmpty(LoginPrefer.getUserId())) {
            return false;
        }
        if (code == CODE_LOGIN_EXPIRE) {
            BaseApplication.getInstance().handerLoginTimeout();

            return true;
        }
        return false;
    }


    public static boolean handleVersionTooLow(int code) {
        if (code == CODE_VERSION_TOO_LOW) {
            BaseApplication.getInstance().handerUpdate();
            return true;
        }
        return false;
    }
}
