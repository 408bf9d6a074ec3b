/*
 * Connects a JoinCircleDataView to its row layout. The constructor looks up each required child
 * view of source, stores it in the target's fields, and points the add, exit and row clicks at the
 * target's handlers through debouncing listeners. unbind then clears those fields and listeners.
 * It can run only once per binding, because it nulls target and a second call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which makes this field the guard against
     * unbinding twice.
     */
    protected T target;

    /**
     * The clickable views are kept here so unbind can remove their listeners even after the
     * target's fields are cleared.
     */
    private View addView;
    private View exitView;
    private View itemView;

    @UiThread
    public JoinCircleDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
        View view;
        // The view is fetched as a plain View first so the same reference can be cast for the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
        target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
        addView = view;
        // A debouncing listener drops fast repeat taps, which keeps one tap from sending the join
        // or leave request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        // The exit icon calls the same addClick as the add icon, so both share one toggle.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
        target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
        target.itemV = view;
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after clearing, fails here instead of calling methods on
        // listener views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconV = null;
        target.msgDotV = null;
        target.nameV = null;
        target.desV = null;
        target.addV = null;
        target.exitV = null;
        target.itemV = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into a target that has been released.
        addView.setOnClickListener(null);
        addView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
