package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.chat.bean.GroupApplyBean;

/**
 * Opened by the scheme name "groupchatapplylist": the requests to join the group "groupId", each to agree to or
 * delete.
 */
public class JoinGroupApplysActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("入群申请");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.pageApplyJoinMember, GroupApplyBean.class, JoinGroupApplyDataView.class);
        // The extra is "groupId" but the request key is "id"; a link must use "groupId".
        adapter.param("id", getIntent().getStringExtra("groupId"));
        showList(adapter);
    }
}
