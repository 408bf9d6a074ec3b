/*
 * Binds a list of beans to rows of a single layout. Each holder is inflated and wired to the item
 * listener once, then filled again through convert on every bind.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A recycler adapter of one row layout; convert fills a row from its bean.
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter {
    private final Context context;
    private final int layoutId;
    /**
     * Held as given, and getItemCount follows its size, so whoever changes the list must notify
     * the adapter.
     */
    private final List<T> beans;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> beans) {
        this.context = context;
        this.layoutId = layoutId;
        this.beans = beans;
    }

    protected abstract void convert(RecyclerViewHolder holder, T bean, int position);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached to it, so parent's layout params apply and
        // RecyclerView adds the row itself.
        RecyclerViewHolder holder = new RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        listen(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, beans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}
