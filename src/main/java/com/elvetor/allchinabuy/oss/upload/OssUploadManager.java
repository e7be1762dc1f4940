/*
 * Holds the one shared upload executor and OSS client. upload() queues an UploadRunnable on a
 * single background thread, so uploads run strictly one after another. Each runnable calls
 * getOss() and getUrl() from that thread. getOss() is synchronized so the lazily made client is
 * created only once.
 */
package com.elvetor.allchinabuy.oss.upload;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.base.URLManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads files to the app's object storage bucket, which the static host (URLManager.Image_URI)
 * serves; uploads run one after another on a background thread.
 */
public class OssUploadManager {

    static final String BUCKET = "allchinabuy-upload";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OssUploadManager sInstance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private OSS oss;

    public static synchronized OssUploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new OssUploadManager();
        }
        return sInstance;
    }

    private OssUploadManager() {
    }

    public void upload(UploadRunnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The client for the current environment's host, made on first use.
     */
    synchronized OSS getOss() {
        // The client keeps the host it was created with, while getUrl() reads
        // URLManager.Image_URI() on every call.
        if (oss == null) {
            oss = new OSSClient(BaseApplication.getContext(), URLManager.Image_URI(),
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
        }
        return oss;
    }

    String getUrl(String objectKey) {
        // Plain concatenation with no separator added, so the read url is exactly the host string
        // followed by the object key.
        return URLManager.Image_URI() + objectKey;
    }
}
