/*
 * Keeps a verified copy of the server's current script at files/js/<md5>.js. update() gets the url
 * and md5 from the server. A copy already on disk with a matching digest is recorded at once;
 * otherwise download() streams the file on an OkHttp background thread and records it only once
 * its digest matches. getLocalPath() returns the recorded path only for the exact recorded url,
 * and only while the file exists.
 */
package com.elvetor.allchinabuy.model.presenter;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.http.OkHttpManager;
import com.elvetor.allchinabuy.http.api.HomeApi;
import com.elvetor.allchinabuy.http.bean.js.JsUpdateBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps a local copy of the script the web pages load, so the web view can take it from the
 * device (see LocalWebViewSourceManager). The server names the script's url and md5; a copy is
 * kept only when its md5 matches.
 */
public class JsUpdatePresenter {
    static final String KEY_JS_URL = "js_update_url";
    static final String KEY_JS_PATH = "js_update_path";

    public static void update() {
        HomeApi.getJsUpdate(new HttpBaseResponseCallback<JsUpdateBean>() {
            @Override
            public void onSuccess(JsUpdateBean data) {
                // Without both a url and an md5 there is nothing to fetch or check against, so the
                // earlier record, if any, stays in use.
                if (data == null || !data.status || StringUtil.isEmpty(data.url) || StringUtil.isEmpty(data.md5)) {
                    return;
                }
                // The file name carries the expected digest, so each script version gets its own
                // file and a changed md5 never reuses an old copy.
                File file = new File(new File(BaseApplication.getInstance().getFilesDir(), "js"), data.md5 + ".js");
                // md5() answers null when the file can't be read, and equalsIgnoreCase(null) is
                // false, so an unreadable copy is downloaded again.
                if (file.exists() && data.md5.equalsIgnoreCase(md5(file))) {
                    save(data.url, file);
                } else {
                    download(data, file);
                }
            }

            // A failed request leaves the saved url and path as they were, so pages keep the last
            // verified copy.
            @Override
            public void onError(String msg, int code) {
            }
        }, JsUpdatePresenter.class);
    }

    private static void download(final JsUpdateBean data, final File file) {
        OkHttpManager.getClient().newCall(new Request.Builder().url(data.url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // These early exits close the response themselves, since the body stream that
                // would close it is never opened.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                File dir = file.getParentFile();
                if (!dir.exists() && !dir.mkdirs()) {
                    response.close();
                    return;
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // A file whose digest doesn't match is removed and not recorded, so a truncated or
                // altered download never becomes the local copy.
                if (data.md5.equalsIgnoreCase(md5(file))) {
                    save(data.url, file);
                } else {
                    file.delete();
                }
            }
        });
    }

    private static void save(String url, File file) {
        CachePrefer.getInstance().setString(KEY_JS_URL, url);
        CachePrefer.getInstance().setString(KEY_JS_PATH, file.getAbsolutePath());
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, e.g. byte 0x0a becomes "0a", so the
                // 16 digest bytes give 32 characters, compared case-insensitively with the
                // server's md5.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The local copy of the script at url, or null when there is none.
     */
    public static String getLocalPath(String url) {
        if (StringUtil.isEmpty(url) || !url.equals(CachePrefer.getInstance().getString(KEY_JS_URL, null))) {
            return null;
        }
        String path = CachePrefer.getInstance().getString(KEY_JS_PATH, null);
        return path != null && new File(path).exists() ? path : null;
    }
}
