/*
 * Drives the user-list screens of the app under Robolectric against a StubServer that setUp starts
 * before each test, with "me" signed in. Each test seeds one of the server's maps (posts,
 * collections, blacklist, accounts, follows, dating box) keyed by my user id. It then builds the
 * screen with Robolectric.buildActivity and polls with Idle.until until the rows appear. Finally
 * it taps rows or dialog buttons and checks both the visible rows and the server or local database
 * state. The helpers list and answer fetch the shared list view and press a button of the newest
 * dialog.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserListsTest {
    private StubServer server;
    /**
     * My user id as SignIn.as returns it; it keys the server maps and forms the follower:followee
     * strings such as me + ":" + ann.
     */
    private int me;

    @Before
    public void setUp() {
        server = StubServer.start();
        me = SignIn.as("me");
    }

    /**
     * Every list screen tested here is looked up by the same R.id.listview; a screen without that
     * id gives null from findViewById.
     */
    private static ListView list(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.listview);
        return list;
    }

    /** Presses the button of the message dialog shown last. */
    private static void answer(int button) {
        // ShadowDialog keeps the dialogs shown so far in the order they were shown, so the last
        // entry is the newest; with none shown, get(-1) throws IndexOutOfBoundsException. The
        // tests pass R.id.left to cancel and R.id.right to confirm.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Idle.tap(shown.get(shown.size() - 1).findViewById(button));
    }

    @Test
    public void aContentOpenedIsInTheHistoryAndDeletingItsRowRemovesIt() {
        // The post 看过的 is added under my own id, and the nearby list is expected to show just this
        // one row before it is tapped; the tap is what puts it into the browse history.
        server.content.addPost(me, "show", "看过的");
        NearByActivity near = Robolectric.buildActivity(NearByActivity.class).setup().get();
        ListView posts = list(near);
        Idle.until(() -> Rows.count(posts) == 1);
        Idle.tap(Rows.at(posts, 0));
        // The history screen is built only after the tap, so it can read the record the tap left.
        BrowseRecordsActivity history = Robolectric.buildActivity(BrowseRecordsActivity.class).setup().get();
        ListView list = list(history);
        // Checked without Idle.until, so the history rows must be present as soon as setup()
        // returns.
        assertEquals(1, Rows.count(list));
        assertEquals("看过的", Rows.text(Rows.at(list, 0), R.id.des));
        Idle.tap(Rows.at(list, 0).findViewById(R.id.delete));
        assertEquals(0, Rows.count(list));
        // The empty DhDB query shows that deleting reaches the locally stored BrowseRecordsDbBean
        // records, not just the adapter.
        assertTrue(Ioc.get(DhDB.class).queryList(BrowseRecordsDbBean.class, null).isEmpty());
    }

    @Test
    public void cancellingACollectionRemovesIt() {
        // Two collections, keys a and b, titled 收藏一 and 收藏二; after the first is cancelled, the
        // second must move up to position 0.
        server.people.collects.put(me, new ArrayList<>(Arrays.asList(
                new JSONObject().fluentPut("key", "a").fluentPut("title", "收藏一").fluentPut("toUserId", 0),
                new JSONObject().fluentPut("key", "b").fluentPut("title", "收藏二").fluentPut("toUserId", 0))));
        UserCollectActivity collects = Robolectric.buildActivity(UserCollectActivity.class).setup().get();
        ListView list = list(collects);
        Idle.until(() -> Rows.count(list) == 2);
        // the long press is taken, so no tap follows it
        assertTrue(Rows.at(list, 0).performLongClick());
        // R.id.right confirms the cancel; the row count is then polled rather than asserted at
        // once.
        answer(R.id.right);
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("收藏二", Rows.text(Rows.at(list, 0), R.id.title2));
        // The server's list shrinks from 2 to 1 as well, so the cancel reached the server and not
        // only the screen.
        assertEquals(1, server.people.collects.get(me).size());
    }

    @Test
    public void unblockingRemovesTheRowOnConfirmAndKeepsItOnCancel() {
        // ann is created as a full account, so the blacklist row has a user behind it; my
        // blacklist holds just her id.
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        server.people.blacks.put(me, new ArrayList<>(Arrays.asList(ann)));
        PrivacySettingActivity blacklist = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        ListView list = list(blacklist);
        Idle.until(() -> Rows.count(list) == 1);
        Idle.tap(Rows.at(list, 0));
        // R.id.left cancels: the count is asserted straight away and stays at 1.
        answer(R.id.left);
        assertEquals(1, Rows.count(list));
        Idle.tap(Rows.at(list, 0));
        // R.id.right confirms, and afterwards the server's blacklist for me must be empty too.
        answer(R.id.right);
        Idle.until(() -> Rows.count(list) == 0);
        assertTrue(server.people.blacks.get(me).isEmpty());
    }

    @Test
    public void peopleAndPostsNearbyAreThoseWithinFiveKilometres() {
        // me is at 30.27/120.15, ann at 30.28/120.16 and bob at 31.23/121.47. By the flat formula
        // in AccountApi.near, ann is 6371 × hypot(0.01°, 0.01° × cos 30.27°) in radians ≈ 1.5 km
        // away and bob about 166 km. So only ann's post 西湖 and only ann herself are expected.
        server.account.users.get(me).fluentPut("lat", 30.27).put("lng", 120.15);
        int ann = server.account.addUser("ann", "pw").fluentPut("lat", 30.28).fluentPut("lng", 120.16).getIntValue("user_id");
        int bob = server.account.addUser("bob", "pw").fluentPut("lat", 31.23).fluentPut("lng", 121.47).getIntValue("user_id");
        server.content.addPost(ann, "show", "西湖");
        server.content.addPost(bob, "show", "外滩");
        ListView posts = list(Robolectric.buildActivity(NearByActivity.class).setup().get());
        Idle.until(() -> Rows.count(posts) == 1);
        assertEquals("西湖", Rows.text(Rows.at(posts, 0), R.id.title));

        // NearByFragment needs a host activity, and ShareCardActivity serves as one; commitNow
        // attaches the fragment synchronously, so getView() is not null on the next line.
        ShareCardActivity host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        Fragment near = Fragment.instantiate(host, NearByFragment.class.getName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, near).commitNow();
        // The fragment's root view is expected to be the list itself.
        ListView people = (ListView) near.getView();
        Idle.until(() -> Rows.count(people) == 1);
        assertEquals("ann", Rows.text(Rows.at(people, 0), R.id.user_name));
    }

    @Test
    public void followingFromThePeopleSearchChangesTheButtonAndOnesOwnRowHasNone() {
        // Both me and ann carry the tag 摄影, so a search by that tag is expected to return two
        // rows: mine first with its follow button gone, then ann's showing 关注.
        server.account.users.get(me).getJSONArray("tags").add("摄影");
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        server.account.users.get(ann).getJSONArray("tags").add("摄影");
        Intent it = new Intent().putExtra("tag_id", "摄影");
        LabelSearchUserActivity search = Robolectric.buildActivity(LabelSearchUserActivity.class, it).setup().get();
        ListView list = list(search);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals(View.GONE, Rows.at(list, 0).findViewById(R.id.follow).getVisibility());
        assertEquals("关注", Rows.text(Rows.at(list, 1), R.id.follow));
        Idle.tap(Rows.at(list, 1).findViewById(R.id.follow));
        // The label turns to 已关注 once the follow is done, and the server records it as the string
        // me:ann, follower first.
        Idle.until(() -> Rows.text(Rows.at(list, 1), R.id.follow).equals("已关注"));
        assertTrue(server.content.follows.contains(me + ":" + ann));
    }

    @Test
    public void aUserPickedToAtReturnsToTheCallerAndComesFirstNextTime() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        int bob = server.account.addUser("bob", "pw").getIntValue("user_id");
        // Each follows entry reads follower:followee, so ann and bob both follow me and are the
        // fans the picker lists, ann first.
        server.content.follows.add(ann + ":" + me);
        server.content.follows.add(bob + ":" + me);
        AtFansActivity picker = Robolectric.buildActivity(AtFansActivity.class).setup().get();
        ListView list = list(picker);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals("ann", Rows.text(Rows.at(list, 0), R.id.friend_fans_name));
        Idle.tap(Rows.at(list, 1));
        // Picking bob finishes with RESULT_OK and hands back his name and id under the keys atName
        // and atUerId, spelled as the code spells them.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("bob", shadowOf(picker).getResultIntent().getStringExtra("atName"));
        assertEquals(String.valueOf(bob), shadowOf(picker).getResultIntent().getStringExtra("atUerId"));

        // A second picker over the same two fans must now list bob, the one picked last, at the
        // top.
        AtFansActivity again = Robolectric.buildActivity(AtFansActivity.class).setup().get();
        ListView next = list(again);
        Idle.until(() -> Rows.count(next) == 2);
        assertEquals("bob", Rows.text(Rows.at(next, 0), R.id.friend_fans_name));
    }

    @Test
    public void theDatingScreenShowsTheBoxEntriesTheServerHolds() {
        // Two box entries with charm 12 and 3; the first should show its title and a charm label
        // of 魅力值, two spaces, then 12.
        server.people.datingBox.put(me, new ArrayList<>(Arrays.asList(
                new JSONObject().fluentPut("title", "小美").fluentPut("des", "想认识你").fluentPut("charm", 12),
                new JSONObject().fluentPut("title", "小丽").fluentPut("des", "你好").fluentPut("charm", 3))));
        MakeFriendsActivity dating = Robolectric.buildActivity(MakeFriendsActivity.class).setup().get();
        RecyclerView box = (RecyclerView) dating.findViewById(R.id.recycler);
        Idle.until(() -> box.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        box.measure(0, 0);
        box.layout(0, 0, 720, 1000);
        assertEquals("小美", Rows.text(box.getChildAt(0), R.id.title));
        assertEquals("魅力值  12", Rows.text(box.getChildAt(0), R.id.charm_vlaue));
    }
}
