/*
 * Checks a user's home page, the own posts and replies lists, the friends timeline with applauds,
 * pinning a post and the photo album pager against StubServer. setUp signs in as "me" and keeps
 * the id, which tests use as author, follower or album owner. sheet finds the newest action sheet,
 * and last finds the newest dialog with a right button. Pinning needs both, the sheet choice first
 * and then the confirm.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {
    private StubServer server;
    /**
     * User id of the user signed in by setUp.
     */
    private int me;

    @Before
    public void setUp() {
        server = StubServer.start();
        me = SignIn.as("me");
    }

    private UserHomeActivity home(int userId) {
        // The user id goes in as a string extra.
        Intent it = new Intent().putExtra("userId", String.valueOf(userId));
        return Robolectric.buildActivity(UserHomeActivity.class, it).setup().get();
    }

    @Test
    public void anotherUsersHomeShowsThemAndFollowingChangesTheButtonAndTheirFans() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        server.content.addPost(ann, "forum", "第一帖");
        JSONObject second = server.content.addPost(ann, "show", "第二帖");
        // Four views and a fixed creation time. GregorianCalendar months count from zero, so month
        // 0 is January, as the month-day time text below shows.
        second.fluentPut("views", 4).put("created", new GregorianCalendar(2026, 0, 2, 8, 30).getTimeInMillis());
        // One comment by me, so the row reads 4 views and 1 comment.
        server.content.addComment(second.getString("id"), me, "顶");
        UserHomeActivity home = home(ann);
        ListView list = (ListView) home.findViewById(R.id.listview);
        Idle.until(() -> Rows.text(home.getRootView(), R.id.attention_text).equals("关注") && Rows.count(list) == 2);
        assertEquals("ann", Rows.text(home.getRootView(), R.id.user_name));
        // Newest first: the second post heads the list.
        assertEquals("第二帖", Rows.text(Rows.at(list, 0), R.id.title));
        assertEquals("4阅读·1评论", Rows.text(Rows.at(list, 0), R.id.comment_count));
        assertEquals("01-02 08:30", Rows.text(Rows.at(list, 0), R.id.time));
        assertEquals("粉丝 0", Rows.text(home.getRootView(), R.id.fans_count));

        // Following turns the button to followed and raises the fans count to 1; a second tap
        // undoes both.
        Idle.tap(home.findViewById(R.id.attention));
        Idle.until(() -> Rows.text(home.getRootView(), R.id.attention_text).equals("已关注"));
        assertEquals("粉丝 1", Rows.text(home.getRootView(), R.id.fans_count));
        Idle.tap(home.findViewById(R.id.attention));
        Idle.until(() -> Rows.text(home.getRootView(), R.id.attention_text).equals("关注"));
        assertEquals("粉丝 0", Rows.text(home.getRootView(), R.id.fans_count));
        // Unfollowing removes the pair from the server's follows.
        assertTrue(server.content.follows.isEmpty());
    }

    @Test
    public void theUsersPostsAndRepliesListsPage() {
        for (int i = 0; i < 25; i++) {
            server.content.addPost(me, "forum", "帖子" + i);
        }
        server.content.replies.add(new JSONObject().fluentPut("user_id", me).fluentPut("type", 1).fluentPut("content", "说得好"));
        UserForumContentActivity posts = Robolectric.buildActivity(UserForumContentActivity.class).setup().get();
        ListView list = (ListView) posts.findViewById(R.id.listview);
        // Counts include header views; the first page holds 20 of the 25 posts.
        Idle.until(() -> list.getAdapter().getCount() == 20 + list.getHeaderViewsCount());
        assertEquals("帖子24", Rows.text(Rows.at(list, 0), R.id.title));
        ((net.duohuo.core.adapter.DataPageAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).next();
        // The unwrapped paging adapter was asked for the next page, which brings the remaining 5.
        Idle.until(() -> list.getAdapter().getCount() == 25 + list.getHeaderViewsCount());

        // The show tab switches the list to replies: one row with the reply's content.
        Idle.tap(posts.findViewById(R.id.show_layout));
        Idle.until(() -> list.getAdapter().getCount() == 1 + list.getHeaderViewsCount());
        assertEquals("说得好", Rows.text(Rows.at(list, 0), R.id.content));
    }

    @Test
    public void applaudingInTheTimelineRaisesTheCountAndASecondTapLowersIt() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        // Follow pairs are keyed follower:followed, so ann's post reaches my timeline.
        server.content.follows.add(me + ":" + ann);
        server.content.addPost(ann, "show", "晒图");
        FriendDynamicActivity timeline = Robolectric.buildActivity(FriendDynamicActivity.class).setup().get();
        ListView list = (ListView) timeline.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 1);
        // At zero the count shows the applaud label instead of a number.
        assertEquals("赞", Rows.text(Rows.at(list, 0), R.id.applauds_count));
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox));
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.applauds_count).equals("1"));
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox));
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.applauds_count).equals("赞"));

        // a content gone from the server: the applaud fails and the count stays
        server.content.posts.clear();
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox));
        Idle.until(() -> "内容不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("赞", Rows.text(Rows.at(list, 0), R.id.applauds_count));

        // a post that comes without its user still shows
        FriendDynamicDataView row = new FriendDynamicDataView(timeline);
        // The JSON has no user, only id, type and title.
        row.setData(JSON.parseObject("{\"id\":\"9\",\"type\":\"show\",\"title\":\"无名\"}", FriendDynamicBean.class));
        // The row's title view comes from the core library's R class, not the app's.
        assertEquals("无名", Rows.text(row.getRootView(), net.duohuo.core.R.id.title));
    }

    @Test
    public void pinningAPostMovesItFirst() {
        server.content.addPost(me, "forum", "旧帖");
        server.content.addPost(me, "forum", "新帖");
        UserHomeActivity home = home(me);
        ListView list = (ListView) home.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        // The later post comes first until pinning.
        assertEquals("新帖", Rows.text(Rows.at(list, 0), R.id.title));
        // The pin control on the older post's row.
        View digest = Rows.at(list, 1).findViewById(R.id.digest);
        assertEquals(View.VISIBLE, digest.getVisibility());
        Idle.tap(digest);
        // First sheet choice, then the message dialog's right button confirms it.
        Idle.tap(sheet().getChildAt(0));
        Idle.tap(last().findViewById(R.id.right));
        // a pinned post's title carries the pin mark
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.title).equals("置顶 旧帖"));
    }

    private static ViewGroup sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // The newest dialog with an items container wins.
            if (shown.get(i).findViewById(R.id.items) != null) {
                return (ViewGroup) shown.get(i).findViewById(R.id.items);
            }
        }
        throw new AssertionError("no action sheet shown");
    }

    private static Dialog last() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Message dialogs are told apart by their right button.
            if (shown.get(i).findViewById(R.id.right) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no message dialog shown");
    }

    @Test
    public void aPictureInTheAlbumOpensTheDetailPagerAtIt() {
        server.content.addPost(me, "show", "第一张", "https://pic.example/1.png");
        // Two pictures, newest first, so grid position 1 is the first one added.
        server.content.addPost(me, "show", "第二张", "https://pic.example/2.png");
        Activity host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        UserPhotoAlbumFragment album = new UserPhotoAlbumFragment();
        Bundle args = new Bundle();
        args.putString("user_id", String.valueOf(me));
        album.setArguments(args);
        ((ShareCardActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, album).commitNow();
        GridView grid = (GridView) album.getView();
        Idle.until(() -> grid.getAdapter().getCount() == 2);
        // performItemClick with a null view at position 1.
        grid.performItemClick(null, 1, 1);
        Intent it = shadowOf(host).getNextStartedActivity();
        // The picked position goes to the detail pager as the position extra, and the pager opens
        // on it.
        assertEquals(1, it.getIntExtra("position", -1));
        UserPhotoDetailActivity detail = Robolectric.buildActivity(UserPhotoDetailActivity.class, it).setup().get();
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
        // Page 1 shows the first-added post's text.
        assertEquals("第一张", Rows.text(detail.getRootView(), R.id.content));
    }
}
