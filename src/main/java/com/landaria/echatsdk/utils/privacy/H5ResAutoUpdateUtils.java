/*
 * Downloads and installs the chat page's resource bundle. checkUpdate fetches the version file on
 * an IO thread and asks needUpdate about its version. When an update is needed, unpack unzips the
 * bundle into a temp directory and renames it into place, and only then is the new version stored.
 * ChatActivity reads getIndexFile to choose between the local bundle and the server page. The
 * singleton holds only the application context.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.text.TextUtils;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Keeps a local copy of the chat page's resources. The server's version file
 * ({"version": ..., "url": zip}) names the newest bundle; a newer one is unpacked into
 * files/echat_h5 and its version stored.
 */
public class H5ResAutoUpdateUtils {
    private static final String KV_H5_VERSION = "kv_h5_res_version";
    private static final String RES_DIR = "echat_h5";
    /**
     * volatile for the double-checked locking in getInstance, so other threads see a fully built
     * instance.
     */
    private static volatile H5ResAutoUpdateUtils instance;
    private final Context context;

    public interface AutoUpdateCallBack {
        void ok();

        void noUpdate();

        void failed();
    }

    private H5ResAutoUpdateUtils(Context context) {
        // The application context is kept, not the caller's, so no Activity is held by the
        // singleton.
        this.context = context.getApplicationContext();
    }

    public static H5ResAutoUpdateUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (H5ResAutoUpdateUtils.class) {
                if (instance == null) {
                    instance = new H5ResAutoUpdateUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * True when version is given and differs from the stored bundle's.
     */
    public static boolean needUpdate(String version) {
        // With no version stored yet, any non-empty version counts as new.
        return !TextUtils.isEmpty(version)
                && !version.equals(MultiProcessSharedPreferences.getInstance(EChatConstants.SP_NAME).getString(KV_H5_VERSION, null));
    }

    /**
     * The bundle's start page, which exists only once a bundle was unpacked.
     */
    public File getIndexFile() {
        // The same directory that unpack writes into.
        return new File(new File(context.getFilesDir(), RES_DIR), "index.html");
    }

    /**
     * Checks and downloads on an IO thread; the callback runs on the main thread.
     */
    public void checkUpdate(final AutoUpdateCallBack callBack) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // A network failure, bad JSON or a missing url below throws, which leads to onFail
                // and then failed.
                JSONObject info = new JSONObject(new String(read(EChatConstants.H5_VERSION_URL), StandardCharsets.UTF_8));
                // optString gives an empty string when version is missing, which needUpdate turns
                // into noUpdate.
                String version = info.optString("version");
                if (!needUpdate(version)) {
                    return false;
                }
                // The version is stored only after the unpack succeeds, so a failed unpack keeps
                // the old version and the next check tries again.
                unpack(info.getString("url"));
                MultiProcessSharedPreferences.getInstance(EChatConstants.SP_NAME).edit()
                        .putString(KV_H5_VERSION, version)
                        .commit();
                return true;
            }

            @Override
            public void onSuccess(Boolean updated) {
                if (updated) {
                    callBack.ok();
                } else {
                    callBack.noUpdate();
                }
            }

            @Override
            public void onCancel() {
                callBack.failed();
            }

            @Override
            public void onFail(Throwable t) {
                callBack.failed();
            }
        }, Thread.NORM_PRIORITY);
    }

    /**
     * Unpacks into a new directory and swaps it in only when the whole bundle arrived.
     */
    private void unpack(String zipUrl) throws IOException {
        File target = new File(context.getFilesDir(), RES_DIR);
        File temp = new File(context.getFilesDir(), RES_DIR + ".tmp");
        // Clears anything left by an earlier unfinished unpack.
        FileUtils.delete(temp);
        try (ZipInputStream zip = new ZipInputStream(open(zipUrl).getInputStream())) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Entries whose name contains ".." are skipped and not written.
                if (entry.getName().contains("..")) continue;
                File file = new File(temp, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // copy writes exactly that entry's bytes.
                    copy(zip, out);
                }
            }
        }
        // The old bundle is removed so the rename has a free target.
        FileUtils.delete(target);
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot move h5 res into place");
        }
    }

    private static byte[] read(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            // Disconnects even when reading fails.
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 10 seconds to connect, 20 seconds between reads; running past either throws.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        return connection;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KiB chunks until read returns -1, writing only the count actually read each
        // time.
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
