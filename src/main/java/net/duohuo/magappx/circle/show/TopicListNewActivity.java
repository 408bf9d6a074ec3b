/*
 * Lists topics in a paged list whose title and endpoint depend on the "type" extra. Only the exact
 * string "1" picks the user's own topics; any other value, or none, picks all topics. Rows are
 * IconName items drawn by TopicItemDataView.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * Opened by the scheme name "topiclistnew": the topics the user joined ("type" 1) or all topics (0).
 */
public class TopicListNewActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("1".equals(getIntent().getStringExtra("type")) ? "我的话题" : "全部话题");
        // Uses the same test as the title, so the title and the endpoint always match.
        DataPageAdapter adapter = new DataPageAdapter(this, "1".equals(getIntent().getStringExtra("type")) ? API.Show.myTopic : API.Show.allTopic, IconName.class, TopicItemDataView.class);
        showList(adapter);
    }
}
