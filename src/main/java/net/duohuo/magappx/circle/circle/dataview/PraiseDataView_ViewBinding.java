/*
 * Connects a PraiseDataView to its member row layout. The constructor stores the required head,
 * badge, name, sex and row views in the target's fields. It also sends row clicks to memberClick
 * through a debouncing listener. unbind clears all of that, and like other Unbinders it must be
 * called at most once.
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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PraiseDataView_ViewBinding<T extends PraiseDataView> implements Unbinder {
    /**
     * Cleared by unbind, so a later unbind call sees null and throws.
     */
    protected T target;

    /**
     * Kept so unbind can remove the row's click listener after the target field is nulled.
     */
    private View itemView;

    @UiThread
    public PraiseDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
        target.itemV = view;
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so memberClick can apply its touch fade to the
                // view that was actually tapped.
                target.memberClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throwing here stops a double unbind from dereferencing itemView after it has been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.sexV = null;
        target.itemV = null;

        // Clearing the listener keeps the row view from holding the released target through the
        // anonymous class.
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
