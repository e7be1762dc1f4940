/*
 * Singleton that looks up the current process name once and caches it, then compares it with the
 * package name to answer isMainProcess and isChatProcess. On API 28 and later the name comes from
 * Application.getProcessName; earlier it is read from /proc/self/cmdline. An empty or missing name
 * is treated as the main process.
 */
package com.landaria.echatsdk.core.utils;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.landaria.echatsdk.core.EChatConstants;

import java.io.FileInputStream;

/**
 * Tells the app's main process from the chat process (package name plus ":echat").
 */
public final class ProcessManager {
    private static final ProcessManager INSTANCE = new ProcessManager();
    private String processName;

    private ProcessManager() {
    }

    public static ProcessManager getInstance() {
        return INSTANCE;
    }

    public boolean isMainProcess() {
        return getProcessName().equals(Utils.getApp().getPackageName());
    }

    public boolean isChatProcess() {
        return getProcessName().equals(Utils.getApp().getPackageName() + EChatConstants.CHAT_PROCESS_SUFFIX);
    }

    private synchronized String getProcessName() {
        if (processName == null) {
            String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : readProcessName();
            // Because of this fallback, a failed lookup makes isMainProcess true and isChatProcess
            // false.
            processName = TextUtils.isEmpty(name) ? Utils.getApp().getPackageName() : name;
        }
        return processName;
    }

    private static String readProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            // cmdline ends the name with a zero byte, so only the bytes before the first zero are
            // kept. Names longer than 256 bytes are cut off. If read returns -1, end stays 0, and
            // the empty name falls back to the package name.
            int end = 0;
            while (end < length && buffer[end] != 0) end++;
            return new String(buffer, 0, end);
        } catch (Exception e) {
            return null;
        }
    }
}
