/*
 * Looks up notice texts: the cached value in CachePrefer comes first, then a string resource tied
 * to one of four fixed keys. Each key constant serves both as the CachePrefer key and as the
 * selector for its resource.
 */
package com.elvetor.module.core;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * Notice texts by key: a text cached in CachePrefer under the key wins, otherwise the app's
 * built-in text is used.
 */
public class WarnCacheManager {

    public static final String DELIVERY_ROUTE_TIP = "warn_delivery_route_tip";
    public static final String MERGE_WEIGHT_AND_ALONG_PKG_TIP = "warn_merge_weight_and_along_pkg_tip";
    public static final String UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_CN = "warn_union_share_subtitle_cn";
    public static final String UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_EN = "warn_union_share_subtitle_en";

    /**
     * Never null: "" for an unknown key with nothing cached.
     */
    public static String getTip(String key) {
        String cached = CachePrefer.getInstance().getString(key, null);
        // An empty cached text counts as missing, so the built-in text is used instead.
        if (!StringUtil.isEmpty(cached)) {
            return cached;
        }
        // Each of the four keys maps to exactly one string resource; any other key gets no
        // resource.
        int resId;
        if (DELIVERY_ROUTE_TIP.equals(key)) {
            resId = R.string.warn_delivery_route_tip;
        } else if (MERGE_WEIGHT_AND_ALONG_PKG_TIP.equals(key)) {
            resId = R.string.warn_merge_weight_and_along_pkg_tip;
        } else if (UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_CN.equals(key)) {
            resId = R.string.warn_union_share_subtitle_cn;
        } else if (UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_EN.equals(key)) {
            resId = R.string.warn_union_share_subtitle_en;
        } else {
            return "";
        }
        // Read through the application context from BaseApplication, not through a screen.
        return BaseApplication.getContext().getString(resId);
    }
}
