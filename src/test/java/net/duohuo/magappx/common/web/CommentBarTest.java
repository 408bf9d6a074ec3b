/*
 * Drives the native comment bar of CommonWebActivity through its bridge object webobj, passing
 * JSON strings to commentBar and config. Each test starts the stub server, signs in and opens the
 * web activity on a page URL. Results are read two ways: intents started from the activity, and
 * the last script the WebView evaluated. Each such script guards its call with a window.X check,
 * so a page without that function ignores it. config supplies the page author's id and the share
 * data that later taps depend on.
 */
package net.duohuo.magappx.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The page plays its part through its bridge, as its script would. */
@RunWith(RobolectricTestRunner.class)
public class CommentBarTest {
    /**
     * Signed-in user id, compared with the userid in config to tell the page author from a reader.
     */
    private int me;
    private CommonWebActivity web;

    @Before
    public void setUp() {
        StubServer.start();
        me = SignIn.as("me");
        web = Robolectric.buildActivity(CommonWebActivity.class, new Intent().putExtra("url", "https://page.example/thread/1")).setup().get();
    }

    @Test
    public void aCommentWrittenInTheQuickCommentWindowGoesToThePageAndTheCountRises() {
        // A replyCount of 0 hides the count, and the hint goes on to the comment window.
        web.webobj.commentBar("{\"hint\":\"回复楼主\",\"replyCount\":0}");
        assertEquals(View.VISIBLE, web.findViewById(R.id.comment_bar).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.comment_number).getVisibility());
        Idle.tap(web.findViewById(R.id.comment_view));
        Intent it = shadowOf(web).getNextStartedActivity();
        // The window is built from the intent the tap started, just as the system would launch it.
        CommentPostWindow window = Robolectric.buildActivity(CommentPostWindow.class, it).setup().get();
        EditText content = (EditText) window.findViewById(R.id.content);
        assertEquals("回复楼主", content.getHint().toString());

        // Sending empty text shows a toast and keeps the window open.
        Idle.tap(window.findViewById(R.id.send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        content.setText("说得\"好\"");
        Idle.tap(window.findViewById(R.id.send));
        assertTrue(window.isFinishing());
        String js = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
        // The quote typed reaches the script as three backslashes and a quote, so the JS string
        // literal holds a backslash then the quote.
        assertEquals("window.commentBar && commentBar({\"content\":\"说得\\\\\\\"好\\\\\\\"\"})", js);

        web.webobj.commentBar("{\"replyCount\":1}");
        // Once there is a reply the count shows 1, and a tap on the comment view tells the page
        // onCommentShow instead of opening the window.
        assertEquals("1", Rows.text(web.getWindow().getDecorView(), R.id.comment_number));
        Idle.tap(web.findViewById(R.id.comment_view));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertEquals("window.onCommentShow && onCommentShow(null)", lastJs());
    }

    @Test
    public void theLikeTogglesItsCountForAReaderAndOnlyTellsThePageForTheAuthor() {
        // The author is someone else, so the signed-in user is a reader.
        web.webobj.config("{\"userid\":" + (me + 1) + "}");
        web.webobj.commentBar("{\"zanNumber\":5,\"applaud\":false}");
        ImageView like = (ImageView) web.findViewById(R.id.applauds_icon);
        Idle.tap(like);
        // A reader's tap raises 5 to 6, fills the icon and tells the page; a second tap undoes
        // both.
        assertEquals("6", Rows.text(web.getWindow().getDecorView(), R.id.zan_number));
        assertEquals(R.drawable.share_list_praise_f, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals("window.applaud && applaud(null)", lastJs());
        Idle.tap(like);
        assertEquals("5", Rows.text(web.getWindow().getDecorView(), R.id.zan_number));
        assertEquals(R.drawable.icon_detail_praise_h, shadowOf(like.getDrawable()).getCreatedFromResId());

        // As author, tapping leaves the count at 5.
        web.webobj.config("{\"userid\":" + me + "}");
        Idle.tap(like);
        assertEquals("5", Rows.text(web.getWindow().getDecorView(), R.id.zan_number));
    }

    @Test
    public void sharingWaitsForThePagesShareDataThenOffersIt() {
        web.webobj.commentBar("{}");
        Idle.tap(web.findViewById(R.id.share_icon));
        // Without shareData, both before and after config, sharing only shows the loading toast.
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
        web.webobj.config("{\"userid\":1}");
        // Clearing the toasts makes the next check see a newly shown toast rather than the earlier
        // one.
        ShadowToast.reset();
        Idle.tap(web.findViewById(R.id.share_icon));
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());

        web.webobj.config("{\"userid\":1,\"shareData\":{\"title\":\"帖子\",\"linkurl\":\"https://page.example/thread/1\"}}");
        Idle.tap(web.findViewById(R.id.share_icon));
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items);
        assertEquals("微信", Rows.text(items.getChildAt(0), R.id.name));
        // With shareData the share sheet has five rows.
        assertEquals(5, items.getChildCount());

        // a page with a red packet also offers adding one to its content
        web.webobj.config("{\"userid\":1,\"contentId\":\"8\",\"circleId\":\"2\",\"red_packet\":{\"id\":\"3\"},"
                + "\"shareData\":{\"title\":\"帖子\",\"linkurl\":\"https://page.example/thread/1\"}}");
        Idle.tap(web.findViewById(R.id.share_icon));
        ViewGroup withPacket = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items);
        // red_packet adds a sixth row, at index 5.
        assertEquals("加红包", Rows.text(withPacket.getChildAt(5), R.id.name));
        Idle.tap(withPacket.getChildAt(5));
        Intent add = shadowOf(web).getNextStartedActivity();
        RedPackSendActivity send = Robolectric.buildActivity(RedPackSendActivity.class, add).setup().get();
        assertEquals(View.VISIBLE, send.findViewById(R.id.rl_share_hint).getVisibility());
        // The contentId 8 reaches the red-packet screen as typeValue, and that screen shows its
        // share hint.
        assertEquals("8", add.getStringExtra("typeValue"));
    }

    @Test
    public void choosingAPageShowsItAndTellsThePage() {
        web.webobj.commentBar("{\"showPage\":true,\"totalPage\":3}");
        // With showPage set, the label starts at page 1 of totalPage.
        assertEquals("1/3", Rows.text(web.getWindow().getDecorView(), R.id.page));
        Idle.tap(web.findViewById(R.id.page));
        ViewGroup pages = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items);
        assertEquals(3, pages.getChildCount());
        Idle.tap(pages.getChildAt(1));
        assertEquals("2/3", Rows.text(web.getWindow().getDecorView(), R.id.page));
        // Choosing the second row selects page 2. Unlike commentBar, pageSelect gets its JSON as a
        // quoted string, with the page number also a string.
        assertEquals("window.pageSelect && pageSelect(\"{\\\"page\\\":\\\"2\\\"}\")", lastJs());
    }

    @Test
    public void theQuickCommentRouteOpensTheWindowWithItsHint() {
        // The quickcomment route opens the same comment window, with the given hint.
        UrlSchemeProxy.quickcomment(web).hint("写下你的看法").go();
        Intent it = shadowOf(web).getNextStartedActivity();
        CommentPostWindow window = Robolectric.buildActivity(CommentPostWindow.class, it).setup().get();
        assertEquals("写下你的看法", ((EditText) window.findViewById(R.id.content)).getHint().toString());
    }

    /**
     * Only the latest evaluated script is returned, so each check must come right after the action
     * it tests.
     */
    private String lastJs() {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
    }
}
