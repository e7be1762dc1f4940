package com.elvetor.module.core.ui.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Base WebChromeClient of the app's web views. It declares the file-chooser callback that older
 * WebViews call, so subclasses can answer page file inputs.
 */
public class CommonWebChromeClient extends WebChromeClient {

    /**
     * Called for a page file input; the default leaves the callback unanswered.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
    }
}
