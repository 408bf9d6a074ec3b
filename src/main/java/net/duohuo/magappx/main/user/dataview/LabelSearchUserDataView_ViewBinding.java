/*
 * Connects a LabelSearchUserDataView to its inflated layout. The constructor looks up the head,
 * badge, sign and follow views by id, stores them in the target's fields, and attaches debounced
 * click listeners that call followClick and itemClick. unbind clears those fields and listeners
 * and must be called only once; a second call throws IllegalStateException because target is
 * already null.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LabelSearchUserDataView_ViewBinding<T extends LabelSearchUserDataView> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners; followView is the same view as target.followV.
     */
    private View followView;
    private View itemView;

    @UiThread
    public LabelSearchUserDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
        // The follow view is both a field and a click target, so it is found once and then cast
        // for the field.
        View view = Utils.findRequiredView(source, R.id.follow, "field 'followV' and method 'followClick'");
        target.followV = Utils.castView(view, R.id.follow, "field 'followV'", TextView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.itemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.signV = null;
        target.followV = null;

        followView.setOnClickListener(null);
        followView = null;
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
