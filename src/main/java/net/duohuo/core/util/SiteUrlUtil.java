package net.duohuo.core.util;

import android.text.TextUtils;

/**
 * Tells whether an address lies on one of the site's hosts.
 */
public class SiteUrlUtil {

    public static boolean contains(String url, String... hosts) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String host : hosts) {
            // A plain substring test over the whole address, path and query included; empty hosts
            // are skipped so they can't match everything.
            if (!TextUtils.isEmpty(host) && url.contains(host)) {
                return true;
            }
        }
        return false;
    }
}
