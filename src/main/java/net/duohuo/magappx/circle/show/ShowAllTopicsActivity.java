package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * Opened by the scheme name "showAllTopics": every topic of the site, or of a circle ("circleId"); a tap opens a
 * topic.
 */
public class ShowAllTopicsActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部话题");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.allTopic, IconName.class, TopicItemDataView.class);
        // Both extras are passed as they come; a missing one reads as null. With no circleId the
        // list covers the whole site.
        adapter.param("circle_id", getIntent().getStringExtra("circleId"));
        adapter.param("user_id", getIntent().getStringExtra("userId"));
        showList(adapter);
    }
}
