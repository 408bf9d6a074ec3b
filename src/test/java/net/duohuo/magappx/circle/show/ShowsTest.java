/*
 * Robolectric tests for the show circle screens: the list and its head and tabs, the share dialog,
 * the hot ranking, the detail with its comment filters, posting, the waterfall and video
 * fragments, and the long post editor. setUp gives every test a fresh StubServer, signs in as "me"
 * and creates one circle whose id is kept in circle. Two helpers are shared: pickAPicture writes a
 * real PNG and runs the album picker to feed a picture back to an editor, and hosted mounts a
 * route fragment by name inside a throwaway host activity. Some tests pass the circle as
 * "circle_id" and others as "circleId".
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.view.RichContentEditBox;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShowsTest {
    /**
     * A new server is made before each test, so ids and stored posts start over for every test.
     */
    private StubServer server;
    private int me;
    private String circle;

    @Before
    public void setUp() {
        server = StubServer.start();
        me = SignIn.as("me");
        circle = server.topics.addCircle("摄影圈", "1").getString("id");
    }

    /**
     * Two shows are seeded: 晨光, with a picture and one applaud from ann, then 夜景. The default list
     * puts 夜景, added last, first and shows 晨光's applaud count of 1.
     */
    @Test
    public void aCirclesListShowsItsHeadAndShowsTheHotTabReordersAndJoiningHidesTheJoinButton() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        ((Set<Integer>) server.content.addPost(me, "show", "晨光", "https://pic.example/1.png").fluentPut("circle_id", circle).get("applauders")).add(ann);
        server.content.addPost(me, "show", "夜景").put("circle_id", circle);
        ShowListActivity show = Robolectric.buildActivity(ShowListActivity.class, new Intent().putExtra("circle_id", circle)).setup().get();
        ListView list = (ListView) show.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2 && Rows.text(show.getRootView(), R.id.info).equals("摄影圈"));
        assertEquals("夜景", Rows.text(Rows.at(list, 0), R.id.title));
        assertEquals("1", Rows.text(Rows.at(list, 1), R.id.pic_zan));

        ViewGroup tabs = (ViewGroup) show.findViewById(R.id.tabs);
        // Each tab is nested one level inside the strip, so the tap goes to the first child of tab
        // 1.
        Idle.tap(((ViewGroup) tabs.getChildAt(1)).getChildAt(0));
        // After the tab switch, 晨光, the only show with an applaud, must lead the same two rows.
        Idle.until(() -> Rows.count(list) == 2 && Rows.text(Rows.at(list, 0), R.id.title).equals("晨光"));

        View add = show.findViewById(R.id.add);
        assertEquals(View.VISIBLE, add.getVisibility());
        List<String> changes = new ArrayList<>();
        // Collects the name of every circle_join_change event so the test can tell whether a join
        // was broadcast.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changes.add(event.name);
                return true;
            }
        });
        // a refused join asks once and tells no one
        JSONObject kept = server.topics.circles.remove(circle);
        Idle.tap(add);
        Idle.until(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        // Lets 300 ms of wall-clock time pass after the failure toast, so a retried request or a
        // second toast would have time to show before the counts are read.
        long end = System.currentTimeMillis() + 300;
        Idle.until(() -> System.currentTimeMillis() > end);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(List.of(), changes);
        server.topics.circles.put(circle, kept);

        // The second tap, with the circle restored, must hide the button, add my id to the members
        // array and fire exactly one event.
        Idle.tap(add);
        Idle.until(() -> add.getVisibility() == View.GONE);
        assertTrue(server.topics.circles.get(circle).getJSONArray("members").contains(me));
        assertEquals(List.of("circle_join_change"), changes);
    }

    /**
     * One title gives a strip of one child, while five titles with tab 3 selected give four
     * children, so the strip holds at most four tabs.
     */
    @Test
    public void titledTabsKeepOneSlotATitleUpToFour() {
        Activity activity = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) new ShowListHeadTab(activity, "最新").getTabs()).getChildCount());
        ShowListHeadTab five = new ShowListHeadTab(activity, "一", "二", "三", "四", "五");
        five.setTab(3);
        assertEquals(4, ((ViewGroup) five.getTabs()).getChildCount());
    }

    /**
     * The share dialog lists seven entries in a fixed order, each checked by its label; the first
     * and last icons are checked by drawable resource id.
     */
    @Test
    public void aShowsShareListsThePlatformsTheCardAndCopyWithTheirNamesAndIcons() {
        String id = server.content.addPost(me, "show", "晨光").fluentPut("circle_id", circle).getString("id");
        ShowListActivity show = Robolectric.buildActivity(ShowListActivity.class, new Intent().putExtra("circleId", circle)).setup().get();
        ListView list = (ListView) show.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 1);
        Idle.tap(Rows.at(list, 0).findViewById(R.id.share));
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items);
        String[] names = {"微信", "朋友圈", "QQ好友", "QQ空间", "微博", "名片", "复制"};
        assertEquals(names.length, items.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], Rows.text(items.getChildAt(i), R.id.name));
        }
        assertEquals(R.drawable.share_wechat_n, shadowOf(((ImageView) items.getChildAt(0).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.share_more_btn_copyurl, shadowOf(((ImageView) items.getChildAt(6).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        // The last entry copies the show's app link, built from its id, onto the clipboard.
        Idle.tap(items.getChildAt(6));
        ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("magapp://showView?id=" + id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The sheet is opened again from the row so the first platform can be picked on a fresh
        // dialog.
        Idle.tap(Rows.at(list, 0).findViewById(R.id.share));
        Idle.tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items)).getChildAt(0));
        // Sharing to a platform goes through the system chooser, and the server must then log one
        // share tagged with that platform.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(show).getNextStartedActivity().getAction());
        Idle.until(() -> server.content.shares.size() == 1);
        assertEquals("WEIXIN", server.content.shares.get(0).getString("platform"));
    }

    /**
     * 晨光 has one applaud and six comments and 夜景 has none. On the hot ranking 晨光 therefore comes
     * first with its comments shown, and 夜景's comment box is hidden.
     */
    @Test
    public void theHeadOpensTheCirclesCardAndItsHotRanking() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        JSONObject dawn = server.content.addPost(me, "show", "晨光").fluentPut("circle_id", circle);
        ((Set<Integer>) dawn.get("applauders")).add(ann);
        for (int i = 1; i <= 6; i++) {
            server.content.addComment(dawn.getString("id"), ann, "评论" + i);
        }
        server.content.addPost(me, "show", "夜景").put("circle_id", circle);
        ShowListActivity show = Robolectric.buildActivity(ShowListActivity.class, new Intent().putExtra("circleId", circle)).setup().get();
        Idle.until(() -> Rows.text(show.getRootView(), R.id.info).equals("摄影圈"));

        Idle.tap(show.findViewById(R.id.show_box));
        // The card is built from the intent the head tap recorded. It must show the circle's name
        // and its list link carrying the circle id.
        ShowInfoActivity card = Robolectric.buildActivity(ShowInfoActivity.class, shadowOf(show).getNextStartedActivity()).setup().get();
        Idle.until(() -> Rows.text(card.getRootView(), R.id.name).equals("摄影圈"));
        assertEquals("magapp://showList?circle_id=" + circle, Rows.text(card.getRootView(), R.id.link));

        Idle.tap(show.findViewById(R.id.to_hot));
        ShowHotListActivity hot = Robolectric.buildActivity(ShowHotListActivity.class, shadowOf(show).getNextStartedActivity()).setup().get();
        ListView list = (ListView) hot.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        View first = Rows.at(list, 0);
        assertEquals("晨光", Rows.text(first, R.id.content));
        assertEquals("ann：评论5", Rows.text(first, R.id.fifth_comment));
        assertEquals("查看全部6条评论", Rows.text(first, R.id.comment_more));
        assertEquals(View.GONE, Rows.at(list, 1).findViewById(R.id.comment_box).getVisibility());
        // The comment_more tap opens the show's detail with the show's id and jumpToComment set to
        // "1".
        Idle.tap(first.findViewById(R.id.comment_more));
        Intent detail = shadowOf(hot).getNextStartedActivity();
        assertEquals(dawn.getString("id"), detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("jumpToComment"));
    }

    /**
     * ann's show 晨光 gets three comments, the second by me with one applaud from ann. The detail
     * lists them oldest first, and recomments holds a single child while the circle has one other
     * show.
     */
    @Test
    public void aShowsDetailShowsItsCircleAndInterestAndTheCommentFiltersReorderOrKeepThePostersOnly() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        String show = server.content.addPost(ann, "show", "晨光", "https://pic.example/1.png").fluentPut("circle_id", circle).getString("id");
        server.content.addPost(me, "show", "夜景", "https://pic.example/2.png").put("circle_id", circle);
        server.content.addComment(show, ann, "第一条");
        ((Set<Integer>) server.content.addComment(show, me, "第二条").get("applauders")).add(ann);
        server.content.addComment(show, ann, "第三条");
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, new Intent().putExtra("id", show)).setup().get();
        ListView list = (ListView) detail.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 3 && Rows.text(detail.getRootView(), R.id.content).equals("晨光"));
        assertEquals("摄影圈", Rows.text(detail.findViewById(R.id.circle_box), R.id.title));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.recomments)).getChildCount());
        assertEquals("第一条", Rows.text(Rows.at(list, 0), R.id.content));

        // orderlayout reverses the order so 第三条 leads; hotlayout then puts the applauded 第二条
        // first.
        Idle.tap(detail.findViewById(R.id.orderlayout));
        Idle.until(() -> Rows.count(list) == 3 && Rows.text(Rows.at(list, 0), R.id.content).equals("第三条"));
        Idle.tap(detail.findViewById(R.id.hotlayout));
        Idle.until(() -> Rows.count(list) == 3 && Rows.text(Rows.at(list, 0), R.id.content).equals("第二条"));
        // poster keeps only the poster's comments, so ann's two remain and mine is dropped.
        Idle.tap(detail.findViewById(R.id.poster));
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals("ann", Rows.text(Rows.at(list, 1), R.id.user_name));
    }

    /**
     * An empty send is refused with a toast. With a picture and text the screen closes, the new
     * show heads the circle's list above the older one, and its detail shows one picture.
     */
    @Test
    public void aShowPostedWithAPictureComesFirstInItsCircleAndOpensInTheDetailWhileARefusedOneStays() throws Exception {
        server.content.addPost(me, "show", "旧的").put("circle_id", circle);
        ShowPostActivity post = Robolectric.buildActivity(ShowPostActivity.class, new Intent().putExtra("circle_id", circle)).setup().get();
        Idle.tap(post.findViewById(R.id.send));
        Idle.until(() -> "请输入内容或添加图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(post.isFinishing());

        pickAPicture(post, R.id.add);
        ((EditText) post.findViewById(R.id.content)).setText("新的一张");
        Idle.tap(post.findViewById(R.id.send));
        Idle.until(post::isFinishing);

        ShowListActivity show = Robolectric.buildActivity(ShowListActivity.class, new Intent().putExtra("circle_id", circle)).setup().get();
        ListView list = (ListView) show.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals("新的一张", Rows.text(Rows.at(list, 0), R.id.title));
        // The comment tap on the row opens the show's detail, which is built here from the
        // recorded intent.
        Idle.tap(Rows.at(list, 0).findViewById(R.id.comment));
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, shadowOf(show).getNextStartedActivity()).setup().get();
        Idle.until(() -> Rows.text(detail.getRootView(), R.id.content).equals("新的一张"));
        Idle.until(() -> ((ViewGroup) detail.findViewById(R.id.pic_box)).getChildCount() == 1);
    }

    /**
     * The circle holds 短片 and 晚霞, and 别的圈 sits in circle 9. The waterfall therefore has one row
     * pairing the two in-circle shows, with 晚霞, added last, on the left.
     */
    @Test
    public void applaudingInTheWaterfallRaisesThatSlotOnly() {
        server.content.addPost(me, "show", "短片", "https://pic.example/v.png").put("circle_id", circle);
        server.content.addPost(me, "show", "晚霞", "https://pic.example/1.png").put("circle_id", circle);
        server.content.addPost(me, "show", "别的圈", "https://pic.example/2.png").put("circle_id", "9");
        ListView list = hosted("showMultiplelist");
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("晚霞", Rows.text(Rows.at(list, 0), R.id.des));
        // Applauding the right slot must raise only that slot's count, while the left slot keeps
        // its unapplauded label.
        Idle.tap(Rows.at(list, 0).findViewById(R.id.applaudbox_two));
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.applauds_count_two).equals("1"));
        assertEquals("赞", Rows.text(Rows.at(list, 0), R.id.applauds_count));
    }

    /**
     * Only 短片 carries a videoUrl, so the video list has a single row whose second slot is
     * INVISIBLE. The tap plays content "2", the id the server gave the second post added.
     */
    @Test
    public void theVideoListKeepsTheCirclesVideosAndATapPlaysOne() {
        server.content.addPost(me, "show", "晚霞", "https://pic.example/1.png").put("circle_id", circle);
        server.content.addPost(me, "show", "短片", "https://pic.example/v.png").fluentPut("circle_id", circle).put("videoUrl", "https://video.example/v.mp4");
        ListView list = hosted("showStaggeredVideolist");
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals(View.INVISIBLE, Rows.at(list, 0).findViewById(R.id.big_pic_list_two).getVisibility());
        Idle.tap(Rows.at(list, 0).findViewById(R.id.big_pic_list));
        // The fragment's host activity is reached through the list's context, because hosted
        // returns only the list.
        Intent it = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("2", it.getStringExtra("contentId"));
    }

    /**
     * The editor rejects a send without a title. Then a face, a picture, an @ mention and a topic
     * build a two-paragraph body, which the server must store with the paragraphs joined by a
     * newline.
     */
    @Test
    public void aLongShowKeepsItsTitleTopicAndParagraphsWithAFaceAFriendAndAPictureBetweenWhileOneWithoutATitleStays() throws Exception {
        LongContentPostAcitivity post = Robolectric.buildActivity(LongContentPostAcitivity.class, new Intent().putExtra("circleId", circle)).setup().get();
        Idle.tap(post.findViewById(R.id.navi_action));
        Idle.until(() -> "请输入标题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(post.isFinishing());

        ((EditText) post.findViewById(R.id.title)).setText("游记");
        RichContentEditBox body = (RichContentEditBox) post.findViewById(R.id.rich_content_box);
        body.getFocusEdit().setText("第一天");
        // Selection 3 places the caret after the three characters of the first paragraph, so the
        // face lands at its end.
        body.getFocusEdit().setSelection(3);
        Idle.tap(post.findViewById(R.id.face));
        Idle.tap(((ViewGroup) post.findViewById(R.id.facelayout)).getChildAt(0));
        pickAPicture(post, R.id.addContent);
        // After the picture is inserted, the focused edit is the paragraph below it; the stored
        // body shows that the first paragraph keeps its text.
        body.getFocusEdit().setText("第二天");
        Idle.tap(post.findViewById(R.id.at));
        // Delivers the @ picker's result as if ann had been chosen, and the editor appends "@ann"
        // to the focused paragraph.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("atName", "ann"));
        Idle.tap(post.findViewById(R.id.topic));
        Intent search = shadowOf(post).getNextStartedActivity();
        assertEquals(SearchTopicActivity.class.getName(), search.getComponent().getClassName());
        // The topic search's result must appear in show_toast and be sent with the post.
        shadowOf(post).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("name", "旅行"));
        assertEquals("旅行", Rows.text(post.getRootView(), R.id.show_toast));
        Idle.tap(post.findViewById(R.id.navi_action));
        Idle.until(post::isFinishing);

        JSONObject stored = server.content.posts.get(server.content.posts.size() - 1);
        assertEquals("游记", stored.getString("title"));
        assertEquals("第一天😀\n第二天@ann", stored.getString("body"));
        assertEquals(1, stored.getJSONArray("pics").size());
        // topic_id is 1-based into the server's topics list, so the id minus one finds the stored
        // topic.
        assertEquals("旅行", server.topics.topics.get(Integer.parseInt(stored.getString("topic_id")) - 1).getString("name"));
    }

    /** Taps the editor's picture button and picks a picture from the album. */
    private void pickAPicture(Activity editor, int button) throws Exception {
        // A 60x60 PNG written to the public pictures directory gives the album at least one image
        // to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "sky.png"))) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Idle.tap(editor.findViewById(button));
        Intent pick = shadowOf(editor).getNextStartedActivity();
        PicPickAlbumActivity album = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.grid);
        // Clicks grid position 0 through the adapter's own view, which selects the first image.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // Robolectric does not pass results between separately built activities, so the album's
        // result intent is handed to the editor by hand.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
    }

    /** The list of the route fragment named, shown for the circle. */
    private ListView hosted(String name) {
        // ShareCardActivity serves only as a host that has a fragment manager.
        ShareCardActivity host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("circle_id", circle);
        // urlToFragment maps the route name to a fragment class, which is instantiated with
        // circle_id in its arguments.
        Fragment fragment = Fragment.instantiate(host, UrlSchemeProxy.urlToFragment(name).getName(), args);
        // commitNow attaches the fragment at once, so its view exists when the method returns; the
        // fragment's root view is the list itself.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (ListView) fragment.getView();
    }
}
