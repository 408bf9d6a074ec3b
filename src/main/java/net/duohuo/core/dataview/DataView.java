package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

import butterknife.ButterKnife;

/**
 * One bound row or block: its view, with the views, clicks and injected fields bound when it is
 * set, and the data it shows.
 */
public abstract class DataView<T> {
    protected Context context;
    private View rootView;
    private T data;
    private int position;
    private BeanAdapter adapter;
    /** Hears a tap on this view's item, when a list or a screen asks to. */
    protected BeanAdapter.OnItemClickListener onItemClickListener;

    public DataView(Context context) {
        this.context = context;
    }

    /**
     * Binds at once; with the one-argument constructor, nothing is bound until setView.
     */
    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    /**
     * notifyChange may call this again with the same data, so it must redraw everything it shows.
     */
    public abstract void bindView(T data);

    /** Shows the data again, after it has changed in place. */
    public void notifyChange() {
        bindView(data);
    }

    public int getPosition() {
        return position;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    /**
     * A value set on the adapter that shows this view, or null.
     */
    public Object get(String key) {
        return adapter == null ? null : adapter.get(key);
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called by the adapter that shows this view at the position.
     */
    public void setAdapter(BeanAdapter adapter, int position) {
        // Called on every getView, so position is that of the row this view shows now.
        this.adapter = adapter;
        this.position = position;
    }
}
