/*
 * bindPgeView makes one ImageView per page and lights the pager's current item, then follows page
 * selections. check repaints every dot each time. setDotSize and setCheckBg must run before
 * binding: padding is read when the dots are made, and check reads both resources, which stay 0
 * until set.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A dot per page of a pager, the current page's dot lit.
 */
public class PageDotView extends LinearLayout {
    private int dotSize;
    private int checkedRes;
    private int normalRes;

    public PageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The gap on each side of a dot, in pixels. */
    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
    }

    public void setCheckBg(int checkedRes, int normalRes) {
        this.checkedRes = checkedRes;
        this.normalRes = normalRes;
    }

    public void bindPgeView(ViewPager pager, int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // Padding goes on both sides, so neighbouring dots are twice dotSize apart, e.g. 8
            // pixels for a size of 4.
            dot.setPadding(dotSize, 0, dotSize, 0);
            addView(dot);
        }
        check(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
    }

    private void check(int position) {
        // A position outside 0 to count minus 1 leaves every dot on the normal image.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? checkedRes : normalRes);
        }
    }
}
