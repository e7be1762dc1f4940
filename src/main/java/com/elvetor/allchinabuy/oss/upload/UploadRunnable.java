/*
 * Runs on OssUploadManager's upload thread. It builds a put request for the file into BUCKET,
 * forwards progress, then blocks in putObject and reports success or failure to the callback from
 * that same thread.
 */
package com.elvetor.allchinabuy.oss.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;

/**
 * Uploads one local file under a new key "android/<millis>_<file name>".
 */
public class UploadRunnable implements Runnable {

    private final String localPath;
    private final OssUploadCallback callback;

    public UploadRunnable(String localPath, OssUploadCallback callback) {
        this.localPath = localPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        OssUploadManager manager = OssUploadManager.getInstance();
        // The millisecond prefix keeps uploads of the same file name apart, e.g. photo.jpg
        // uploaded at 123456 ms becomes android/123456_photo.jpg.
        final String objectKey = "android/" + System.currentTimeMillis() + "_" + new File(localPath).getName();
        PutObjectRequest request = new PutObjectRequest(OssUploadManager.BUCKET, objectKey, localPath);
        request.setProgressCallback((putRequest, currentSize, totalSize) -> {
            if (totalSize > 0) {
                // The guard avoids dividing by zero when the size is unknown. The math is in long,
                // e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
                callback.onProgress(objectKey, (int) (currentSize * 100 / totalSize));
            }
        });
        try {
            manager.getOss().putObject(request);
            callback.onSuccess(objectKey, manager.getUrl(objectKey));
        } catch (ClientException e) {
            callback.onFail(objectKey, e, new ServiceException(-1, e.getMessage(), "ClientError", null, null, null));
        } catch (ServiceException e) {
            callback.onFail(objectKey, new ClientException(e.getMessage()), e);
        }
    }
}
