/*
 * Wires an AllMerchantDataView to its inflated layout using ButterKnife. The constructor looks up
 * the seven view fields by ID and hooks the row's click to merchantLayoutClick. It then resolves
 * the four colour resources against the context's theme into the target's int fields. unbind
 * reverses the lookups: it nulls the fields, detaches the click listener and drops the target, and
 * it may run only once.
 */
package net.duohuo.magappx.circle.business.dataview;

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
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView_ViewBinding<T extends AllMerchantDataView> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable row so that unbind can remove its listener.
     */
    private View view2131559006;

    @UiThread
    public AllMerchantDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, if the ID is missing from the layout or the view has the wrong type.
        target.businessHeadV = Utils.findRequiredViewAsType(source, R.id.businessHead, "field 'businessHeadV'",
                FrescoImageView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'",
                TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout,
                "field 'topicFlowLayoutV'", FlowLayout.class);
        target.addressV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressV'", TextView.class);
        target.distanceV = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceV'", TextView.class);
        target.likeV = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.merchantLayout, "method 'merchantLayoutClick'");
        view2131559006 = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the current
        // click has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.merchantLayoutClick();
            }
        });

        // The colours are resolved through the theme so that themed colour resources give the
        // right value.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // These fill the fields the AllMerchantDataView constructor copies into its tagTextColors
        // array.
        target.pink = Utils.getColor(res, theme, R.color.pink);
        target.green = Utils.getColor(res, theme, R.color.green);
        target.cyan = Utils.getColor(res, theme, R.color.cyan);
        target.violet_stop_car = Utils.getColor(res, theme, R.color.violet_stop_car);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.businessHeadV = null;
        target.titleV = null;
        target.desV = null;
        target.topicFlowLayoutV = null;
        target.addressV = null;
        target.distanceV = null;
        target.likeV = null;

        // Detaching the listener releases the anonymous class that holds a reference to target.
        view2131559006.setOnClickListener(null);
        view2131559006 = null;

        this.target = null;
    }
}
