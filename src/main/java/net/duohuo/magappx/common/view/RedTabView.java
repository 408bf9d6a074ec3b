/*
 * addTab appends equally weighted TextViews, each fixing its index when created. A tap recolours
 * every tab through setCurrentItem, then tells the listener that index. No tab is red until
 * setCurrentItem runs or a tab is tapped.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs; the current one is red, and a tap on one makes it current and tells the listener.
 */
public class RedTabView extends LinearLayout {
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private OnTabClickListener listener;

    public RedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(String... names) {
        for (String name : names) {
            TextView tab = new TextView(getContext());
            tab.setText(name);
            tab.setGravity(Gravity.CENTER);
            // Read before addView, so numbering continues across calls: addTab("a","b") then
            // addTab("c") gives c the index 2.
            final int position = getChildCount();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabClick(position);
                    }
                }
            });
            // Width 0 with weight 1 shares the row evenly among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setCurrentItem(int position) {
        // Every other tab, and every tab for an out-of-range position, is grey.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.parseColor("#FF3B30") : Color.parseColor("#999999"));
        }
    }

    public void setTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }
}
