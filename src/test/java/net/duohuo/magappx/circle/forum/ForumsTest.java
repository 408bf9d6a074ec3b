/*
 * Robolectric tests that drive the forum screens against an in-process StubServer. Each test
 * starts a fresh server, signs in as "me" and seeds circles, users, posts and comments straight
 * into the server's JSON objects. It then builds an activity with the circle id in the "fid"
 * extra. Loads finish later, so every check on loaded rows first polls with Idle.until. A screen
 * opened by a tap is taken from shadowOf(...).getNextStartedActivity() and built from that intent,
 * because Robolectric only records a started activity.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForumsTest {

    /**
     * The forum gets ann as its moderator and a member, plus two "forum" posts and one "show" post
     * in the same circle. The list must settle at two rows, with the post added last (mine) on
     * top.
     */
    @Test
    public void aForumsListShowsItsHeadWithModeratorsAndFansAndItsThreadsAndJoiningChangesTheButton() {
        StubServer server = StubServer.start();
        int me = SignIn.as("me");
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        JSONObject forum = server.topics.addCircle("本地论坛", "1");
        // Replaces the moderators array with one holding ann's id, which the head must render as
        // her name in moderators_count.
        forum.put("moderators", new JSONArray().fluentAdd(ann));
        forum.getJSONArray("members").add(ann);
        String fid = forum.getString("id");
        server.content.addPost(ann, "forum", "第一帖").put("circle_id", fid);
        // This post is in the same circle but of kind "show"; the two-row count below holds only
        // if the forum list leaves it out.
        server.content.addPost(ann, "show", "不是帖子").put("circle_id", fid);
        server.content.addPost(me, "forum", "第二帖").put("circle_id", fid);
        ForumStyleListActivity threads = Robolectric.buildActivity(ForumStyleListActivity.class, new Intent().putExtra("fid", fid)).setup().get();
        ListView list = (ListView) threads.findViewById(R.id.listview);
        // Both parts are polled as one condition so the row asserts and the head asserts below
        // both run on loaded data.
        Idle.until(() -> Rows.count(list) == 2 && Rows.text(threads.getRootView(), R.id.store_name).equals("本地论坛"));
        assertEquals("第二帖", Rows.text(Rows.at(list, 0), R.id.title));
        assertEquals("ann", Rows.text(threads.getRootView(), R.id.moderators_count));
        assertEquals(View.VISIBLE, threads.findViewById(R.id.head1).getVisibility());
        // With a member present, head1 shows and head2 stays gone; the hand-built head at the end
        // of this test covers the opposite case.
        assertEquals(View.GONE, threads.findViewById(R.id.head2).getVisibility());

        assertEquals("加入", Rows.text(threads.getRootView(), R.id.is_add));
        // The tap must both relabel is_add and add my id to the forum's members array on the
        // server, which is checked two lines down.
        Idle.tap(threads.findViewById(R.id.is_add));
        Idle.until(() -> Rows.text(threads.getRootView(), R.id.is_add).equals("已加入"));
        assertTrue(forum.getJSONArray("members").contains(me));

        Idle.tap(threads.findViewById(R.id.active_user));
        ThreadMemberActivity members = Robolectric.buildActivity(ThreadMemberActivity.class, shadowOf(threads).getNextStartedActivity()).setup().get();
        ListView people = (ListView) members.findViewById(R.id.listview);
        // Two members are expected: ann from the seeding, then me from the join above, in that
        // order.
        Idle.until(() -> Rows.count(people) == 2);
        assertEquals("ann", Rows.text(Rows.at(people, 0), R.id.user_name));
        assertEquals("me", Rows.text(Rows.at(people, 1), R.id.user_name));

        // a head whose member entry is missing shows no fans
        FroumListHeadDataView head = new FroumListHeadDataView(threads);
        // The id is spliced in unquoted, so this parse relies on fid being numeric text; the null
        // member entry must hide head1 rather than fail.
        head.setData(JSON.parseObject("{\"id\":" + fid + ",\"name\":\"本地论坛\",\"member\":[null]}", ThreadCircle.class));
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.head1).getVisibility());
    }

    /**
     * The third of three pictures carries a videoUrl, so the pager must get only the two still
     * pictures. Tapping pic2 (b.png) gives index 1 because b sits before the video and keeps its
     * place: a, b, c(video) becomes [a, b] with b at 1.
     */
    @Test
    public void aPictureBeforeAVideoOpensAtItsOwnPlace() {
        StubServer server = StubServer.start();
        int me = SignIn.as("me");
        String fid = server.topics.addCircle("本地论坛", "1").getString("id");
        JSONObject thread = server.content.addPost(me, "forum", "三张", "https://pic.example/a.png", "https://pic.example/b.png",
                "https://pic.example/c.png").fluentPut("circle_id", fid);
        // Index 2 is c.png, the last picture.
        thread.getJSONArray("pics").getJSONObject(2).put("videoUrl", "https://pic.example/c.mp4");
        ForumStyleListActivity threads = Robolectric.buildActivity(ForumStyleListActivity.class, new Intent().putExtra("fid", fid)).setup().get();
        ListView list = (ListView) threads.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 1);
        Idle.tap(Rows.at(list, 0).findViewById(R.id.pic2));
        Intent pager = shadowOf(threads).getNextStartedActivity();
        assertEquals(2, pager.getStringArrayExtra("pics").length);
        // The default of -1 makes a missing index extra fail instead of passing as 0.
        assertEquals(1, pager.getIntExtra("index", -1));
    }

    /**
     * The first send has body text but no title and must be refused with a toast while the screen
     * stays open. The second send, with a title, must close the screen, and the new thread must
     * then top a freshly built list.
     */
    @Test
    public void aThreadPostedAppearsFirstInItsForumWhileOneWithoutATitleStays() {
        StubServer server = StubServer.start();
        SignIn.as("me");
        String fid = server.topics.addCircle("本地论坛", "1").getString("id");
        ThreadPostActivity post = Robolectric.buildActivity(ThreadPostActivity.class, new Intent().putExtra("fid", fid)).setup().get();
        ((EditText) post.findViewById(R.id.content)).setText("正文");
        Idle.tap(post.findViewById(R.id.send));
        Idle.until(() -> "请输入标题".equals(ShadowToast.getTextOfLatestToast()));
        // The screen still not finishing after the toast proves the refused post left it open.
        assertFalse(post.isFinishing());
        ((EditText) post.findViewById(R.id.title)).setText("新帖");
        Idle.tap(post.findViewById(R.id.send));
        Idle.until(post::isFinishing);

        // A new list activity is built so it reads the server only after the accepted post has
        // closed the editor.
        ForumStyleListActivity threads = Robolectric.buildActivity(ForumStyleListActivity.class, new Intent().putExtra("fid", fid)).setup().get();
        ListView list = (ListView) threads.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("新帖", Rows.text(Rows.at(list, 0), R.id.title));
    }

    /**
     * Style 2 renders a picture forum. Three posts pack two to a row, last added first, so row 0
     * holds 三 and 二 and row 1 holds 一 alone.
     */
    @Test
    public void aPictureForumShowsTwoThreadsToARowAndALikeCountsAtOnce() {
        StubServer server = StubServer.start();
        int me = SignIn.as("me");
        JSONObject forum = server.topics.addCircle("摄影论坛", "1").fluentPut("style", 2);
        for (String title : new String[]{"一", "二", "三"}) {
            server.content.addPost(me, "forum", title, "https://pic.example/" + title + ".png").put("circle_id", forum.getString("id"));
        }
        ForumStyleListActivity threads = Robolectric.buildActivity(ForumStyleListActivity.class, new Intent().putExtra("fid", forum.getString("id"))).setup().get();
        ListView list = (ListView) threads.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals("三", Rows.text(Rows.at(list, 0), R.id.des));
        assertEquals("二", Rows.text(Rows.at(list, 0), R.id.des2));
        // The empty right slot is INVISIBLE, not GONE, so it keeps its space in the row.
        assertEquals(View.INVISIBLE, Rows.at(list, 1).findViewById(R.id.big_pic_list_two).getVisibility());

        // applaudbox_two is the right slot of row 0, the post 二. That post was the second one
        // added, so posts.get(1) is the one that must list me as an applauder.
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox_two));
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.applauds_count_two).equals("1"));
        assertTrue(((Set<?>) server.content.posts.get(1).get("applauders")).contains(me));
        Idle.tap(Rows.at(list, 0).findViewById(R.id.big_pic_list));
        assertEquals(ThreadInfoActivity.class.getName(), shadowOf(threads).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Style 3: the busy post, added last, comes first with one applauder and six comments by ann,
     * while the quiet post has neither.
     */
    @Test
    public void aFriendsForumShowsEachThreadsLikesAndFirstFiveComments() {
        StubServer server = StubServer.start();
        int me = SignIn.as("me");
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        String fid = server.topics.addCircle("邻里", "1").fluentPut("style", 3).getString("id");
        server.content.addPost(me, "forum", "安静的帖子").put("circle_id", fid);
        JSONObject busy = server.content.addPost(me, "forum", "热闹的帖子").fluentPut("circle_id", fid);
        ((Set<Integer>) busy.get("applauders")).add(ann);
        for (int i = 1; i <= 6; i++) {
            server.content.addComment(busy.getString("id"), ann, "评论" + i);
        }
        ForumStyleListActivity threads = Robolectric.buildActivity(ForumStyleListActivity.class, new Intent().putExtra("fid", fid)).setup().get();
        ListView list = (ListView) threads.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        View row = Rows.at(list, 0);
        assertEquals("热闹的帖子", Rows.text(row, R.id.content));
        assertEquals("1人觉得很赞", Rows.text(row, R.id.applauds_count));
        // Only comments one to five fill the row; the sixth is counted in comment_more instead.
        assertEquals("ann：评论1", Rows.text(row, R.id.first_comment));
        assertEquals("ann：评论5", Rows.text(row, R.id.fifth_comment));
        assertEquals("查看全部6条评论", Rows.text(row, R.id.comment_more));
        // The quiet post has no likes or comments, so its ll_box is gone.
        assertEquals(View.GONE, Rows.at(list, 1).findViewById(R.id.ll_box).getVisibility());
    }
}
