/*
 * Checks the pipe-separated user-agent string from API.getUserAgent and the path prefixing of
 * API.fixUrl. Without a token the agent has seven fields, and a token is appended as an eighth.
 * Fields 5 and 6 are 32-character digests that change with the device id stored under "utdid" in
 * shared preferences.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class APITest {

    @Test
    public void userAgentHasSevenFieldsWithoutTokenAndEightWithOne() {
        // null, the empty string and the literal "null" are all treated as having no token.
        for (String none : new String[]{null, "", "null"}) {
            // The limit -1 keeps trailing empty fields, so an empty last field still counts toward
            // the seven.
            assertEquals(7, API.getUserAgent(none).split("\\|", -1).length);
        }
        String[] fields = API.getUserAgent("tok").split("\\|", -1);
        assertEquals(8, fields.length);
        assertEquals("MAGAPPX", fields[0]);
        assertEquals("5.2-3.0.0-23", fields[1]);
        assertEquals("tok", fields[7]);
        // The tokenless agent is an exact prefix of the one with a token, so adding a token
        // changes nothing before the eighth field.
        assertEquals(API.getUserAgent(null), API.getUserAgent("tok").substring(0, API.getUserAgent(null).length()));
    }

    @Test
    public void digestsFollowTheirInputs() {
        String[] fields = API.getUserAgent(null).split("\\|");
        assertEquals(32, fields[5].length());
        assertNotEquals(fields[5], fields[6]);
        // Field 6 is the md5 of field 3, "magapp", field 4 (the device id) and the salt,
        // concatenated in that order.
        assertEquals(net.duohuo.core.util.StrUtil.md5(fields[3] + "magapp" + fields[4] + "YOUR_SIGN_SALT"), fields[6]);
        // a new device id changes both digests
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("utdid", 0).edit().putString("utdid", "other").commit();
        String[] other = API.getUserAgent(null).split("\\|");
        assertEquals("other", other[4]);
        assertNotEquals(fields[5], other[5]);
        assertNotEquals(fields[6], other[6]);
    }

    @Test
    public void fixUrlPrefixesOnlyRootPaths() {
        // null and "" both give "" rather than basePre alone.
        assertEquals("", API.fixUrl(null));
        assertEquals("", API.fixUrl(""));
        // Only a path that starts with "/" gets basePre, while full URLs and relative paths pass
        // through unchanged.
        assertEquals(API.basePre + "/a/b", API.fixUrl("/a/b"));
        assertEquals("http://x.example/a", API.fixUrl("http://x.example/a"));
        assertEquals("a/b", API.fixUrl("a/b"));
    }
}
