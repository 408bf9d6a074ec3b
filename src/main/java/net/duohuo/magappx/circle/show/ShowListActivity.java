package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "showList" with "circleId": the circle's shows, given by ShowFragment.
 */
public class ShowListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setTitle("圈子");
        // The extra circleId is passed on under the argument key "circle_id", which ShowFragment
        // reads.
        showFragment(ShowFragment.class, "circle_id", circleId);
    }
}
