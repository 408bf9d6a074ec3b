/*
 * Fetches a topic's contents page by page and lays them out two per row. onCreateView builds a
 * DataPageAdapter on the topic content endpoint and passes the "topicId" argument as "topic_id".
 * It replaces the adapter's list building so that each fetched page is split by inPairs into rows.
 * Each row is one TopicApplaudItem holding up to two FlowItemBeans, and the adapter is then handed
 * to showList with the inflated list view.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.base.MagBaseFragment;
import net.duohuo.magappx.common.view.MagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown for the scheme name "topicContentList" with "topicId": the topic's contents, two to a row.
 */
public class ShowTopicContentFragment extends MagBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listView = (MagListView) inflater.inflate(R.layout.list_activity, container, false);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.contentTopicNew, TopicApplaudItem.class, TopicApplaudDataView.class);
        // The id is null when the fragment was created without arguments.
        adapter.param("topic_id", getArguments() == null ? null : getArguments().getString("topicId"));
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Each page is paired on its own, so pairing restarts with every page: a page of 5
                // contents gives rows of 2, 2 and 1, and the next page starts a fresh pair.
                List<TopicApplaudItem.FlowItemBean> contents = result.getList().toJavaList(TopicApplaudItem.FlowItemBean.class);
                List<TopicApplaudItem> rows = new ArrayList<>();
                for (List<TopicApplaudItem.FlowItemBean> pair : inPairs(contents)) {
                    TopicApplaudItem row = new TopicApplaudItem();
                    row.setFlowItem(pair);
                    rows.add(row);
                }
                return rows;
            }
        });
        return showList(listView, adapter);
    }

    /** The items two to a row, the last row alone when they are odd. */
    public static <T> List<List<T>> inPairs(List<T> items) {
        List<List<T>> pairs = new ArrayList<>();
        // Steps by two and copies each subList into a new list, so a row does not stay a view over
        // the input. For 3 items, i=0 takes [0,2) and i=2 takes [2,3), giving [[a,b],[c]]; an
        // empty input gives no rows.
        for (int i = 0; i < items.size(); i += 2) {
            pairs.add(new ArrayList<>(items.subList(i, Math.min(i + 2, items.size()))));
        }
        return pairs;
    }
}
