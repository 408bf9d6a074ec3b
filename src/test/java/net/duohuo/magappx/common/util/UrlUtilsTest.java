/*
 * Pins down the string rules of UrlUtils: host extraction, the site check, white-domain matching,
 * base-URL derivation, and adding or removing a query parameter.
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void hostAndSiteChecks() {
        // An empty string gives a null host, not an empty one.
        assertNull(UrlUtils.getHost(""));
        assertEquals("a.example", UrlUtils.getHost("https://a.example/x"));
        // The site check ignores case in the host and also accepts a URL without a scheme; null
        // yields false.
        assertTrue(UrlUtils.isSiteUrl("https://SITE.example/page"));
        assertTrue(UrlUtils.isSiteUrl("site.example/page"));
        assertFalse(UrlUtils.isSiteUrl("https://other.example/"));
        assertFalse(UrlUtils.isSiteUrl(null));
    }

    @Test
    public void whiteDomainMatchesOnlyAListedDomain() {
        // Domains match regardless of case but only as whole names; the entry m.shop.example does
        // not match shop.example.
        assertTrue(UrlUtils.isWhiteDomain(Arrays.asList("pay.example", "Shop.example"), "shop.example"));
        assertFalse(UrlUtils.isWhiteDomain(Arrays.asList("pay.example", "m.shop.example"), "shop.example"));
        assertFalse(UrlUtils.isWhiteDomain(Arrays.asList("pay.example"), "shop.example"));
        // A null list or an empty domain both give false.
        assertFalse(UrlUtils.isWhiteDomain(null, "shop.example"));
        assertFalse(UrlUtils.isWhiteDomain(Arrays.asList("pay.example"), ""));
    }

    @Test
    public void baseUrlAndParameters() {
        // Only scheme and lower-cased host are kept; a URL with no scheme is given https.
        assertEquals("https://www.example", UrlUtils.getBaseUrl("https://www.example/abc/www"));
        assertEquals("http://www.example", UrlUtils.getBaseUrl("http://WWW.example"));
        assertEquals("https://www.example", UrlUtils.getBaseUrl("www.example/a"));
        // The separator is ? for the first parameter and & after it, and an identical parameter
        // already present is not added twice.
        assertEquals("a?x=1", UrlUtils.addGetUrlParameter("a", "x=1"));
        assertEquals("a?y=2&x=1", UrlUtils.addGetUrlParameter("a?y=2", "x=1"));
        assertEquals("a?x=1", UrlUtils.addGetUrlParameter("a?x=1", "x=1"));
        // Removing x=1 also removes one of the & separators next to it, joining y=2 and z=3
        // directly.
        assertEquals("a?y=2&z=3", UrlUtils.deleteGetUrlParameter("a?y=2&x=1&z=3", "x=1"));
    }
}
