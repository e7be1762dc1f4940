/*
 * Asks JsUpdatePresenter for a local path for the url and turns a found path into a file URL.
 */
package com.elvetor.module.core.views;

import com.elvetor.allchinabuy.model.presenter.JsUpdatePresenter;

/**
 * Maps web resources the app keeps on the device to their local copies.
 */
public class LocalWebViewSourceManager {

    /**
     * The file URL of the local copy of url, or null when there is none.
     */
    public static String getLocalUrl(String url) {
        String path = JsUpdatePresenter.getLocalPath(url);
        return path == null ? null : "file://" + path;
    }
}
