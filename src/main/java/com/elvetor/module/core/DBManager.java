/*
 * Reads the stored user profile back from the login preferences and turns it into a bean with
 * fastjson.
 */
package com.elvetor.module.core;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.user.UserDataBean;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * The signed-in user's saved profile.
 */
public class DBManager {

    private static final String KEY_USER_INFO = "user_info";

    /**
     * The profile stored as JSON in LoginPrefer under "user_info"; null when none is saved.
     */
    public static UserDataBean.UserInfoBean queryUser() {
        String json = LoginPrefer.getInstance().getString(KEY_USER_INFO, null);
        // A missing or empty stored JSON both mean there is no profile.
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, UserDataBean.UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
