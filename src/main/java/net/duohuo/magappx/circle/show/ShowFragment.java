/*
 * Builds a list of a circle's shows under two headers: the circle head, loaded from circleInfo,
 * and a newest/hottest tab bar. The tabs swap the adapter's URL between contentNew and contentHot
 * and refresh, keeping the circle_id parameter. While the fragment is started it listens for
 * circle join changes, so the head is fetched once at creation and again on each such event.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItenWeiBoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.ShowListHeadModel;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Shown for the scheme name "showList" with "circle_id": the circle's head, the newest and the
 * hottest tabs, and the circle's shows under them.
 */
public class ShowFragment extends MagBaseFragment {
    /**
     * Read from the "circle_id" argument; null when there are no arguments, and sent that way to
     * both requests.
     */
    private String circleId;
    private ShowListHeadDataView head;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        circleId = getArguments() == null ? null : getArguments().getString("circle_id");
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        head = new ShowListHeadDataView(getActivity());
        listView.addHeaderView(head.getRootView());
        // head must already be set here, since the answer is bound to it.
        loadHead();
        final DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.contentNew, ShowItem.WetherFallyItem.class, ShowItenWeiBoDataView.class);
        adapter.param("circle_id", circleId);
        ShowListHeadTab tabs = new ShowListHeadTab(getActivity(), "最新", "最热");
        // Tab 0 matches the adapter's starting URL, contentNew.
        tabs.setTab(0);
        tabs.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int type) {
                // Any tab other than 0 shows the hottest.
                adapter.setUrl(type == 0 ? API.Show.contentNew : API.Show.contentHot);
                adapter.refresh();
            }
        });
        listView.addHeaderView(tabs.getRootView());
        return showList(listView, adapter);
    }

    private void loadHead() {
        Net.url(API.Show.circleInfo).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    head.setData(result.getData().toJavaObject(ShowListHeadModel.class));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Joining or leaving from the head is shown once the server has it.
        Ioc.get(EventBus.class).registerListener(API.Event.circle_join_change, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadHead();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Unregisters the same key onStart registered, the class's simple name, so join events reload
     * the head only between onStart and onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener(API.Event.circle_join_change, getClass().getSimpleName());
    }
}
