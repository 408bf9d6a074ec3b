/*
 * Connects a MakeFriendBoxDataView to its layout. Four views are looked up and stored in the
 * target's fields, and the greet view gets a debounced listener that passes the clicked view to
 * onGreet. unbind clears those fields and the listener, and it throws IllegalStateException if
 * called again after target was cleared.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class MakeFriendBoxDataView_ViewBinding<T extends MakeFriendBoxDataView> implements Unbinder {

    protected T target;
    /**
     * Only the greet view gets a listener, so it is the only view kept for unbind.
     */
    private View greetView;

    @UiThread
    public MakeFriendBoxDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // The title id comes from net.duohuo.core.R and the other three from net.duohuo.magapp.R;
        // the inflated layout must contain a view for each of them.
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.open_making_friends, "field 'desV'", TextView.class);
        target.charmV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.charm_vlaue, "field 'charmV'", TextView.class);
        target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
        View view;
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.greet, "method 'onGreet'");
        greetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGreet(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleV = null;
        target.desV = null;
        target.charmV = null;

        target.headV = null;

        greetView.setOnClickListener(null);
        greetView = null;

        this.target = null;
    }
}
