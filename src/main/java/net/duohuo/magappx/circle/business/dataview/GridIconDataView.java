/*
 * Lays out navigation icons as a grid of horizontal rows inside the root LinearLayout, rebuilding
 * all rows on each bind. The icons shown are capped at the per-row count times the row count. A
 * new row starts at every perLine-th icon. The last row is padded with empty spacers so its icons
 * keep the others' width. Each icon's tap opens its own link.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

import java.util.List;

/**
 * Navigation icons in lines of the item's lineItemCount, at most its line lines; a tap opens the
 * icon's link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem item) {
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        List<IconNavigatorScrollItem.ItemsBean> items = item.getItems();
        // Both counts are floored at 1. A zero or negative value gives one icon per row or one
        // row, and the modulo below never divides by zero.
        int perLine = Math.max(1, item.getLineItemCount());
        // With 10 icons, 4 per row and 2 rows, count is min(10, 8) = 8. A null list gives 0.
        int count = items == null ? 0 : Math.min(items.size(), perLine * Math.max(1, item.getLine()));
        box.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            // Rows start at indices 0, perLine, 2·perLine and so on. Because i starts at 0, line
            // is set before its first use.
            if (i % perLine == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            final IconNavigatorScrollItem.ItemsBean icon = items.get(i);
            View iconV = LayoutInflater.from(context).inflate(R.layout.grid_icon_item, line, false);
            ((FrescoImageView) iconV.findViewById(R.id.icon)).loadView(icon.getPic(), R.color.image_def);
            ((TextView) iconV.findViewById(R.id.name)).setText(icon.getName());
            iconV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, icon.getLink());
                }
            });
            // Zero width with weight 1 gives every icon in a row the same width.
            line.addView(iconV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The last line keeps its icons the width of the others.
        for (int i = count % perLine; i > 0 && i < perLine; i++) {
            // With 7 icons and 4 per row, i runs from 3 up to 3 and adds one spacer. With 8 icons,
            // 8 % 4 is 0, so no spacer is added.
            line.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }
}
