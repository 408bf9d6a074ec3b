package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.magapp.R;

/**
 * A row of two videos, drawn as the waterfall draws its shows; a tap on either plays it.
 */
public class ShowCircleVideoDataView extends ShowWaterfallDataView {

    public ShowCircleVideoDataView(Context context) {
        super(context);
        // The left tile plays through itemClick and the right through itemTwoClick.
        getRootView().findViewById(R.id.big_pic_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick();
            }
        });
        getRootView().findViewById(R.id.big_pic_list_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemTwoClick();
            }
        });
    }
}
