/*
 * Binds the header's views, colours and click handlers into a CircleTabHeadView, and undoes that
 * on unbind. The constructor looks up each id in source and fails if one is missing or of the
 * wrong type. It wires the three slot layouts to layoutClick through debouncing listeners, and
 * fills the arrays in slot order 1 to 3, so index i of layouts, titles and lines refers to one
 * slot. unbind clears the target's fields and the listeners, and may run only once.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * tabsBox and tabs are not set here, because the target assigns tabsBox itself before binding.
 */
public class CircleTabHeadView_ViewBinding<T extends CircleTabHeadView> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listeners set on the three slot views.
     */
    private View layout1View;
    private View layout2View;
    private View layout3View;


    @UiThread
    public CircleTabHeadView_ViewBinding(final T target, View source) {
        this.target = target;

        target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", ViewGroup.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        View view;
        view = Utils.findRequiredView(source, R.id.layout1, "method 'layoutClick'");
        layout1View = view;
        // The debouncing listener drops a click that arrives before the main thread has handled
        // the previous one, so a fast double tap does not run layoutClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout2, "method 'layoutClick'");
        layout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout3, "method 'layoutClick'");
        layout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick(p0);
            }
        });
        // The same slot views found above for the click listeners are looked up again to fill the
        // layouts array.
        target.layouts = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", ViewGroup.class),Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", ViewGroup.class));
        target.titles = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.title1, "field 'titles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class),Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class));
        target.lines = Utils.arrayOf(Utils.findRequiredView(source, R.id.title_line1, "field 'lines'"), Utils.findRequiredView(source, R.id.title_line2, "field 'lines'"),Utils.findRequiredView(source, R.id.title_line3, "field 'lines'"));
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Colours are resolved against the theme of the source view's context.
        target.grey = Utils.getColor(res, theme, R.color.grey_dark);
        target.link = Utils.getColor(res, theme, R.color.link);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of running on fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabsLayout = null;
        target.item = null;
        target.line = null;
        target.layouts = null;
        target.titles = null;
        target.lines = null;

        layout1View.setOnClickListener(null);
        layout1View = null;
        layout2View.setOnClickListener(null);
        layout2View = null;
        layout3View.setOnClickListener(null);
        layout3View = null;
        this.target = null;
    }
}
