/*
 * Drives Net requests and DataPageAdapter against StubServer's ad-list endpoint, whose list length
 * the test sets. Each request callback appends the returned list size, or "error", to got.
 * Idle.until waits for the expected count, so the results are compared in arrival order. The cache
 * policy decides whether a stored answer is delivered before the network answer, and the adapter
 * test covers paging, stopping at the end and refresh.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import net.duohuo.Idle;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.magappx.common.dataview.model.PicAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.ConfigApi;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    private static final String ADS = "https://app.example//mag/operative/v1/ad/listNotEndByPlace";
    private StubServer server;
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
        // The ad list is emptied so that sizes seen in each test count only the ads that test
        // adds.
        server.config.ads.clear();
    }

    private void addAds(int count) {
        // Times are in seconds since the epoch, so each ad is live from now for 100 seconds.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < count; i++) {
            server.config.ads.add(ConfigApi.ad("p", now, now + 100, 1, "magapp://" + (server.config.ads.size())));
        }
    }

    private void request(CachePolicy policy) {
        Net.url(ADS).param("place", "p").cache(policy).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                got.add("" + result.getList().size());
            }

            @Override
            public void onError() {
                got.add("error");
            }
        });
    }

    @Test
    public void aCachedRequestAnswersFromTheStoreBeforeTheNetworkAsItsPolicySays() {
        addAds(1);
        // With nothing stored yet, only the network answer arrives, so got becomes ["1"].
        request(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
        Idle.until(() -> got.size() == 1);
        addAds(1);
        // Now the stored "1" is delivered first and then the network "2", which gives ["1", "1",
        // "2"].
        request(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
        Idle.until(() -> got.size() == 3);
        assertEquals(List.of("1", "1", "2"), got);

        addAds(1);
        got.clear();
        // The uncached request sees 3 ads. The cached request after it first gets "2", the answer
        // stored before, which shows the uncached request did not overwrite the store.
        request(CachePolicy.POLICY_NOCACHE);
        Idle.until(() -> got.size() == 1);
        request(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
        Idle.until(() -> got.size() == 3);
        // the request without cache neither read nor wrote the store
        assertEquals(List.of("3", "2", "3"), got);
    }

    @Test
    public void anUnknownAddressEndsInOnError() {
        // The stub server serves nothing at this path, so only the error callback is overridden.
        Net.url("https://app.example/no/such/path").get(new Task<Result>() {
            @Override
            public void onError() {
                got.add("error");
            }
        });
        Idle.until(() -> got.size() == 1);
        assertEquals("error", got.get(0));
    }

    /**
     * A minimal DataView with a bare View and an empty bind, just enough for the adapter to build
     * rows for PicAd items.
     */
    public static class AdView extends DataView<PicAd> {
        public AdView(Context context) {
            super(context);
            setView(new View(context));
        }

        @Override
        public void bindView(PicAd data) {
        }
    }

    @Test
    public void aDataPageAdapterPagesThroughAServerListAndStopsAtItsEnd() {
        // STEP + 5 ads give one full first page of STEP items and a short second page of 5.
        addAds(DataPageAdapter.STEP + 5);
        DataPageAdapter adapter = new DataPageAdapter(Ioc.getApplicationContext(), ADS, PicAd.class, AdView.class);
        adapter.param("place", "p");
        final List<Integer> pages = new ArrayList<>();
        adapter.addOnLoadSuccessCallBack((task, page) -> pages.add(page));
        adapter.next();
        Idle.until(() -> pages.size() == 1);
        assertEquals(DataPageAdapter.STEP, adapter.getCount());
        adapter.next();
        Idle.until(() -> pages.size() == 2);
        assertEquals(DataPageAdapter.STEP + 5, adapter.getCount());
        assertEquals("magapp://" + (DataPageAdapter.STEP + 4), ((PicAd) adapter.getItem(DataPageAdapter.STEP + 4)).link);
        // The short second page marks the end, so this call brings no success callback and pages
        // stays [1, 2].
        adapter.next();
        Idle.until(() -> !adapter.isLoading());
        assertEquals(List.of(1, 2), pages);

        // Refresh reloads from the first page and replaces the items, so the count drops back to
        // STEP.
        adapter.refresh();
        Idle.until(() -> pages.size() == 3);
        assertEquals(DataPageAdapter.STEP, adapter.getCount());
        // Tapping the first row's view checks that a row built by AdView can take a click.
        Idle.tap(adapter.getView(0, null, null));
    }
}
