/*
 * Lists a circle's shows from the contentHot endpoint, titled by the "title" extra or its default.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupContentRank" with "circleId": the circle's shows, the most
 * applauded first.
 */
public class ShowHotListActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra(def = "热门排行")
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title);
        // Rows are parsed as waterfall items but drawn one to a row by ShowItemDataViewOld; the
        // circle id is the only parameter.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentHot, ShowItem.WetherFallyItem.class, ShowItemDataViewOld.class);
        adapter.param("circle_id", circleId);
        showList(adapter);
    }
}
