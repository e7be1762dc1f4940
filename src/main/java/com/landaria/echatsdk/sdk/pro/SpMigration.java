/*
 * Cleans up old SDK storage once, starting from startMigration. In the main process, a new thread
 * checks whether EChatSPVersion equals 1 or an old pub-echat-msg.db file exists. If either holds,
 * it removes a fixed set of EChatSP keys, deletes two preference XML files, an old EChat files
 * directory and that database, and then sets EChatSPVersion to 2. Afterwards the stored callback
 * runs on the migration thread. The static fields carry the start time and callback from
 * startMigration to migrationTask.
 */
package com.landaria.echatsdk.sdk.pro;

import android.os.SystemClock;
import android.util.Log;

import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.PathUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;

import java.io.File;

public class SpMigration {
    public static final String LOG_TAG = "EChat_Migration";

    /**
     * Elapsed-realtime timestamp, set on every startMigration call and read by migrationTask for
     * the timing log.
     */
    public static Long startTime;

    /**
     * Stored only in the main process. It runs on the migration thread, not on the caller's
     * thread.
     */
    public static Runnable afterMigration;

    /**
     * In any other process, this returns without running the migration or the callback, although
     * startTime is still set.
     */
    public static void startMigration(Runnable callback) {
        startTime = SystemClock.elapsedRealtime();
        if (!ProcessManager.getInstance().isMainProcess()) {
            return;
        }
        afterMigration = callback;
        new Thread(migrationTask).start();
    }

    /**
     * Once EChatSPVersion is 2 and the old database file is gone, a later run skips the cleanup
     * and only logs the timing and runs the callback.
     */
    public static Runnable migrationTask = new Runnable() {
        @Override
        public void run() {
            SPUtils sp = getEchatSpUtils();
            // getEchatSpUtils and getSpUtils both return the "EChatSP" instance, so this check
            // reads the same store that the cleanup writes.
            if (sp.getInt("EChatSPVersion", 0) == 1//是否进行了迁移
                    || FileUtils
                    .isFile(PathUtils.getInternalAppDbPath("pub-echat-msg.db"))) {//是否存在公共路径的数据库
                Log.i(LOG_TAG, "Do migration actions");
                removeSpKey("h5CurrentVersion");
                removeSpKey("sp_h5_last_update_time");
                removeSpKey("kv_h5_last_update_time");
                removeSpKey("kv_chatparamconfig");
                removeSpKey("kv_api_server_host");
                removeSpKey("extra_H5_url");
                removeSpKey("extra_websocket_load_url");
                String spDir = PathUtils.getInternalAppSpPath();
                // Both deletions are attempted even if the first fails. The log shows true only
                // when both succeed.
                final boolean deleteOldSP = FileUtils.delete(spDir + File.separator + "EChat.xml");
                final boolean deleteNewSP = FileUtils.delete(spDir + File.separator + "EChatObjectSP.xml");
                Log.i(LOG_TAG, "Migration SharedPreferences -> " + (deleteOldSP && deleteNewSP));
                final File oldEChatDir = new File(PathUtils.getInternalAppFilesPath() + File.separator + "EChat");
                if (oldEChatDir.exists()) {
                    final boolean deleteOldAssets = FileUtils.delete(oldEChatDir);
                    Log.i(LOG_TAG, "Migration h5 res -> " + deleteOldAssets);
                }

                String oldPubDbPath = PathUtils.getInternalAppDbPath("pub-echat-msg.db");
                final boolean deleteOldPubDb = FileUtils.delete(oldPubDbPath);
                Log.i(LOG_TAG, "Migration pubDb -> " + deleteOldPubDb);
                // The version is written last, after every deletion, whether or not those
                // deletions succeeded.
                getSpUtils().put("EChatSPVersion", 2, true);
            }
            Log.i(LOG_TAG, "Migration time -> " + (SystemClock.elapsedRealtime() - getStartTime()) + "ms");
            Log.i(LOG_TAG, "Migration run callback ");
            // The callback runs whether or not cleanup happened, provided startMigration stored
            // one.
            if (getAfterMigrationCallback() != null) {
                getAfterMigrationCallback().run();
            }
        }
    };

    public static void removeSpKey(String key) {
        getSpUtils().remove(key, true);
    }

    public static void removeMigratedKey(String key) {
        removeSpKey(key);
    }

    public static SPUtils getSpUtils() {
        return SPUtils.getInstance("EChatSP");
    }

    public static MultiProcessSharedPreferences getMultiProcessSp() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    public static SPUtils getEchatSpUtils() {
        return SPUtils.getInstance("EChatSP");
    }

    public static Long getStartTime() {
        return startTime;
    }

    public static Runnable getAfterMigrationCallback() {
        return afterMigration;
    }
}
