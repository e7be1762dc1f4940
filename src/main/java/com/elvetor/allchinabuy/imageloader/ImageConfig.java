/*
 * Builds the image folder path from the application's cache path and creates the folder on every
 * call, so callers can write into the returned path at once.
 */
package com.elvetor.allchinabuy.imageloader;

import com.elvetor.allchinabuy.base.BaseApplication;

import java.io.File;

public class ImageConfig {

    /**
     * The folder for saved images, under the app's cache path; created when missing. Ends in "/".
     */
    public static String getSdCachePath() {
        String path = BaseApplication.getInstance().getCachePath() + File.separator + "images" + File.separator;
        // mkdirs returns false when the folder already exists; its result is not checked, so the
        // path is returned either way.
        new File(path).mkdirs();
        return path;
    }
}
