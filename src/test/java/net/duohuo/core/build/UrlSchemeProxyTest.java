/*
 * Exercises UrlScheme.toUrl and the UrlSchemeProxy tables from a live CircleSortActivity, reading
 * back each started intent through Robolectric's shadow. An app-scheme link maps its host to an
 * activity and passes its query parameters on as string extras. A web link opens CommonWebActivity
 * with the address as "url", and empty, unknown or foreign links start nothing. Activity and
 * fragment lookups are separate tables, and the generated builders turn setter calls into extras.
 */
package net.duohuo.core.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {
    /**
     * JUnit makes a new instance per test, so each test starts from a freshly set-up activity with
     * an empty started-intent queue.
     */
    private final Activity from = Robolectric.buildActivity(CircleSortActivity.class).setup().get();

    /**
     * getNextStartedActivity takes the oldest unread started intent off the queue. Successive
     * calls therefore return successive intents, and null once none are left.
     */
    private Intent opened() {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void aSchemeLinkOpensTheNamedScreenWithItsQueryAsExtras() {
        UrlScheme.toUrl(from, UrlScheme.appcode + "://shareCard?userId=42&des=hello%20there");
        Intent it = opened();
        assertEquals(ShareCardActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("42", it.getStringExtra("userId"));
        // The "%20" in the query is decoded to a space before it becomes an extra.
        assertEquals("hello there", it.getStringExtra("des"));
        // Building the target with this intent shows that the extras are enough for the screen to
        // start without finishing itself at once.
        Activity shown = Robolectric.buildActivity(ShareCardActivity.class, it).setup().get();
        assertFalse(shown.isFinishing());

        UrlScheme.toUrl(from, "https://site.example/page");
        it = opened();
        assertEquals(CommonWebActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("https://site.example/page", it.getStringExtra("url"));
    }

    @Test
    public void emptyUnknownAndForeignLinksOpenNothing() {
        UrlScheme.toUrl(from, "");
        UrlScheme.toUrl(from, null);
        UrlScheme.toUrl(from, UrlScheme.appcode + "://noSuchScreen?a=1");
        UrlScheme.toUrl(from, "other://shareCard");
        // a fragment's name is no screen to open
        UrlScheme.toUrl(from, UrlScheme.appcode + "://infolist");
        // A single null check covers all five calls above, because an intent started by any of
        // them would still be waiting in the queue.
        assertNull(opened());
    }

    @Test
    public void activityAndFragmentTablesDontFallBackToEachOther() {
        // "activitylist" appears in both tables but maps to different classes, and a name found in
        // only one table gives null from the other.
        assertEquals(AllFindActivity.class, UrlSchemeProxy.urlToActivity("activitylist"));
        assertEquals(AllFindActivityFragment.class, UrlSchemeProxy.urlToFragment("activitylist"));
        assertNull(UrlSchemeProxy.urlToFragment("shareCard"));
        assertNull(UrlSchemeProxy.urlToActivity("infolist"));
        assertNull(UrlSchemeProxy.urlToActivity(null));
    }

    @Test
    public void builderSettersSkipNullAndKeepTheLastValue() {
        // type(3) is stored as the string "3" and type(null) is skipped, so "3" survives. Of the
        // two titles the later "b" wins, and cateId is never set, so it gets no extra.
        UrlSchemeProxy.grouplist(from).type(3).type(null).title("a").title("b").go();
        Intent it = opened();
        assertEquals(CircleSortActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("3", it.getStringExtra("type"));
        assertEquals("b", it.getStringExtra("title"));
        assertFalse(it.hasExtra("cateId"));
    }
}
