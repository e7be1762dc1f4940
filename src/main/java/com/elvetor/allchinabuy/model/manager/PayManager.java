/*
 * Keeps whether the user has a pay password in a static flag that lives as long as the process.
 */
package com.elvetor.allchinabuy.model.manager;

/**
 * Payment state kept for the running app.
 */
public class PayManager {

    /**
     * Whether the user has a pay password.
     */
    private static boolean sHasPayPwd;

    public static void setHasPayPwd(boolean hasPayPwd) {
        sHasPayPwd = hasPayPwd;
    }
}
