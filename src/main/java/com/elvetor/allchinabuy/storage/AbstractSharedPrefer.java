/*
 * Base class for the app's typed key-value stores. Each subclass names one SharedPreferences file
 * through getPreferName. Every setter commits at once. Large strings are kept in a .dat file under
 * the cache path instead of the preferences file. getLargeString moves any value still held in the
 * preferences file into that .dat file the first time it is read.
 */
package com.elvetor.allchinabuy.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.util.FileUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.io.File;
import java.util.Set;

public abstract class AbstractSharedPrefer {

    protected SharedPreferences prefer;

    /**
     * The abstract getPreferName is called here, before the subclass constructor body runs, so it
     * must return a constant that doesn't depend on subclass fields.
     */
    protected AbstractSharedPrefer() {
        prefer = BaseApplication.getInstance().getSharedPreferences(getPreferName(), Context.MODE_PRIVATE);
    }

    protected AbstractSharedPrefer(int mode) {
        prefer = BaseApplication.getInstance().getSharedPreferences(getPreferName(), mode);
    }

    public abstract String getPreferName();

    public void setInt(String tag, int value) {
        // commit() writes synchronously, and its boolean result is dropped.
        this.prefer.edit().putInt(tag, value).commit();
    }

    public int getInt(String tag, int defaultValue) {
        return this.prefer.getInt(tag, defaultValue);
    }

    public void setString(String tag, String value) {
        this.prefer.edit().putString(tag, value).commit();
    }

    public String getString(String tag, String defaultValue) {
        return this.prefer.getString(tag, defaultValue);
    }

    /**
     * 大字符串类型的
     */
    public void setLargeString(String tag, String value) {
        // The key is removed from the preferences file first, so that getLargeString later finds
        // only the default there and reads the file. A null value is stored as an empty string.
        remove(tag);
        value = (value == null ? "" : value);
        // Example: CachePrefer with tag common_cache writes <cache
        // path>/superbuy_prefer/pref_cache_common_cache.dat.
        FileUtil.toFile(BaseApplication.getInstance().getCachePath() + File.separator + "superbuy_prefer" +
                File.separator + getPreferName() + "_" + tag + ".dat", value);
    }

    public String getLargeString(String tag, String defaultValue) {
        String value = getString(tag, defaultValue);
        // An empty file read gives back defaultValue. When the preferences file still holds a
        // value other than the default, that value is returned and also moved into the file.
        if (StringUtil.equals(value, defaultValue)) {//SharedPreferences中没有时从文件读取，否则把旧值转存到文件
            value = FileUtil.toString(BaseApplication.getInstance().getCachePath() + File.separator +
                    "superbuy_prefer" + File.separator + getPreferName() + "_" + tag + ".dat");
            value = (StringUtil.isEmpty(value) ? defaultValue : value);
        } else {
            setLargeString(tag, value);
        }
        return value;
    }

    public void removeLargeString(String tag) {
        // Writing an empty string makes later getLargeString calls return their default.
        setLargeString(tag, "");
    }


    public void setBoolean(String tag, Boolean value) {
        this.prefer.edit().putBoolean(tag, value).commit();
    }

    public Boolean getBoolean(String tag, Boolean defaultValue) {
        return this.prefer.getBoolean(tag, defaultValue);
    }

    public void setFloat(String tag, float value) {
        this.prefer.edit().putFloat(tag, value).commit();
    }

    public float getFloat(String tag, float defaultValue) {
        return this.prefer.getFloat(tag, defaultValue);
    }

    public void setLong(String tag, long value) {
        this.prefer.edit().putLong(tag, value).commit();
    }

    public Long getLong(String tag, long defaultValue) {
        return this.prefer.getLong(tag, defaultValue);
    }

    public void setStringSet(String tag, Set<String> values) {
        this.prefer.edit().putStringSet(tag, values).commit();
    }

    public Set<String> getStringSet(String tag, Set<String> defaultValue) {
        return this.prefer.getStringSet(tag, defaultValue);
    }

    public void clear() {
        // Empties only this preferences file. Files written by setLargeString stay on disk.
        this.prefer.edit().clear().commit();
    }

    public void remove(String tag) {
        this.prefer.edit().remove(tag).commit();
    }
}
