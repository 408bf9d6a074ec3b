/*
 * Binds the popup's four text views and two click handlers, and clears them on unbind. Confirm and
 * cancel are each looked up once, checked as TextView and stored in the target. Each gets a
 * debouncing listener: confirm calls confirmClick with the view, and cancel calls cacelClick.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class DialogPopWindow_ViewBinding<T extends DialogPopWindow> implements Unbinder {
    protected T target;

    private View confirmView;
    private View cancelView;

    @UiThread
    public DialogPopWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and appears in the error if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'confirmClick'");
        target.confirmV = Utils.castView(view, R.id.confirm, "field 'confirmV'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cacelClick'");
        target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cacelClick();
            }
        });
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        // The title id comes from the core library's R class, unlike the other ids.
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.confirmV = null;
        target.cancelV = null;
        target.contentV = null;
        target.titleV = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        this.target = null;
    }
}
