/*
 * Robolectric tests for topic search, the topic ranking board, the circle list, a topic's paired
 * contents, the rebinding of two row views, and the praise and member lists. setUp starts a fresh
 * StubServer and signs in as "me" before each test, so post ids count up from "1" within a test,
 * which post("2") and post("3") rely on. Screens opened by a tap are checked through the intent
 * Robolectric recorded.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    private StubServer server;
    private int me;

    @Before
    public void setUp() {
        server = StubServer.start();
        me = SignIn.as("me");
    }

    /**
     * With circle "1", the search lists both topics and narrows as text is typed. For text with no
     * match it shows zero rows plus a box offering the typed text, wrapped in # marks, as a new
     * topic.
     */
    @Test
    public void searchingATopicListsMatchesOrOffersToCreateItAndClearingGoesBack() {
        server.topics.addTopic("旅行日记", "1", me);
        server.topics.addTopic("美食", "1", me);
        Intent it = new Intent().putExtra("circle_id", "1");
        SearchTopicActivity search = Robolectric.buildActivity(SearchTopicActivity.class, it).setup().get();
        ListView list = (ListView) search.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        EditText content = (EditText) search.findViewById(R.id.content);
        content.setText("旅行");
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("旅行日记", Rows.text(Rows.at(list, 0), R.id.name));
        content.setText("露营");
        Idle.until(() -> Rows.count(list) == 0);
        // Rows.count is already 0 while list child 0 still exists, so the create offer is a view
        // apart from the counted rows; its box turns visible once the empty result lands.
        Idle.until(() -> list.getChildAt(0).findViewById(R.id.box).getVisibility() == View.VISIBLE);
        assertEquals("#露营#", Rows.text(list.getChildAt(0), R.id.name));
        content.setText("");
        Idle.until(() -> Rows.count(list) == 2);
        Idle.tap(list.getChildAt(0));
        content.setText("露营");
        Idle.until(() -> Rows.count(list) == 0 && list.getChildAt(0).findViewById(R.id.box).getVisibility() == View.VISIBLE);
        // Tapping the offer finishes the search with RESULT_OK and the wrapped name in the "name"
        // extra.
        Idle.tap(list.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("#露营#", shadowOf(search).getResultIntent().getStringExtra("name"));

        // Built without a circle_id extra, the search never sets an adapter, even after text is
        // typed.
        SearchTopicActivity noCircle = Robolectric.buildActivity(SearchTopicActivity.class).setup().get();
        ((EditText) noCircle.findViewById(R.id.content)).setText("旅行");
        assertNull(((ListView) noCircle.findViewById(R.id.listview)).getAdapter());
    }

    /**
     * ann owns the topic and posts a show in it. One reply from me and no applauds give the "0个赞 ·
     * 1条回复" line.
     */
    @Test
    public void followingARankedUserChangesTheirButton() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        String topic = server.topics.addTopic("旅行", "1", ann).getString("id");
        server.content.addPost(ann, "show", "在路上").put("topic_id", topic);
        // "1" is ann's show, the first post in this test's fresh server.
        server.content.addComment("1", me, "真好");
        AnimateListActivity board = Robolectric.buildActivity(AnimateListActivity.class, new Intent().putExtra("topicId", topic)).setup().get();
        ListView list = (ListView) board.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("收到0个赞 · 1条回复", Rows.text(Rows.at(list, 0), R.id.des));
        assertEquals("关注", Rows.text(Rows.at(list, 0), R.id.attention));
        Idle.tap(Rows.at(list, 0).findViewById(R.id.attention));
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.attention).equals("已关注"));
        // Follows are stored as the follower and followee ids joined by a colon.
        assertTrue(server.content.follows.contains(me + ":" + ann));
    }

    /**
     * Only one circle is added, yet the list settles at two rows with the new circle at row 1. Its
     * add button must hide, and my id must be added to its members.
     */
    @Test
    public void joiningACircleFromItsRowChangesItsButtonAndItsMembers() {
        String circle = server.topics.addCircle("摄影圈", "1").getString("id");
        CircleSortActivity circles = Robolectric.buildActivity(CircleSortActivity.class).setup().get();
        ListView list = (ListView) circles.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals(View.VISIBLE, Rows.at(list, 1).findViewById(R.id.add).getVisibility());
        Idle.tap(Rows.at(list, 1).findViewById(R.id.add));
        // This is checked without waiting, so the button must hide at the tap rather than after
        // the server answers.
        assertEquals(View.GONE, Rows.at(list, 1).findViewById(R.id.add).getVisibility());
        Idle.until(() -> server.topics.circles.get(circle).getJSONArray("members").contains(me));
        circles = Robolectric.buildActivity(CircleSortActivity.class).setup().get();
        ListView again = (ListView) circles.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(again) == 2);
        // A new activity reloads from the server, where the member count now reads one.
        assertEquals("1位成员", Rows.text(Rows.at(again, 1), R.id.des));
    }

    /**
     * Three shows pack two to a row, last added first. Row 0 holds 第2篇 (id "3") and 第1篇 (id "2"),
     * and row 1 holds 第0篇 with an INVISIBLE right slot.
     */
    @Test
    public void aTopicsContentsShowInPairsAndApplaudingOneRaisesItsCount() {
        String topic = server.topics.addTopic("旅行", "1", me).getString("id");
        for (int i = 0; i < 3; i++) {
            server.content.addPost(me, "show", "第" + i + "篇", "https://pic.example/" + i + ".png").put("topic_id", topic);
        }
        ShowTopicContentListActivity contents = Robolectric.buildActivity(ShowTopicContentListActivity.class,
                new Intent().putExtra("topicId", topic)).setup().get();
        ListView list = (ListView) contents.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals("第2篇", Rows.text(Rows.at(list, 0), R.id.des));
        assertEquals("第1篇", Rows.text(Rows.at(list, 0), R.id.des2));
        assertEquals(View.INVISIBLE, Rows.at(list, 1).findViewById(R.id.big_pic_list_two).getVisibility());
        // The right slot of row 0 is post "2", which must end up with exactly one applauder.
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox_two));
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.applauds_count_two).equals("1"));
        assertEquals(1, ((Set<?>) server.content.post("2").get("applauders")).size());

        // an applaud the server refuses changes nothing
        ((Set<Integer>) server.content.post("3").get("applauders")).add(me);
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox));
        Idle.until(() -> "已赞过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("赞", Rows.text(Rows.at(list, 0), R.id.applauds_count));
    }

    /**
     * Each view is bound twice, the second time with data lacking the field the first one set, so
     * any medal or cover left over from the first binding would show.
     */
    @Test
    public void aRowBoundAgainKeepsNoEarlierMedalOrCover() {
        Activity activity = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        AnimateDataView ranked = new AnimateDataView(activity);
        ranked.setData(JSON.parseObject("{\"userId\":5,\"name\":\"ann\",\"medalPicUrl\":\"https://pic.example/m.png\"}", AnimateItem.class));
        ranked.setData(JSON.parseObject("{\"userId\":6,\"name\":\"bob\"}", AnimateItem.class));
        assertEquals(View.GONE, ranked.getRootView().findViewById(R.id.medal).getVisibility());

        TopicApplaudDataView pair = new TopicApplaudDataView(activity);
        // The first pair has a cover picture and the second has no picsArr, so covermap must be
        // left with no controller.
        pair.setData(JSON.parseObject("{\"flowItem\":[{\"id\":\"1\",\"user\":{},\"picsArr\":[{\"tburl\":\"https://pic.example/1.png\"}]}]}", TopicApplaudItem.class));
        pair.setData(JSON.parseObject("{\"flowItem\":[{\"id\":\"2\",\"user\":{}}]}", TopicApplaudItem.class));
        assertNull(((FrescoImageView) pair.getRootView().findViewById(R.id.covermap)).getController());
    }

    /**
     * ann applauds my show and is a member of the circle. Both lists show her as their single row,
     * and a tap opens her home with her id passed as a string.
     */
    @Test
    public void thePraiseAndMemberListsOpenAUsersHome() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        @SuppressWarnings("unchecked")
        Set<Integer> applauders = (Set<Integer>) server.content.addPost(me, "show", "好看").get("applauders");
        applauders.add(ann);
        JSONObject circle = server.topics.addCircle("摄影圈", "1");
        circle.getJSONArray("members").add(ann);
        Intent praise = new Intent().putExtra("circle_id", "1");
        PraiseMemberActivity praised = Robolectric.buildActivity(PraiseMemberActivity.class, praise).setup().get();
        ListView list = (ListView) praised.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("ann", Rows.text(Rows.at(list, 0), R.id.user_name));
        Idle.tap(Rows.at(list, 0));
        Intent home = shadowOf(praised).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(String.valueOf(ann), home.getStringExtra("userId"));

        ShowMemberActivity members = Robolectric.buildActivity(ShowMemberActivity.class, new Intent().putExtra("circle_id", circle.getString("id"))).setup().get();
        ListView memberList = (ListView) members.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(memberList) == 1);
        Idle.tap(Rows.at(memberList, 0));
        assertEquals(String.valueOf(ann), shadowOf(members).getNextStartedActivity().getStringExtra("userId"));
    }
}
