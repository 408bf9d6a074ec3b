/*
 * Shows a list of beans in an AdapterView. Each row's data view is reused from the root view's
 * tag, or built by reflection when there is none. Before the bean is bound, the data view is
 * pointed at this adapter and its position and is handed the item click listener.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of beans, each shown by a data view of one class made with its (Context) constructor.
 * Values set with set(key, value) are there for the data views and subclasses to read. An item
 * click listener hears taps on a row, and is handed to its data view too.
 */
public class BeanAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final Class<? extends DataView> dataViewClass;
    protected List<T> values = new ArrayList<>();
    private final Map<String, Object> extras = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Object bean, int position);
    }

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    /**
     * This is the live backing list, not a copy. Edits made through it or through remove only show
     * after notifyDataSetChanged.
     */
    public List<T> getValues() {
        return values;
    }

    public void remove(int position) {
        values.remove(position);
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public T getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(final int position, View convertView, ViewGroup parent) {
        DataView dataView = convertView == null ? null : (DataView) convertView.getTag();
        if (dataView == null) {
            try {
                // The class needs a public (Context) constructor that sets the root view, because
                // the view is tagged right after this. Any reflection failure is rethrown.
                dataView = dataViewClass.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException("can't make " + dataViewClass.getName(), e);
            }
            dataView.getRootView().setTag(dataView);
        }
        // The adapter, position and listener are set before setData, so bindView can already read
        // get(key), getPosition and the listener.
        dataView.setAdapter(this, position);
        dataView.setOnItemClickListener(onItemClickListener);
        dataView.setData(getItem(position));
        if (onItemClickListener != null) {
            dataView.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, and the bean at that
                    // position is read again when the row is tapped.
                    onItemClickListener.onItemClick(getItem(position), position);
                }
            });
        }
        return dataView.getRootView();
    }
}
