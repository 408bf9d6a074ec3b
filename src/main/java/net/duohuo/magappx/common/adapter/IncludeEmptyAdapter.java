/*
 * Wraps the paged list adapter so an empty result shows a single placeholder row. A load-success
 * callback sets loaded and refreshes the list, and empty() then decides the row count, view type
 * and view from loaded and the held values. The picture and hint are read back from the adapter's
 * key store each time the row is built.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

/**
 * A paged list that, once its first page has come back empty, shows one row instead: the picture
 * set as "EMPTY_KEY_PIC" and the words set as "EMPTY_KEY_HINT".
 */
public class IncludeEmptyAdapter extends DataPageAdapter {
    /**
     * False until a page loads, which keeps the placeholder away before the first answer.
     */
    private boolean loaded;

    public IncludeEmptyAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, url, beanClass, dataViewClass);
        addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Set on each success and never reset, so if a later load leaves the list empty
                // the placeholder shows again.
                loaded = true;
                notifyDataSetChanged();
            }
        });
    }

    private boolean empty() {
        return loaded && getValues().isEmpty();
    }

    @Override
    public int getCount() {
        return empty() ? 1 : super.getCount();
    }

    @Override
    public int getViewTypeCount() {
        // Two types so list recycling never hands a data row to the placeholder or back.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return empty() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!empty()) {
            return super.getView(position, convertView, parent);
        }
        View row = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
        // Optional: without it the layout's own image stays; when set it must be an Integer
        // resource id, or the cast throws.
        Object pic = get("EMPTY_KEY_PIC");
        if (pic != null) {
            ((ImageView) row.findViewById(R.id.list_empty_image)).setImageResource((Integer) pic);
        }
        ((TextView) row.findViewById(R.id.list_empty_text)).setText(String.valueOf(get("EMPTY_KEY_HINT")));
        return row;
    }
}
