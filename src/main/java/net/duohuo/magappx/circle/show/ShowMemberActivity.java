package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;

/**
 * Opened by the scheme name "showMember": the members of the circle "circle_id"; a tap opens a member's home.
 */
public class ShowMemberActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("成员");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.showMember, ShowMember.class, ShowMemberDataView.class);
        // This screen's extra is "circle_id", unlike the "circleId" used by the topic lists. A
        // missing one sends null.
        adapter.param("circle_id", getIntent().getStringExtra("circle_id"));
        showList(adapter);
    }
}
