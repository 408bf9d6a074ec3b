/*
 * Shows a paged, auto-loading list of circles with a header of category tabs. The adapter's first
 * load uses the category from the intent. The category list in a load's first page fills the tabs.
 * Picking a tab swaps the cat_id parameter and reloads the list from the start. The title also
 * comes from the intent, with a default.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleListItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.CircleTabHeadView;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened by the scheme name "grouplist": the circles to join, by category ("cateId", or the tab
 * picked), each with its join button.
 */
public class CircleSortActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the default.
        setTitle(TextUtils.isEmpty(title) ? "圈子" : title);
        // Each row is a CircleItem drawn by JoinCircleDataView.
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleNormalList, CircleItem.class, JoinCircleDataView.class);
        adapter.param("cat_id", getIntent().getStringExtra("cateId"));
        final CircleTabHeadView tabs = new CircleTabHeadView(this);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.addHeaderView(tabs.getRootView());
        tabs.setOnStringTabChangeListener(new CircleTabHeadView.OnStringTabChangeListener() {
            @Override
            public void onTabStringChange(int position, String catId) {
                // The tab's category replaces the first one. refresh then reloads the list with
                // it.
                adapter.param("cat_id", catId);
                adapter.refresh();
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Reads the category list from every page's result, but only page 1 applies it.
                // Later pages never rebuild the tabs, and a missing array leaves them as they are.
                JSONArray cats = task.getResult().json().getJSONArray("cats");
                if (page == 1 && cats != null) {
                    tabs.setTabs(cats.toJavaList(CircleListItem.class));
                }
            }
        });
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // Starts the first load, after the adapter, header and callbacks are all in place.
        adapter.next();
    }
}
