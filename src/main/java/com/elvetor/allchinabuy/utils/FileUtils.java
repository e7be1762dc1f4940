/*
 * Passes the key straight to ActiveCopyWritingTip, which finds the tip in the stored copywriting
 * list.
 */
package com.elvetor.allchinabuy.utils;

import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;

public class FileUtils {

    /**
     * The tip text stored for the key with the app's copywriting, "" when there is none.
     */
    public static String showTip(String key) {
        return ActiveCopyWritingTip.isHaveCopywriting(key);
    }
}
