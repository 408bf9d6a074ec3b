/*
 * onMeasure makes the first child exactly the row's width and gives every other child the
 * content's height, so those children lie past the right edge. Touches scroll the whole layout
 * sideways between 0 and the menu's total width. onInterceptTouchEvent notes the press and takes
 * the gesture after 20 pixels of sideways travel. onTouchEvent then drags and finally snaps open
 * or shut.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row whose first child fills it and whose other children (its menu, such as a delete button)
 * sit to its right, shown by swiping the row left and hidden by swiping it back or quickClose.
 */
public class SwipeMenuLayout extends ViewGroup {
    private float downX;
    private int downScroll;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sum of the measured widths of all children after the first. It is meaningful only after
     * onMeasure has run.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        // EXACTLY makes the content fill the row whatever its own width parameter; its height
        // follows its layout params.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            // UNSPECIFIED lets each menu child take its natural width.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit side by side from x 0, so the menu begins at the row's width, out of
            // view until scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downScroll = getScrollX();
        }
        // Only horizontal distance is compared with 20 pixels; vertical travel is not checked.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 20;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the scroll. With a 200 wide menu, downScroll 0 and the
                // finger moving from 300 to 220, it becomes 80. The result is clamped to 0..200.
                scrollTo((int) Math.max(0, Math.min(menuWidth(), downScroll + downX - event.getX())), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past half the menu: with a 200 wide menu, a scroll of 101 opens and
                // 100 closes.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                // Every other action is consumed too, so the gesture stays with this layout.
                return true;
        }
    }

    /** Hides the menu at once. */
    public void quickClose() {
        scrollTo(0, 0);
    }
}
