/*
 * Gives every process of the app one view of named SharedPreferences by sending reads and writes
 * to the main process. getInstance keeps one object per name; getString and getBoolean go through
 * get, and edit returns an Editor that gathers puts and removes until commit. In the main process
 * both paths use the local SharedPreferences directly. Elsewhere they pack the key or the changes
 * into a Bundle and send it with ContentResolver.call, passing the preferences name as the arg.
 * The provider's call method then does the same read or write and answers in a Bundle under
 * "value".
 */
package com.landaria.echatsdk.core.utils.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Preferences shared by the app's processes. The main process reads and writes its own
 * SharedPreferences; other processes reach them through this class registered as the main
 * process's ContentProvider (authority: package name + AUTHORITY_SUFFIX).
 */
public class MultiProcessSharedPreferences extends ContentProvider {
    public static final String AUTHORITY_SUFFIX = ".echat.preferences";
    private static final String METHOD_GET = "get";
    private static final String METHOD_EDIT = "edit";
    private static final String KEY_KEY = "key";
    private static final String KEY_VALUE = "value";
    private static final String KEY_PUTS = "puts";
    private static final String KEY_REMOVES = "removes";
    /**
     * Guarded by the synchronized getInstance; holds one object per preferences name for the life
     * of the process.
     */
    private static final Map<String, MultiProcessSharedPreferences> INSTANCES = new HashMap<>();

    /**
     * Context and name stay null in the instance the system builds as provider; that instance uses
     * getContext() and the name passed to call instead.
     */
    private Context context;
    private String name;

    /**
     * Used by the system when this class runs as the provider.
     */
    public MultiProcessSharedPreferences() {
    }

    private MultiProcessSharedPreferences(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Repeated calls with the same name return the same object, built on the context
     * Utils.getApp() returns.
     */
    public static synchronized MultiProcessSharedPreferences getInstance(String name) {
        MultiProcessSharedPreferences preferences = INSTANCES.get(name);
        if (preferences == null) {
            preferences = new MultiProcessSharedPreferences(Utils.getApp(), name);
            INSTANCES.put(name, preferences);
        }
        return preferences;
    }

    public String getString(String key, String defValue) {
        Object value = get(key);
        // A missing key or a value of another type gives defValue; e.g. a key written with
        // putBoolean and read with getString returns defValue.
        return value instanceof String ? (String) value : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public Editor edit() {
        return new Editor();
    }

    /**
     * Returns the raw stored value or null; a null answer from the provider is read as a missing
     * key.
     */
    private Object get(String key) {
        if (ProcessManager.getInstance().isMainProcess()) {
            // getAll builds a map of every entry, and one key is picked from it.
            return local(context, name).getAll().get(key);
        }
        Bundle extras = new Bundle();
        extras.putString(KEY_KEY, key);
        Bundle result = callProvider(METHOD_GET, extras);
        // The provider stores the value with putSerializable, so a String or Boolean arrives as
        // the same type.
        return result == null ? null : result.getSerializable(KEY_VALUE);
    }

    private Bundle callProvider(String method, Bundle extras) {
        Uri uri = Uri.parse("content://" + context.getPackageName() + AUTHORITY_SUFFIX);
        // The name travels as the arg and selects which preferences file the provider opens.
        return context.getContentResolver().call(uri, method, name, extras);
    }

    private static SharedPreferences local(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Removes are applied before puts on the same editor, so a key that is both removed and put
     * ends with the put value.
     */
    private static boolean write(SharedPreferences preferences, Bundle puts, ArrayList<String> removes) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : removes) {
            editor.remove(key);
        }
        for (String key : puts.keySet()) {
            Object value = puts.getSerializable(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                // Every value that is not a Boolean is taken as a String; the Editor only ever
                // stores Strings and Booleans.
                editor.putString(key, (String) value);
            }
        }
        // commit writes synchronously and returns whether the write succeeded; both Editor.commit
        // and the provider pass this boolean on.
        return editor.commit();
    }

    /**
     * Collects changes; commit writes them at once in the main process.
     */
    public class Editor {
        /**
         * Kept as a Bundle so it can go to the provider as it is; a second put with the same key
         * replaces the first.
         */
        private final Bundle puts = new Bundle();
        /**
         * A Set, so removing the same key twice sends it once.
         */
        private final Set<String> removes = new HashSet<>();

        public Editor putString(String key, String value) {
            puts.putSerializable(key, value);
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            puts.putSerializable(key, value);
            return this;
        }

        public Editor remove(String key) {
            removes.add(key);
            return this;
        }

        public boolean commit() {
            // Copied to an ArrayList because a Bundle carries string lists only in that form.
            ArrayList<String> removed = new ArrayList<>(removes);
            if (ProcessManager.getInstance().isMainProcess()) {
                return write(local(context, name), puts, removed);
            }
            Bundle extras = new Bundle();
            extras.putBundle(KEY_PUTS, puts);
            extras.putStringArrayList(KEY_REMOVES, removed);
            Bundle result = callProvider(METHOD_EDIT, extras);
            // No answer from the provider counts as a failed commit.
            return result != null && result.getBoolean(KEY_VALUE);
        }
    }

    // Provider side, running in the main process.

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // arg is the preferences name that callProvider sent.
        SharedPreferences preferences = local(getContext(), arg);
        Bundle result = new Bundle();
        // An unknown method gets an empty Bundle, which the caller reads as a null value or false.
        if (METHOD_GET.equals(method)) {
            // Entries written through this class are Strings or Booleans, both Serializable, so
            // the cast holds for them.
            result.putSerializable(KEY_VALUE, (Serializable) preferences.getAll().get(extras.getString(KEY_KEY)));
        } else if (METHOD_EDIT.equals(method)) {
            result.putBoolean(KEY_VALUE, write(preferences, extras.getBundle(KEY_PUTS), extras.getStringArrayList(KEY_REMOVES)));
        }
        return result;
    }

    /**
     * Data moves only through call; the table operations below return null or 0.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
