package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "topicContentList" with "topicId": the topic's contents, shown by
 * ShowTopicContentFragment.
 */
public class ShowTopicContentListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setTitle("话题");
        // Passes the extra on under the key the fragment reads. A missing extra reaches the
        // fragment as null.
        showFragment(ShowTopicContentFragment.class, "topicId", getIntent().getStringExtra("topicId"));
    }
}
