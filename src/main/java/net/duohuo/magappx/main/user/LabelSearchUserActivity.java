package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * Opened by the scheme name "finduserlist": the users who carry the label "tag_id", each with a follow button.
 */
public class LabelSearchUserActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("找人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userTagDetailsPage, LabelSearchUserItem.class, LabelSearchUserDataView.class);
        // The "tag_id" extra is passed on under the same name as the request parameter.
        adapter.param("tag_id", getIntent().getStringExtra("tag_id"));
        showList(adapter);
    }
}
