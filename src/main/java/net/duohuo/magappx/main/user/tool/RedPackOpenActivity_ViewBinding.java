/*
 * Wires RedPackOpenActivity's seven view fields and its two click handlers to views in the given
 * source view, and clears them all in unbind.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class RedPackOpenActivity_ViewBinding<T extends RedPackOpenActivity> implements Unbinder {
  protected T target;

  private View openClickView;

  private View detailClickView;

  @UiThread
  public RedPackOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or has the
    // wrong type.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", SimpleDraweeView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", RelativeLayout.class);
    View view;
    // The open view serves as both the openV field and the onClick target, so one lookup fills
    // both.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    openClickView = view;
    // Debouncing drops rapid repeat taps, so one tap sends one claim request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    // detailV is cast to TextView after the plain lookup, because the same view also receives the
    // toDetail listener.
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null last, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.subtitleV = null;
    target.desV = null;
    target.box = null;
    target.openV = null;
    target.detailV = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    openClickView.setOnClickListener(null);
    openClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;

    this.target = null;
  }
}
