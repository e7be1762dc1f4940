/*
 * Uploads a picture through OssUploadManager to the stub backend and checks the round trip. The
 * address given to the success callback must match the test CDN pattern, and fetching it must
 * return the file's exact bytes. A CompletableFuture carries the callback's outcome to the test
 * thread.
 */
package com.elvetor.allchinabuy.oss.upload;

import com.alibaba.sdk.android.oss.ServiceException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OssUploadManagerTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void anUploadedPictureIsServedAtTheAddressItAnswers() throws Exception {
        Path picture = Path.of("stubs/host/picture.png");
        CompletableFuture<String> url = new CompletableFuture<>();
        OssUploadManager.getInstance().upload(new UploadRunnable(picture.toString(), new OssUploadCallback() {
            @Override
            public void onProgress(String objectKey, int progress) {
            }

            @Override
            public void onFail(String objectKey, Exception clientException, ServiceException serviceException) {
                // Failure completes the future exceptionally, so get below throws instead of
                // waiting.
                url.completeExceptionally(clientException);
            }

            @Override
            public void onSuccess(String objectKey, String address) {
                url.complete(address);
            }
        }));
        // Waits at most 20 seconds; a timeout throws TimeoutException and fails the test.
        String address = url.get(20, TimeUnit.SECONDS);
        // The object name is expected as digits, an underscore and the file name, e.g.
        // 123_picture.png.
        assertTrue(address, address.matches("http://static\\.test-cdn\\.example/android/\\d+_picture\\.png"));
        // try-with-resources closes the served stream even when the comparison fails.
        try (InputStream served = new URL(address).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture), served.readAllBytes());
        }
    }
}
