/*
 * Connects a BrowseRecordsDataView to its inflated layout. The constructor fills the swipe layout
 * and text fields and attaches click listeners that forward to desClick and deleteClick. It keeps
 * both clicked views so unbind can detach their listeners. unbind clears every reference and may
 * run only once per binding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BrowseRecordsDataView_ViewBinding<T extends BrowseRecordsDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the text view that carries the click listener, so unbind can remove it.
   */
  private View view2131558593;

  private View view2131559043;

  @UiThread
  public BrowseRecordsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    View view;
    // The text view is looked up once and used both as the desV field and as the click source. A
    // required lookup throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'desClick'");
    target.desV = Utils.castView(view, R.id.des, "field 'desV'", TextView.class);
    view2131558593 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not open the URL twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desClick();
      }
    });
    // The delete button gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    view2131559043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeMenuLayoutV = null;
    target.desV = null;

    view2131558593.setOnClickListener(null);
    view2131558593 = null;
    view2131559043.setOnClickListener(null);
    view2131559043 = null;

    this.target = null;
  }
}
