package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "threadMember" with "circle_id" and "fid": the forum's moderators,
 * then its fans; a tap opens one's home.
 */
public class ThreadMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("成员");
        // Both ids go with the member request. The rows are drawn in the order the server sends
        // them.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.forumMember, ShowMember.class, ShowMemberDataView.class);
        adapter.param("circle_id", circle_id);
        adapter.param("fid", fid);
        showList(adapter);
    }
}
