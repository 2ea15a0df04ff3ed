package com.solsatro.vendor.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's string preferences, all kept in one private preferences file.
 */
public class AppPreferencesManager {

    private static final String PREFERENCES_NAME = "AppPreferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value, Context context) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * @return the stored value, or null when nothing is stored under the key
     */
    public static String getString(String key, Context context) {
        return getPreferences(context).getString(key, null);
    }
}
