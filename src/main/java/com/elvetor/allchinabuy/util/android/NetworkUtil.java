/*
 * Reports whether the device has a connected network and of which kind; both public methods read
 * the active network that getActiveNetwork looks up from the connectivity service.
 */
package com.elvetor.allchinabuy.util.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvetor.allchinabuy.base.BaseApplication;

public class NetworkUtil {

    private static NetworkInfo getActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network gives null, which both public methods treat as
        // offline.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected();
    }

    /**
     * 0 no connection, 1 Wi-Fi, 2 mobile data, 3 any other connection.
     */
    public static int getNetworkState() {
        NetworkInfo info = getActiveNetwork();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Only the active network's type counts, so a phone on Wi-Fi and mobile data at once
        // reports whichever one the system made active.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 3;
    }
}
