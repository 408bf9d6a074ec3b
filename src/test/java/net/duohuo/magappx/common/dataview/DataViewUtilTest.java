package net.duohuo.magappx.common.dataview;

import net.duohuo.Idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataViewUtilTest {

    @Test
    public void buildsABannerAndAPictureTileWhoseTapsOpenTheirLinks() {
        // The activity gives the views a real context, and its shadow keeps the intents that taps
        // start.
        Activity activity = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        LinearLayout box = new LinearLayout(activity);
        activity.setContentView(box);
        // Four blocks go in: a banner, a block of an unknown type, a style-2 comb_pic block with
        // three items and a style-4 comb_pic block with one item.
        DataViewUtil.addView(box, JSON.parseArray("["
                + "{\"type\":\"banner\",\"style\":\"1\",\"top_blank\":0,\"items\":[{\"pic\":\"https://pic.example/b.png\",\"link\":\"magapp://shareCard?userId=1\"}]},"
                + "{\"type\":\"unknown\"},"
                + "{\"type\":\"comb_pic\",\"style\":2,\"top_blank\":10,\"items\":["
                + "{\"pic\":\"p1\",\"link\":\"magapp://shareCard?userId=2\"},{\"pic\":\"p2\",\"link\":\"https://site.example/2\"},"
                + "{\"pic\":\"p3\",\"link\":\"magapp://shareCard?userId=3\"}]},"
                + "{\"type\":\"comb_pic\",\"style\":4,\"top_blank\":0,\"items\":[{\"pic\":\"p4\",\"link\":\"magapp://shareCard?userId=4\"}]}]"));
        // Three views come out, so the unknown type adds nothing while both comb_pic blocks add a
        // view, even the one whose style has no layout.
        assertEquals(3, box.getChildCount());
        // a style with no layout shows nothing to tap
        assertEquals(View.GONE, box.getChildAt(2).findViewById(R.id.comb_pic_item).getVisibility());

        View banner = box.getChildAt(0);
        // A top_blank of 0 hides the spacer; the style-2 tile below has a top_blank of 10 and
        // shows it.
        assertEquals(View.GONE, banner.findViewById(R.id.top_blank).getVisibility());
        Idle.tap(banner.findViewById(R.id.pic));
        // getNextStartedActivity removes the intent it returns, so each later tap is checked
        // against its own intent only.
        Intent it = shadowOf(activity).getNextStartedActivity();
        // The query userId=1 of the banner link reaches the started intent as a string extra.
        assertEquals("1", it.getStringExtra("userId"));

        View tile = box.getChildAt(1);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.top_blank).getVisibility());
        // style 2: two small pictures on the left, the third one wide on the right
        assertEquals(View.VISIBLE, tile.findViewById(R.id.rl_second).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.rl_first).getVisibility());
        // secondPic carries the second item, whose https link opens the in-app web page rather
        // than a magapp route.
        Idle.tap(tile.findViewById(R.id.secondPic));
        assertEquals(CommonWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // rl_second_pic is the wide third item, so its magapp link yields userId 3.
        Idle.tap(tile.findViewById(R.id.rl_second_pic));
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
