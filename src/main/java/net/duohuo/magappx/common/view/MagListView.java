/*
 * Two paths lead to showState. The scroll listener that setAutoLoad installs is one; the data-set
 * observer that setAdapter registers is the other. showState maps the adapter's isLoading and
 * hasMore to one of three footer states. Only setAutoLoad creates the footer, so without it
 * showState returns at once.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;

/**
 * A list that, once set to auto load, loads the next page of its paged adapter when it is
 * scrolled to the end, with a footer that says whether more is loading or the list has ended.
 */
public class MagListView extends ListView {
    private MagLoadingFooter footer;
    private DataPageAdapter pageAdapter;

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoLoad() {
        footer = new MagLoadingFooter(getContext());
        addFooterView(footer, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Runs on every scroll callback while the last row is in view, so next() can be
                // called repeatedly. For example, first 8 and visible 5 against total 13 counts as
                // the end. total includes the footer row. A count of 0 means no page is requested.
                if (pageAdapter != null && pageAdapter.getCount() > 0 && first + visible >= total) {
                    pageAdapter.next();
                    showState();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other kind of adapter clears pageAdapter, which stops both scroll loading and footer
        // updates.
        pageAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
        if (pageAdapter != null) {
            pageAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    showState();
                }
            });
            showState();
        }
    }

    private void showState() {
        if (footer == null) {
            return;
        }
        // Loading is checked first, so the footer shows loading even when hasMore is false.
        if (pageAdapter.isLoading()) {
            footer.onLoading();
        } else if (!pageAdapter.hasMore()) {
            footer.onNoMore();
        } else {
            footer.onComplete();
        }
    }
}
