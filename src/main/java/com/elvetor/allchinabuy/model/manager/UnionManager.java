/*
 * Routes to the union screens by the member flag in CommonPrefer and opens the union's web pages
 * through JumpManager. It also stores the promotion code under UNION_CODE.
 */
package com.elvetor.allchinabuy.model.manager;

import android.content.Context;
import android.content.Intent;

import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivity;
import com.elvetor.allchinabuy.ui.activity.union.UnionOpenActivity;

/**
 * Entry points of the affiliate union and the user's stored promotion code.
 */
public class UnionManager {

    /**
     * Opens the union: its home for a user marked as a union member, otherwise the application
     * screen.
     */
    public static void go(Context context) {
        Class<?> target = CommonPrefer.isUnionUser() ? UnionHomeActivity.class : UnionOpenActivity.class;
        context.startActivity(new Intent(context, target));
    }

    /**
     * Whether the user is a union member; opens the union home or the application screen to match.
     */
    public static boolean isUnionUser(Context context) {
        go(context);
        return CommonPrefer.isUnionUser();
    }

    public static void goUnionDetail(Context context) {
        // The web view drops an empty URL, so a missing detail URL opens nothing.
        JumpManager.goWebView(context, UrlConfig.getUnionDetailUrl());
    }

    /**
     * Same web-view path as the detail page, with the rule URL taken from UrlConfig.
     */
    public static void goUnionRewardRule(Context context) {
        JumpManager.goWebView(context, UrlConfig.goUnionRewardRule());
    }

    /**
     * Overwrites any earlier code.
     */
    public static void setUnionCode(String code) {
        CommonPrefer.getInstance().setString(CommonPrefer.KEY.UNION_CODE, code);
    }
}
