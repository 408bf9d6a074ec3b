package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.chat.bean.GroupListBean;

/**
 * Opened by the scheme name "groupChatlist": the chat groups the user is in; a tap opens a group's conversation, or
 * its info while it has none.
 */
public class GroupListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("群聊");
        // Each page of groups comes from groupListV2. Whether a tap opens the conversation or the
        // info is decided in GroupListDataView.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupListV2, GroupListBean.class, GroupListDataView.class);
        showList(adapter);
    }
}
