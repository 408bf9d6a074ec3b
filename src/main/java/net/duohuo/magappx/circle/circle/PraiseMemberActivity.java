package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;

/**
 * Opened by the scheme name "praiseMember": the users who applauded a content, from the list address "url" (the
 * show applauds by default) with the content's id "circle_id"; a tap opens a user's home.
 */
public class PraiseMemberActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("赞过的人");
        // When the "url" extra is given it replaces the show's applauders list. Either list is
        // asked for the same "content_id".
        DataPageAdapter adapter = new DataPageAdapter(this, getIntent().getStringExtra("url") == null ? API.Show.allPraisePerson : getIntent().getStringExtra("url"), PraiseItem.class, PraiseDataView.class);
        // Without a "circle_id" extra the id goes out as null.
        adapter.param("content_id", getIntent().getStringExtra("circle_id"));
        showList(adapter);
    }
}
