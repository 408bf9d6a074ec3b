/*
 * Base for recycler adapters whose rows report taps and long presses to one shared listener.
 * Subclasses call listen on each holder they create, and setOnItemClickListener can swap the
 * listener at any time.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A recycler adapter whose rows tell taps and long presses to its listener.
 */
public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * May be null; the row handlers read it on every tap, so a listener set after the rows exist
     * still hears them.
     */
    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Has the row's taps reach the listener. */
    protected void listen(final RecyclerViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it follows inserts and moves made since
                    // binding, and it can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the press isn't consumed (false), so the view goes on to its
                // default handling.
                return onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
    }
}
