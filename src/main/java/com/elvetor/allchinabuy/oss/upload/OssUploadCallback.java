/*
 * Receives what UploadRunnable reports for one object key: progress in whole percent from 0 to
 * 100, then either success with the read url or failure with both a client and a service
 * exception.
 */
package com.elvetor.allchinabuy.oss.upload;

import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Progress and outcome of one upload; called on the upload thread, not the main thread.
 */
public interface OssUploadCallback {

    void onProgress(String objectKey, int progress);

    /**
     * Both exceptions are given: the one that did not happen describes the one that did.
     */
    void onFail(String objectKey, Exception clientException, ServiceException serviceException);

    /**
     * url is where the uploaded file can be read.
     */
    void onSuccess(String objectKey, String url);
}
