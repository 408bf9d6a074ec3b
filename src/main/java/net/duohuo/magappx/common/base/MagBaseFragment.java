package net.duohuo.magappx.common.base;

import android.support.v4.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The app's fragment: a tab or a part of a screen, opened by its scheme name.
 */
public class MagBaseFragment extends Fragment {

    /**
     * Shows the paged list in the list view, loading its first page now and the next ones as it is
     * scrolled to its end.
     */
    protected MagListView showList(MagListView listView, DataPageAdapter adapter) {
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // Called after setAdapter, so the first page's rows land in the list shown.
        adapter.next();
        return listView;
    }
}
