/*
 * Connects a UserAuthenticationDataView to its layout and resources. Five views are stored in the
 * target's fields, and the change and item views get debounced listeners for changeClick and
 * itemClick. Five status colors are read from the source view's context. unbind clears the views
 * and listeners but leaves the color ints on the target, and it throws IllegalStateException if
 * called twice.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserAuthenticationDataView_ViewBinding<T extends UserAuthenticationDataView> implements Unbinder {
    protected T target;

    private View changeView;
    private View itemView;

    @UiThread
    public UserAuthenticationDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.stateV = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateV'", TextView.class);
        target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
        // The change view is both the changeV field and the changeClick target, so a single lookup
        // covers both.
        View view = Utils.findRequiredView(source, R.id.change, "field 'changeV' and method 'changeClick'");
        target.changeV = Utils.castView(view, R.id.change, "field 'changeV'", TextView.class);
        changeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClick();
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

        // Colors resolve against the source view's theme, so themed color resources follow the
        // hosting context.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();

        // These are plain ints, not views, so unbind does not null them.
        target.red = Utils.getColor(res, theme, R.color.red);
        target.blue = Utils.getColor(res, theme, R.color.blue);
        target.green = Utils.getColor(res, theme, R.color.green);
        target.yellow = Utils.getColor(res, theme, R.color.yellow);
        target.grey_light = Utils.getColor(res, theme, R.color.grey_light);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.picV = null;
        target.nameV = null;
        target.stateV = null;
        target.signV = null;
        target.changeV = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the target.
        changeView.setOnClickListener(null);
        changeView = null;
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
