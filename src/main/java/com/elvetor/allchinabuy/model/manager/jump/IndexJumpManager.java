/*
 * Sorts a target string into web or app handling. http and https links go to JumpManager's web
 * view; anything else becomes an ACTION_VIEW intent, started only when some app resolves it.
 * floorJump adds the home content's jump type on top of this test.
 */
package com.elvetor.allchinabuy.model.manager.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elvetor.allchinabuy.util.StringUtil;

/**
 * Jumps from home content (floors, banners) and from links handed over by web pages.
 */
public class IndexJumpManager {

    /**
     * Jump type of content that links to a web page.
     */
    private static final String JUMP_TYPE_WEB = "1";

    /**
     * Opens a home floor or banner target. A web target opens in the web view; other targets are
     * handled like a link from a web page.
     */
    public static void floorJump(Context context, String jumpType, String jumpInfo) {
        if (context == null || StringUtil.isEmpty(jumpInfo)) {
            return;
        }
        // Either signal is enough: type 1 with a non-http string still opens in the web view, and
        // an http link of any type does too.
        if (JUMP_TYPE_WEB.equals(jumpType) || isWebUrl(jumpInfo)) {
            JumpManager.goWebView(context, jumpInfo);
        } else {
            h5OutJump(context, jumpInfo, false);
        }
    }

    /**
     * Opens a link a web page hands to the app: web links in the web view, other links with the
     * app that handles them; a link nothing handles is dropped.
     *
     * @param fromHome whether the home screen opens a link kept for it; it opens the same way
     */
    public static void h5OutJump(Context context, String link, boolean fromHome) {
        if (context == null || StringUtil.isEmpty(link)) {
            return;
        }
        if (isWebUrl(link)) {
            JumpManager.goWebView(context, link);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting an intent that no activity handles would throw, so unhandled links are dropped
        // quietly.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            JumpManager.start(context, intent);
        }
    }

    static boolean isWebUrl(String link) {
        return link.startsWith("http://") || link.startsWith("https://");
    }
}
