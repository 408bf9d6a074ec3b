/*
 * Connects a UserPostHeadDataView to its layout: it finds the avatar, post box, icon and spacer
 * views, stores them in the target's fields, and makes a tap on the post box call post through a
 * debounced listener. unbind clears those fields, detaches the listener and may run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView>
        implements Unbinder {
    protected T target;

    private View view2131560290;

    @UiThread
    public UserPostHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.headV = Utils
                .findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        View view;
        // One lookup serves both the field and the click listener, so the same view is cast and
        // wired.
        view = Utils.findRequiredView(source, R.id.user_post_box, "field 'userPostBoxV' and method 'post'");
        target.userPostBoxV = Utils
                .castView(view, R.id.user_post_box, "field 'userPostBoxV'", LinearLayout.class);
        view2131560290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.post();
            }
        });
        target.postIconV = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'postIconV'", ImageView.class);
        target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Fails on a second call, because the target is cleared at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.userPostBoxV = null;
        target.postIconV = null;
        target.blankV = null;

        // Detaching the listener releases the anonymous class that captured the target.
        view2131560290.setOnClickListener(null);
        view2131560290 = null;


        this.target = null;
    }
}
