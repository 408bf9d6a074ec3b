/*
 * Connects a UserInfoHeadView to its layout. The constructor looks up each view the header uses,
 * casts it to the field's type and stores it, attaches debounced click listeners to the coin,
 * level, sign-in and user areas that call the matching handler, and resolves the white color
 * against the context theme. References to the four clickable views are kept so unbind can detach
 * their listeners. unbind then clears every field it set and drops the target, and it may run only
 * once per binding.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView>
        implements Unbinder {
    protected T target;

    /**
     * Holds the coin area so unbind can remove its listener; the next three fields do the same for
     * the level, sign-in and user areas.
     */
    private View view2131560281;

    private View view2131560284;

    private View view2131560286;

    private View view2131560267;

    /**
     * Runs on the UI thread as marked; a missing view id or a view of the wrong type makes Butter
     * Knife throw here, with the quoted field or method name in the message.
     */
    @UiThread
    public UserInfoHeadView_ViewBinding(final T target, View source) {
        this.target = target;

        target.headV = Utils
                .findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.tagV = Utils
                .findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
        target.nameV = Utils
                .findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
        target.sexV = Utils
                .findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
        target.levelV = Utils
                .findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
        target.medalV = Utils
                .findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
        target.signatureV = Utils
                .findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
        // box1V is a plain View, so it is fetched without a type cast.
        target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
        target.coinNameV = Utils
                .findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
        target.coinNumberV = Utils
                .findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
        target.levelNameV = Utils
                .findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
        view2131560281 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
        // opens the page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded because scoreLayoutClick takes a View;
                // levelLayoutClick and signLayoutClick take none.
                target.scoreLayoutClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
        view2131560284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.levelLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_layout, "method 'signLayoutClick'");
        view2131560286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
        view2131560267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avatarLayoutClick(p0);
            }
        });

        // The color is resolved with the source view's theme, so a themed color resource is
        // honoured.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.white = Utils.getColor(res, theme, R.color.white);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null, because this method clears it last, and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.tagV = null;
        target.nameV = null;
        target.sexV = null;
        target.levelV = null;
        target.medalV = null;
        target.signatureV = null;
        target.box1V = null;
        target.coinNameV = null;
        target.coinNumberV = null;
        target.levelNameV = null;

        // Removing the listeners releases the anonymous classes that captured the target, so the
        // header can be collected after unbinding.
        view2131560281.setOnClickListener(null);
        view2131560281 = null;

        view2131560284.setOnClickListener(null);
        view2131560284 = null;

        view2131560286.setOnClickListener(null);
        view2131560286 = null;

        view2131560267.setOnClickListener(null);
        view2131560267 = null;


        this.target = null;
    }
}
