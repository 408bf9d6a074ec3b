/*
 * Keeps strings and ints in one private SharedPreferences file, cache_utils, which each call looks
 * up again.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across runs.
 */
public class CacheUtils {
    /** The users last picked to @, newest first, as a JSON array. */
    public static final String addAtUsers = "addAtUsers";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cache_utils", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // null when the key was never stored.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read in this process sees the new value at
        // once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // -1 when unset, which can't be told apart from a stored -1.
        return prefs(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
