/*
 * Drives the category info list fragment against StubServer. It seeds posts in two categories,
 * mounts the fragment in a host activity with cat_id 1, and pages through the results. It then
 * checks that a tap on a row's top view starts the show detail activity.
 */
package net.duohuo.magappx.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InfoListTest {

    @Test
    public void theInfoListPagesItsCategorysPostsAndAnItemOpensItsLink() {
        StubServer server = StubServer.start();
        int me = SignIn.as("me");
        for (int i = 0; i < 25; i++) {
            // Twenty-five posts in category 1 make one first page of 20 and a second page of 5.
            // Newer posts come first, so row 0 shows index 24 and row 24 shows index 0.
            server.content.addPost(me, "show", "资讯" + i, "https://pic.example/" + i + ".png").put("cat_id", "1");
        }
        // A post in category 2, which the expected totals of 20 and 25 leave out.
        server.content.addPost(me, "forum", "别类的帖子").put("cat_id", "2");
        ShareCardActivity host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("cat_id", "1");
        // The fragment class is looked up by its scheme name, so the test follows whatever class
        // that name maps to.
        Fragment info = Fragment.instantiate(host, UrlSchemeProxy.urlToFragment("infolist").getName(), args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        ListView list = (ListView) info.getView();
        Idle.until(() -> Rows.count(list) == 20);
        assertEquals("资讯24", Rows.text(Rows.at(list, 0), R.id.title));
        ((DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).next();
        // The list wraps its adapter for headers, so the paging adapter was unwrapped and asked
        // for the next page; its 5 posts bring the total to 25.
        Idle.until(() -> Rows.count(list) == 25);
        assertEquals("资讯0", Rows.text(Rows.at(list, 24), R.id.title));

        Idle.tap(Rows.at(list, 0).findViewById(R.id.top));
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
