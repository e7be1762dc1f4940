/*
 * Single-method callback that the app registers through EChatSDK.setOpenUrlLoader and that
 * getOpenUrlLoader hands back.
 */
package com.landaria.echatsdk.core.interfaces;

import android.content.Context;

/**
 * Lets the app open a link clicked in the chat page. Returning false leaves it to the SDK.
 */
public interface OpenUrlLoader {
    boolean openUrl(Context context, String url);
}
