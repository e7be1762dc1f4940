/*
 * Holds app-wide constants plus two lookups: the crash-report app id, chosen by device ROM, and
 * the path of the app's own external pictures directory.
 */
package com.elvetor.allchinabuy.base;

import android.content.Context;
import android.os.Environment;

import com.elvetor.allchinabuy.util.android.RomUtil;

import java.io.File;

public class AppConfig {
    public static final long ECHAT_SDK_COMPANYID = 0L;//SDK公司ID
    public static final String M_1688_EAMIL="b2b@shop.example";

    /**
     * Returns the OPPO/vivo id when RomUtil reports either ROM; if that ROM check throws, the
     * general id is returned instead.
     */
    public static String getBuglyId() {
        try {
            if (RomUtil.isOppo() || RomUtil.isVivo()) {
                return "YOUR_BUGLY_APP_ID_OPPO_VIVO";  //oppo or vivo
            }else{
                return "YOUR_BUGLY_APP_ID";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "YOUR_BUGLY_APP_ID";

    }

    public static String getSDCardPicturesDirPath(Context context) {
        // The trailing separator lets callers append a file name directly, e.g. path + "a.jpg".
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
        return path;
    }



}
