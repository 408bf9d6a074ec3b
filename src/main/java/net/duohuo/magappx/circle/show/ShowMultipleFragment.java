/*
 * Pages a circle's shows and regroups each page for a two-column layout: the items are parsed as
 * waterfall items, grouped by ShowTopicContentFragment.inPairs, and each group is wrapped in a
 * ShowItem that the rowView class draws. url and rowView are hooks a subclass can override to
 * change the endpoint or the row view while keeping the grouping.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown for the scheme name "showMultiplelist" with "circle_id": the circle's newest shows as a
 * two-column waterfall.
 */
public class ShowMultipleFragment extends MagBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), url(), ShowItem.class, rowView());
        // No arguments means a null circle id.
        adapter.param("circle_id", getArguments() == null ? null : getArguments().getString("circle_id"));
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List<ShowItem.WetherFallyItem> shows = result.getList().toJavaList(ShowItem.WetherFallyItem.class);
                List<ShowItem> rows = new ArrayList<>();
                // Groups are formed within one page only, so two shows from different pages never
                // share a row.
                for (List<ShowItem.WetherFallyItem> pair : ShowTopicContentFragment.inPairs(shows)) {
                    ShowItem row = new ShowItem();
                    row.setWetherFallyItems(pair);
                    rows.add(row);
                }
                // The adapter gets these wrapper rows in place of the parsed shows.
                return rows;
            }
        });
        return showList(listView, adapter);
    }

    protected String url() {
        return API.Show.contentNew;
    }

    protected Class<? extends DataView> rowView() {
        return ShowWaterfallDataView.class;
    }
}
