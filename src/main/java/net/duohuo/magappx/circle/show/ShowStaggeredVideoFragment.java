package net.duohuo.magappx.circle.show;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;

/**
 * Shown for the scheme name "showStaggeredVideolist" with "circle_id": the circle's videos, two
 * to a row; a tap plays one.
 */
public class ShowStaggeredVideoFragment extends ShowMultipleFragment {

    @Override
    protected String url() {
        // The video list endpoint. Each row holds two videos, and either one can be tapped to play
        // it.
        return API.Show.showListVideo;
    }

    @Override
    protected Class<? extends DataView> rowView() {
        // Use this row view, not the plain waterfall one, so that both halves of a row respond to
        // taps.
        return ShowCircleVideoDataView.class;
    }
}
