/*
 * Connects a PayPopWindow to its layout. The constructor looks up the title, box and viewFlipper
 * views in source and assigns them to the window's fields, then wires the pay button to toPay and
 * the wallet, WeChat Pay and Alipay options to payTypeChange. Each click goes through a debouncing
 * listener, so rapid repeat taps are collapsed. unbind undoes both steps and may run only once per
 * binding.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class PayPopWindow_ViewBinding<T extends PayPopWindow> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners later.
   */
  private View view2131558830;

  private View view2131559950;

  private View view2131559953;

  private View view2131559955;

  @UiThread
  public PayPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // The title id comes from net.duohuo.core.R, while the other ids here come from
    // net.duohuo.magapp.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_pay, "method 'toPay'");
    view2131558830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.mag_wallet, "method 'payTypeChange'");
    view2131559950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three payment options share one handler, which receives the tapped view so it can
        // tell which option was chosen.
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wxpay, "method 'payTypeChange'");
    view2131559953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.alipay, "method 'payTypeChange'");
    view2131559955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.box = null;
    target.viewFlipper = null;

    view2131558830.setOnClickListener(null);
    view2131558830 = null;
    view2131559950.setOnClickListener(null);
    view2131559950 = null;
    view2131559953.setOnClickListener(null);
    view2131559953 = null;
    view2131559955.setOnClickListener(null);
    view2131559955 = null;

    // Clearing target last is what makes a repeated unbind detectable.
    this.target = null;
  }
}
