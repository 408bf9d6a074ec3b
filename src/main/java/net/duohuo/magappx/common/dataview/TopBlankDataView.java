/*
 * The view is handed in at construction, and binding only sets its visibility and height.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The blank above a component: as high as its data in dp, hidden at 0.
 */
public class TopBlankDataView extends DataView<Integer> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Integer height) {
        View view = getRootView();
        // The null test comes first so that unboxing for the comparison cannot throw.
        boolean none = height == null || height <= 0;
        view.setVisibility(none ? View.GONE : View.VISIBLE);
        if (!none) {
            // Reuses the view's current layout params, so the view must already have them, for
            // example from its parent layout. A height of 10 at density 2 becomes 20 pixels.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = IUtil.dip2px(context, height);
            view.setLayoutParams(params);
        }
    }
}
