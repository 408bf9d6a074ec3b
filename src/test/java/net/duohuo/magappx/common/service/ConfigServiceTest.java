/*
 * Tests ConfigService against the local StubServer on four kinds of data: page configs, the retry
 * limit on failed requests, ads filtered by time window, and user tools merged with server
 * defaults. Each test starts the stub server, takes the service from Ioc and calls the service,
 * which loads asynchronously. It then waits with Idle.until for EventBus events or Task callbacks.
 * The server's data sits in server.config: pages, ads, defaults and fragmentKey. Tests change it
 * between loads to see what the service keeps and what it replaces.
 */
package net.duohuo.magappx.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import net.duohuo.Idle;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.find.model.ToolItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.ConfigApi;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigServiceTest {
    private StubServer server;
    private ConfigService service;
    /**
     * Names of the fired events in arrival order, filled by every listener that listen registers;
     * listeners stay registered for the rest of the test, so clearing this list does not remove
     * them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
        service = Ioc.get(ConfigService.class);
    }

    /**
     * Subscribes to one event key under the tag "test" and records the name of each event
     * delivered on the UI side.
     */
    private void listen(String key) {
        Ioc.get(EventBus.class).registerListener(key, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.name);
                return true;
            }
        });
    }

    @Test
    public void pagesAreCachedUnderTheirKeysAndFireTheirEvents() {
        // The stub already serves an index_fragment page, so this call only adds a second page.
        server.config.pages.put("user_center", "{\"items\":[]}");
        listen("index_fragment");
        listen("user_center");
        // With no argument the method fetches the pages from the server; loadPage(key) below
        // returns the cached string for one key.
        service.loadPage();
        // Two events are expected, one per page key listened to.
        Idle.until(() -> events.size() == 2);
        assertEquals(server.config.pages.get("index_fragment"), service.loadPage("index_fragment"));
        assertEquals("{\"items\":[]}", service.loadPage("user_center"));
        assertTrue(events.contains("user_center"));
    }

    @Test
    public void tabsAreKeptWhileTheFragmentKeyStays() {
        String first = server.config.pages.get("index_fragment");
        listen("index_fragment");
        listen("option_list");
        service.loadPage();
        Idle.until(() -> events.size() == 2);

        // The server changes index_fragment but keeps the same fragmentKey.
        server.config.pages.put("index_fragment", "{\"tabs\":[]}");
        server.config.pages.put("user_center", "{}");
        listen("user_center");
        events.clear();
        service.loadPage();
        Idle.until(() -> events.contains("user_center"));
        // The old index_fragment string is kept, and the exact list below shows that neither
        // index_fragment nor option_list fires again; only the newly added user_center does.
        assertEquals(first, service.loadPage("index_fragment"));
        assertEquals(List.of("user_center"), events);

        // A new fragmentKey makes the service take the changed index_fragment and fire its event.
        server.config.fragmentKey = "2";
        events.clear();
        service.loadPage();
        Idle.until(() -> events.contains("index_fragment"));
        assertEquals("{\"tabs\":[]}", service.loadPage("index_fragment"));
    }

    @Test
    public void aFailingPageRequestIsRetriedThreeTimesAndNoMore() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port; this server answers every request with 503 and
        // no body.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        // The service builds its request URLs from this property, which points it at the failing
        // server.
        System.setProperty("server.base", "http://127.0.0.1:" + down.getAddress().getPort());
        try {
            service.loadPage();
            // Four requests means the first attempt plus three retries.
            Idle.until(() -> asked.get() >= 4);
            long end = System.currentTimeMillis() + 500;
            // Waiting another half second gives a fifth request time to arrive; the count must
            // still be 4.
            Idle.until(() -> System.currentTimeMillis() > end);
            assertEquals(4, asked.get());
        } finally {
            down.stop(0);
            // The base is restored even if an assertion fails, so later tests reach the stub
            // server again.
            System.setProperty("server.base", server.base());
        }
    }

    @Test
    public void adsOutsideTheirWindowAreDroppedButTheCacheKeepsWhatCame() {
        // Ad windows are in seconds since the epoch. They are: one showing now, one starting in 50
        // s, one that ended 10 s ago, and one showing now in another slot.
        long now = System.currentTimeMillis() / 1000;
        server.config.ads.clear();
        server.config.ads.add(ConfigApi.ad("first_page", now - 10, now + 100, 3, "magapp://a"));
        server.config.ads.add(ConfigApi.ad("first_page", now + 50, now + 100, 3, "magapp://later"));
        server.config.ads.add(ConfigApi.ad("first_page", now - 100, now - 10, 3, "magapp://ended"));
        server.config.ads.add(ConfigApi.ad("other", now - 10, now + 100, 3, "magapp://other"));
        // The cache for a slot is null, not an empty list, before any load.
        assertNull(service.listAdFromCache("first_page"));
        final List<List<PicAd>> got = new ArrayList<>();
        service.loadAd("first_page", new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> result) {
                got.add(result);
            }
        });
        Idle.until(() -> got.size() == 1);
        // Only the ad showing now is passed to the task.
        assertEquals(1, got.get(0).size());
        assertEquals("magapp://a", got.get(0).get(0).link);
        List<PicAd> cached = service.listAdFromCache("first_page");
        // The cache for the slot holds two ads, with the future one second, so the not-yet-started
        // ad is cached for later.
        assertEquals(2, cached.size());
        assertEquals("magapp://later", cached.get(1).link);
        // loadAdFromCache picks the ad that is showing now from the cache.
        assertEquals("magapp://a", service.loadAdFromCache("first_page").link);
    }

    @Test
    public void userToolsStartFromTheDefaultsAndMergeWhenTheyChange() {
        final List<List<ToolItem>> got = new ArrayList<>();
        Task<List<ToolItem>> task = new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> result) {
                got.add(result);
            }
        };
        service.loadUserTools(task);
        Idle.until(() -> got.size() == 1);
        // The first load gives the stub's defaults, sign then wallet, and marks the first one as
        // added.
        assertEquals(List.of("sign", "wallet"), markings(got.get(0)));
        assertTrue(got.get(0).get(0).isAdd);

        // the user adds a tool of their own, then the server swaps a default
        List<ToolItem> mine = new ArrayList<>(got.get(0));
        ToolItem draft = new ToolItem();
        draft.marking = "draft";
        draft.picId = "4";
        mine.add(draft);
        // The user's list is now sign, wallet, draft.
        service.saveUserTools(mine);
        // The server drops its second default, wallet, and appends card.
        server.config.defaults.remove(1);
        server.config.defaults.add(JSONObject.parseObject("{\"marking\":\"card\",\"picId\":\"3\"}"));
        got.clear();
        service.loadUserTools(task);
        // the cached reply first, then the network's, which merges: new defaults, then the user's own
        Idle.until(() -> got.size() == 2);
        // The merge keeps the server's new defaults in their order and appends the user's own
        // tool; wallet is gone because the server no longer lists it.
        assertEquals(List.of("sign", "card", "draft"), markings(got.get(1)));
        // The synchronous load returns the same merged list, so the merge was stored.
        assertEquals(List.of("sign", "card", "draft"), markings(service.loadUserTools()));
    }

    /**
     * Reduces tools to their marking strings so that lists can be compared in order.
     */
    private static List<String> markings(List<ToolItem> items) {
        List<String> out = new ArrayList<>();
        for (ToolItem item : items) {
            out.add(item.marking);
        }
        return out;
    }
}
