/*
 * Every read and write goes through prefs(), which fetches the "properties" file from AppHolder's
 * context on each call, so BaseLib must hold the application first. Writes use apply, which
 * updates the in-memory values at once and saves in the background. The SpKey methods store under
 * each entry's key text.
 */
package com.dalretec.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalretec.baselibs.AppHolder;

/**
 * The app's stored settings, in its SharedPreferences, under the keys of SpKey or under free keys.
 */
public class PropertiesUtil {
    private static final PropertiesUtil INSTANCE = new PropertiesUtil();

    public enum SpKey {
        /**
         * Its key holds a %s placeholder; getValue and putValue use it literally, so a per-user
         * key must be formatted by the caller and used with getString or putString, e.g. id 42
         * gives club_combo_user_42.
         */
        CLUB_COMBO_USER("club_combo_user_%s"),
        LAST_TEAM_USER("last_team_user"),
        READ_CACHE("read_cache"),
        PERMISSION_STATE("permission_state"),
        DEVICE_TOKEN("device_token"),
        FIRST_IN_LOGIN("first_in_login"),
        FIRST_START("first_start");

        public final String key;

        SpKey(String key) {
            this.key = key;
        }
    }

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // MODE_PRIVATE keeps the file to this app.
        return AppHolder.getContext().getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getValue(SpKey key, String defValue) {
        return getString(key.key, defValue);
    }

    public void putValue(SpKey key, String value) {
        putString(key.key, value);
    }

    /**
     * A key must be read with the type it was written with; SharedPreferences throws
     * ClassCastException otherwise.
     */
    public boolean getBoolean(SpKey key, boolean defValue) {
        return prefs().getBoolean(key.key, defValue);
    }

    public void putBoolean(SpKey key, boolean value) {
        prefs().edit().putBoolean(key.key, value).apply();
    }

    public int getInt(SpKey key, int defValue) {
        return prefs().getInt(key.key, defValue);
    }

    public void putInt(SpKey key, int value) {
        prefs().edit().putInt(key.key, value).apply();
    }
}
