/*
 * Lists nearby people's posts. onCreate sets the shared list layout and the title, then passes
 * showList an adapter. The adapter pages API.Chat.nearByDynamic, parses each entry as a
 * FriendDynamicBean and draws it with a FriendDynamicDataView.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Opened by the scheme name "nearby": the posts of people near the user.
 */
public class NearByActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("附近");
        // No request parameters are added here.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.nearByDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        showList(adapter);
    }
}
