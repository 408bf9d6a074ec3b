package net.duohuo;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Reads a list as a user sees it: its rows (headers and footers left out) and their texts.
 */
public class Rows {

    public static int count(ListView list) {
        // No adapter counts as 0. The adapter the list returns includes header and footer rows, so
        // those are subtracted.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row on screen at the position. */
    public static View at(ListView list, int position) {
        // Lays out the children so getChildAt can find them.
        shadowOf(list).populateItems();
        // Children are indexed from the first visible row. A position that is not on screen gives
        // null.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
