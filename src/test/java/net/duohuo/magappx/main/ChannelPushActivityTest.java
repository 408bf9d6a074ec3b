/*
 * Exercises the splash screen's routes against StubServer: without ads, with a cached ad, with a
 * pushed link, before the config arrives, on a denied permission and on first run into the guide.
 * It also checks the main screen's tabs. setUp starts the server and grants camera, storage and
 * microphone permissions, so no permission prompt interrupts these flows. cacheConfig fills the
 * config and ad caches before an activity is built, as an earlier launch would. start returns a
 * splash once the index page config is readable.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelPushActivityTest {
    /**
     * Server and config service are replaced in setUp for every test.
     */
    private StubServer server;
    private ConfigService config;

    @Before
    public void setUp() {
        server = StubServer.start();
        config = Ioc.get(ConfigService.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** An earlier run: the page configs and the first-page ads cached, shown 10 s so no countdown ends first. */
    private void cacheConfig() {
        server.config.ads.getJSONObject(0).put("duration", 10);
        config.loadPage();
        config.loadAd("first_page", null);
        // Waits until both the index page config and the first-page ad list read back from cache,
        // so the activity built next finds them.
        Idle.until(() -> config.loadPage("index_fragment") != null && config.listAdFromCache("first_page") != null);
    }

    private ChannelPushActivity start(Intent intent) {
        ChannelPushActivity splash = Robolectric.buildActivity(ChannelPushActivity.class, intent).setup().get();
        // Returns only once the index page config can be read; the routing assertions rely on
        // that.
        Idle.until(() -> config.loadPage("index_fragment") != null);
        return splash;
    }

    private Intent opened(ChannelPushActivity splash) {
        // Null while the splash has started nothing, which the waiting-dialog test asserts.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutAdsTheSplashCountsDownThenOpensTheMainScreen() {
        // With the ad list empty, only the countdown is left.
        server.config.ads.clear();
        ChannelPushActivity splash = start(new Intent());
        // The close label counts down, and reaching its one-second text shows the countdown ran
        // before the splash finished.
        Idle.until(() -> ((TextView) splash.findViewById(R.id.close)).getText().toString().equals("1s跳过"));
        Idle.until(splash::isFinishing);
        Intent it = opened(splash);
        assertEquals(IndexTabActivity.class.getName(), it.getComponent().getClassName());
        // No ad and no push, so no link is handed on.
        assertNull(it.getStringExtra("toUrl"));
    }

    @Test
    public void aTapOnTheAdOpensTheMainScreenWithItsLinkAndAPushLinkWinsOverIt() {
        cacheConfig();
        ChannelPushActivity splash = start(new Intent());
        // The ad's background is the tap target. Its link goes to the main screen as toUrl, and
        // the splash finishes.
        Idle.tap(splash.findViewById(R.id.bg));
        assertEquals("magapp://userInfo", opened(splash).getStringExtra("toUrl"));
        assertTrue(splash.isFinishing());

        // A second splash is given a link extra. Closing it hands on the pushed link rather than
        // the ad's.
        ChannelPushActivity pushed = start(new Intent().putExtra("link", "magapp://shareCard?userId=9"));
        Idle.tap(pushed.findViewById(R.id.close));
        assertEquals("magapp://shareCard?userId=9", opened(pushed).getStringExtra("toUrl"));
    }

    @Test
    public void aTapBeforeTheConfigIsCachedShowsTheWaitingDialog() {
        // Without the index page in the server config, the config never becomes readable, so the
        // tap below cannot route.
        server.config.pages.remove("index_fragment");
        ActivityController<ChannelPushActivity> controller = Robolectric.buildActivity(ChannelPushActivity.class).setup();
        Idle.tap(controller.get().findViewById(R.id.close));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("配置加载中，请稍等...", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // Nothing has started while the dialog waits.
        assertNull(opened(controller.get()));
        // the second button gives up waiting
        Idle.tap(dialog.findViewById(R.id.left));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aDeniedPermissionShowsItsDialogAndClosesTheSplash() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ChannelPushActivity splash = Robolectric.buildActivity(ChannelPushActivity.class).setup().get();
        // The callback is invoked directly with request code 0 and three results, the third, the
        // microphone, denied.
        splash.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text names the denied permission; only the microphone is checked.
        assertTrue(((TextView) dialog.findViewById(R.id.msg)).getText().toString().contains("麦克风"));
        Idle.tap(dialog.findViewById(R.id.left));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFirstRunUserGetsTheGuideWhichLeadsToTheMainScreen() {
        // The page config is JSON text, so the welcome flag is flipped from 0 to 1 by a string
        // replace made before caching.
        server.config.pages.put("index_fragment", server.config.pages.get("index_fragment").replace("\"show_welcome\":0", "\"show_welcome\":1"));
        cacheConfig();
        ChannelPushActivity splash = start(new Intent());
        Intent it = opened(splash);
        // With the welcome flag set, the splash opens the guide instead of the main screen.
        assertEquals(GuideActivity.class.getName(), it.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, it).setup().get();
        Idle.tap(guide.findViewById(R.id.start));
        assertEquals(IndexTabActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The start tap also records in preferences that the guide was shown.
        assertTrue(Ioc.get(AppPreference.class).hasShowGuide);
    }

    @Test
    public void theMainScreenShowsTheTabsTheConfigLists() {
        cacheConfig();
        IndexTabActivity main = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.tab_bar);
        // Three tabs come from the config, and the first tab's label is also the activity title.
        assertEquals(3, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("首页", main.getTitle().toString());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.index_content));
    }

    @Test
    public void theCircleTabShowsTheDefaultCirclesShowsAndARefusedCircleEndsItsFooter() {
        // One show post by a new user, placed in circle 1.
        server.content.addPost(server.account.addUser("ann", "secret").getIntValue("user_id"), "show", "晚霞",
                "https://pic.example/1.png").put("circle_id", "1");
        cacheConfig();
        IndexTabActivity main = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        Idle.tap(((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1));
        // The tab tap queues a fragment transaction. Running it now makes findFragmentById return
        // the circle tab's fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        ListView list = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.index_content).getView();
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals("晚霞", Rows.text(Rows.at(list, 0), R.id.des));

        // With no circles on the server, the next load ends with the no-more footer text and a
        // hidden progress bar.
        server.topics.circles.clear();
        Idle.tap(((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1));
        main.getSupportFragmentManager().executePendingTransactions();
        ListView refused = (ListView) main.getSupportFragmentManager().findFragmentById(R.id.index_content).getView();
        Idle.until(() -> Rows.text(refused, R.id.tips).equals("没有更多了"));
        assertEquals(View.GONE, refused.findViewById(R.id.progressBar).getVisibility());
    }
}
