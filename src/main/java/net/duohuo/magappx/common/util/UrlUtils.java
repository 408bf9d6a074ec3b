/*
 * Static helpers that read URL hosts and add or remove query parameters with plain string
 * handling, each independent of the others.
 */
package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class UrlUtils {
    /**
     * 从url中获取host
     */
    public static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getHost();
    }

    /**
     * 通过url判断是否属于本站点
     */
    public static boolean isSiteUrl(String url) {
        // A URL with neither scheme nor host, such as "host/path", is parsed again with a "//"
        // prefix so its first segment is read as the host. The final match ignores case but is
        // exact, so subdomains do not count.
        String siteUrl = "https://site.example/";
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String siteHost = Uri.parse(siteUrl).getHost();
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null && uri.getScheme() == null) {
            host = Uri.parse("//" + url).getHost();
        }
        return host != null && host.equalsIgnoreCase(siteHost);
    }

    /**
     * 校验当前页面是否属于配置道具白名单的第三方域名
     *
     * @param domainList 第三方域名列表
     * @param host 当前url中的host
     */
    public static boolean isWhiteDomain(List<String> domainList, String host) {
        // Compares whole host names ignoring case, with no suffix or wildcard matching.
        if (domainList == null || TextUtils.isEmpty(host)) {
            return false;
        }
        for (int i = 0; i < domainList.size(); i++) {
            if (domainList.get(i).equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取url中的根地址比如 https://www.baidu.com/abc/www 获取https://www.baidu.com
     */
    public static String getBaseUrl(String url) {
        String base_url = url.toLowerCase()
                .replace("http://", "")
                .replace("https://", "");
        int index = base_url.indexOf("/");
        if (index > -1)
            base_url = base_url.substring(0, index);

        if (url.toLowerCase().startsWith("http://")) {
            base_url = "http://" + base_url;
        } else {
            base_url = "https://" + base_url;
        }
        return base_url;
    }

    /**
     * 向*.com类似的地址添加参数
     */
    public static String addGetUrlParameter(String url, String parameter) {
        String ret = url;
        // Nothing is added if the parameter text appears anywhere in the URL. For example,
        // "a.com?x=1" with "y=2" gives "a.com?x=1&y=2", and "a.com" gives "a.com?y=2".
        if (!ret.contains(parameter)) {
            if (ret.contains("?"))
                ret = ret + "&" + parameter;
            else
                ret = ret + "?" + parameter;
        }
        return ret;
    }

    /**
     * 删除GET方法里的某个参数
     */
    public static String deleteGetUrlParameter(String url, String parameter) {
        // Removes every occurrence of the text, then collapses doubled "&". For example,
        // "a?x=1&y=2&z=3" without "y=2" becomes "a?x=1&z=3".
        return url.replace(parameter, "").replace("&&","&");
    }
}
