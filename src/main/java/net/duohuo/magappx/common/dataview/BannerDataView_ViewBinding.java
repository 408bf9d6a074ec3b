/*
 * Binds BannerDataView's picture field to the view with id pic and forwards taps on it, through
 * ButterKnife's debouncing listener, to picClick. unbind nulls the field, takes the listener off
 * and clears target, so a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BannerDataView_ViewBinding<T extends BannerDataView> implements Unbinder {
  protected T target;

  /**
   * The picture view, kept so unbind can remove its click listener.
   */
  private View view2131559023;

  @UiThread
  public BannerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // The view is found once and cast, serving as both the field and the click source.
    View view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
    target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    view2131559023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frescoImageView = null;

    view2131559023.setOnClickListener(null);
    view2131559023 = null;

    this.target = null;
  }
}
