/*
 * Holds the single preferences file app_pref, opened privately by init, which App.onCreate calls.
 * Every getter and edit reads the static field that init sets, so init must run before any of
 * them.
 */
package com.android.base.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, joined once by the application.
 */
public class Pref {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        // Returns defValue when the key is absent.
        return preferences.getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
