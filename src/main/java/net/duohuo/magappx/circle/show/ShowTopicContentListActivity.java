package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.v4.app.Fragment;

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
        Bundle args = new Bundle();
        args.putString("topicId", getIntent().getStringExtra("topicId"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_box, Fragment.instantiate(this, ShowTopicContentFragment.class.getName(), args))
                .commitNow();
    }
}
