/*
 * Groups static helpers that each make one call: a lookup with a fallback, or the construction of
 * a task description, a file-system exception or a language range. They share no state and need no
 * call order, and the no-argument methods have empty bodies.
 */
package io.sentry;

import android.app.ActivityManager;

import io.intercom.android.nexus.EventData;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;
import java.util.Locale;

public final /* synthetic */ class SentryWrapper$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Object m(EventData eventData, Object key, Object defaultValue) {
        // Returns the value mapped to key, or defaultValue when there is none, by delegating to
        // getOrDefault on the event data.
        return eventData.getOrDefault(key, defaultValue);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ ActivityManager.TaskDescription m(String label, int icon, int color) {
        return new ActivityManager.TaskDescription(label, icon, color);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ void m$4() {
    }

    public static /* synthetic */ void m$5() {
    }

    public static /* synthetic */ FileSystemException m(String file) {
        return new FileSystemException(file);
    }

    /**
     * Passes file, other and reason unchanged to the exception constructor, and any of them may be
     * null.
     */
    public static /* synthetic */ FileSystemException m(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static /* synthetic */ FileSystemLoopException m_3(String file) {
        return new FileSystemLoopException(file);
    }

    public static /* synthetic */ NoSuchFileException m_4(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static /* synthetic */ Locale.LanguageRange m_5(String range) {
        // A null range throws NullPointerException and an ill-formed range throws
        // IllegalArgumentException.
        return new Locale.LanguageRange(range);
    }
}
