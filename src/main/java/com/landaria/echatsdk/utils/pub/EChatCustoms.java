/*
 * Holds static switches for the app to set before EChatSDK.init reads them; the only switch says
 * whether init may auto-start the background connection service.
 */
package com.landaria.echatsdk.utils.pub;

/**
 * App-side switches read by EChatSDK.init; set them before init.
 */
public class EChatCustoms {
    /**
     * Defaults to false, so init starts the service unless the app opts out.
     */
    private static boolean neverAutoBootService;

    private EChatCustoms() {
    }

    /**
     * True keeps init from starting the background connection service.
     */
    public static void setNeverAutoBootService(boolean neverAutoBoot) {
        neverAutoBootService = neverAutoBoot;
    }

    public static boolean isNeverAutoBootService() {
        return neverAutoBootService;
    }
}
