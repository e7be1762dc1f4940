/*
 * One static helper that opens the common share dialog for a goods detail, filling its title,
 * subtitle and URL pairs from the goods.
 */
package com.elvetor.allchinabuy.ui.popWindow;

import android.app.Activity;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.share.CommonShareDialog;

/**
 * Menu actions of the goods detail.
 */
public class DaigouMenuPop {

    /**
     * Shares the goods by its URL (the goods link when opened by SPU code). A union member's code is
     * added to the text so that friends can enter it.
     */
    public static void share(Activity activity, IGoodsDetail goodsDetail, String url, String spuCode, String unionCode) {
        // An empty url falls back to the goods link.
        String shareUrl = StringUtil.isEmpty(url) ? goodsDetail.goodsLink() : url;
        String subTitle = activity.getString(R.string.goods_share_subtitle);
        // With a union code, the subtitle becomes the base subtitle, a space and the invite-code
        // string; that one text fills both subtitle slots, as the goods name fills both titles.
        if (!StringUtil.isEmpty(unionCode)) {
            subTitle = subTitle + " " + activity.getString(R.string.goods_share_invite_code, unionCode);
        }
        new CommonShareDialog(activity, goodsDetail.goodsName(), goodsDetail.goodsName(), subTitle, subTitle, shareUrl, shareUrl, null).show();
    }
}
