package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen, under any views added on top, with a cancel
 * row. A tap on a choice closes it and passes the choice's index to the listener.
 */
public class ActionSheet {
    /**
     * The sheet passes the choice's index as the item.
     */
    public interface OnActionClickListener<T> {
        void onAction(T item);
    }

    private final Context context;
    private final List<CharSequence> items = new ArrayList<>();
    private final List<View> topViews = new ArrayList<>();
    private OnActionClickListener<Integer> listener;
    private Dialog dialog;
    private LinearLayout box;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(List<CharSequence> items) {
        // Adds to the choices already set; only setItems(item, true) clears them.
        this.items.addAll(items);
    }

    public void setItems(String... items) {
        this.items.addAll(Arrays.asList(items));
    }

    /**
     * With clear, the choices set before are dropped and this one is the first.
     */
    public void setItems(String item, boolean clear) {
        if (clear) {
            items.clear();
        }
        items.add(item);
    }

    public void addItemView(View view) {
        topViews.add(view);
    }

    public int getItemCount() {
        return items.size();
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // The sheet's views are built anew on each show.
        View view = LayoutInflater.from(activity).inflate(R.layout.action_sheet, null);
        box = (LinearLayout) view.findViewById(R.id.items);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes; the listener isn't called.
                dialog.dismiss();
            }
        });
        dialog = bottomDialog(activity, view);
        update();
        dialog.show();
    }

    /** A dialog holding the view along the bottom of the screen, across its width. */
    public static Dialog bottomDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Shows the choices as they are now. */
    public void update() {
        // Before show there is nothing to fill; the choices are drawn when show calls update.
        if (box == null) {
            return;
        }
        // Cleared first so that repeated updates don't duplicate rows.
        box.removeAllViews();
        for (View top : topViews) {
            // A view can have only one parent, so a top view is taken out of an earlier sheet's
            // box before being added here.
            if (top.getParent() != null) {
                ((ViewGroup) top.getParent()).removeView(top);
            }
            box.addView(top);
        }
        for (int i = 0; i < items.size(); i++) {
            View row = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, box, false);
            ((TextView) row.findViewById(R.id.name)).setText(items.get(i));
            // The index counts only the choices, not the top views: the first choice is 0.
            final int index = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the listener runs.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onAction(index);
                    }
                }
            });
            box.addView(row);
        }
    }
}
