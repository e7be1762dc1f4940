/*
 * Reads the CHANNEL meta-data from this app's own manifest entry and turns any non-null value into
 * text; a failed lookup is printed and treated like a missing value.
 */
package com.elvetor.allchinabuy.util.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.elvetor.allchinabuy.base.BaseApplication;

public class AppUtil {

    /**
     * The distribution channel from the manifest meta-data "CHANNEL"; "" when none is set.
     */
    public static String getChannel() {
        try {
            Context context = BaseApplication.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf covers meta-data that is not a String, such as a number, which
                // comes back as its digits.
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
