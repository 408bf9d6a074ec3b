package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.CommonWebActivity;

/**
 * Opens links: "appcode://name?a=1&b=2" opens the screen the router maps name to, with the query
 * as string extras; a web link opens the web screen.
 */
public class UrlScheme {
    /**
     * Read once, when the class loads, from the app_code string resource; only links that start
     * with it and "://" reach the router.
     */
    public static final String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    /**
     * Opens the link; an empty link, one of another scheme and a name the router doesn't know
     * open nothing.
     */
    public static void toUrl(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent it;
        // Web links are checked first, so they always open the web screen and never reach the
        // router.
        if (link.startsWith("http://") || link.startsWith("https://")) {
            it = new Intent(context, CommonWebActivity.class);
            it.putExtra("url", link);
        } else if (schemeName(link) != null) {
            Class target = UrlSchemeProxy.urlToActivity(schemeName(link));
            if (target == null) {
                return;
            }
            it = new Intent(context, target);
            Uri uri = Uri.parse(link);
            // Every query value arrives as a string extra, decoded; for a repeated key only its
            // first value is kept.
            for (String key : uri.getQueryParameterNames()) {
                it.putExtra(key, uri.getQueryParameter(key));
            }
        } else {
            return;
        }
        // Android refuses to start an activity from a context that is not an activity unless this
        // flag is set.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }

    /**
     * The screen name of an "appcode://name?query" link; null for any other link.
     */
    public static String schemeName(String link) {
        if (link == null || !link.startsWith(appcode + "://")) {
            return null;
        }
        String rest = link.substring(appcode.length() + 3);
        int query = rest.indexOf('?');
        return query < 0 ? rest : rest.substring(0, query);
    }
}
