/*
 * Keeps cookies in memory, keyed by the exact host of each request, and gives them back for later
 * requests to that host.
 */
package net.duohuo.core.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies kept in memory by host, the newest of each name.
 */
public class SimpleCookieJar implements CookieJar {
    /**
     * Host maps to cookie name maps to cookie; a cookie set by one host is sent back only to that
     * same host string.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> host = cookies.get(url.host());
        if (host == null) {
            host = new HashMap<>();
            cookies.put(url.host(), host);
        }
        for (Cookie cookie : list) {
            // A cookie with a name already stored replaces the older one.
            host.put(cookie.name(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        Map<String, Cookie> host = cookies.get(url.host());
        // A new list is returned each time, so changes the caller makes don't reach the stored
        // map.
        return host == null ? new ArrayList<Cookie>() : new ArrayList<>(host.values());
    }

    public synchronized void clearCookie() {
        cookies.clear();
    }
}
