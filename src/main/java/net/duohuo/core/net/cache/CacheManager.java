package net.duohuo.core.net.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/**
 * Text kept across runs under a key and its parameters (a request's address and params, or a
 * plain name with none).
 */
public class CacheManager {
    private final SharedPreferences prefs;

    public CacheManager(Context context) {
        // One preferences file, private to the app, holds every cached entry.
        prefs = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE);
    }

    public String get(String key, Map<String, ?> params) {
        return prefs.getString(key(key, params), null);
    }

    public void create(String key, Map<String, ?> params, String value) {
        // commit writes synchronously on the calling thread; for Net replies that is OkHttp's
        // thread.
        prefs.edit().putString(key(key, params), value).commit();
    }

    /**
     * The key followed by the parameters in name order, so their insertion order doesn't matter.
     */
    private static String key(String key, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            // With no params the key is used as given, so "site_config" stays "site_config".
            return key;
        }
        StringBuilder out = new StringBuilder(key);
        // Sorted by name, and values are appended unescaped: key "u" with {b=2, a=1} gives
        // "u?a=1&b=2".
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
            // The output is as long as the key only before the first param, so only the first
            // param gets '?'.
            out.append(out.length() == key.length() ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
        }
        return out.toString();
    }
}
