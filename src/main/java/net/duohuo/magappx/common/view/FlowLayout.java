/*
 * Flows children into lines. One routine, place, measures them for onMeasure and positions them
 * for onLayout, so both use the same line breaks and the measured height matches the layout. Gone
 * children take no space.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line where one doesn't fit, with a small
 * gap between them.
 */
public class FlowLayout extends ViewGroup {
    private final int gap;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, used between children in a line and between lines; at density 2 it is 12
        // px.
        gap = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit every child fits on the first line.
        int unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width;
        int height = place(unbounded, false, widthMeasureSpec, heightMeasureSpec);
        // The width is taken as given whatever the mode, while the height is the content plus
        // padding, limited by resolveSize to what the parent allows.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the sizes measured in onMeasure, so the two spec arguments aren't read here.
        place(r - l, true, 0, 0);
    }

    /** Measures or lays out the children in lines of the width; answers their height. */
    private int place(int width, boolean layout, int widthMeasureSpec, int heightMeasureSpec) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!layout) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            // Breaks when the child would pass the right padding, unless it is first on its line,
            // so an overwide child gets a line to itself and no line is left empty. For example,
            // at width 100 with no padding and a gap of 6, children 40 wide sit at x 0 and 46, and
            // the third (92+40 > 100) starts a new line.
            if (x + child.getMeasuredWidth() > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            // A gap follows every child, but the break test above counts only the child's own
            // width.
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The lines plus the gaps between them; 0 with no visible children.
        return y + lineHeight - getPaddingTop();
    }
}
