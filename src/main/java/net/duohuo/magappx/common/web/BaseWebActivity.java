package net.duohuo.magappx.common.web;

import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.UrlUtils;

/**
 * The base of the screens that show a web page.
 */
public class BaseWebActivity extends MagBaseActivity {

    /** The page's bridge, known to its script as "webobj". */
    public JsBridge webobj;

    /**
     * The url with the "key=value" parameter added, unless it already holds it.
     */
    public static String addGetUrlParameter(String url, String parameter) {
        // The result is whatever UrlUtils returns, unchanged.
        return UrlUtils.addGetUrlParameter(url, parameter);
    }
}
