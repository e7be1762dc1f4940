// Stand-in for Tencent's QQ SDK com.tencent.tauth.Tencent (not served by the registry): keeps the
// privacy-consent flag the app sets.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    /**
     * The buildModel argument is ignored here, while the QQ SDK keeps it as the device model.
     */
    public static void setIsPermissionGranted(boolean granted, String buildModel) {
        permissionGranted = granted;
    }
}
