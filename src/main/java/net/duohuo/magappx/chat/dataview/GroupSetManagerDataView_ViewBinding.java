/*
 * Connects a GroupSetManagerDataView to its inflated layout. It assigns the avatar, badge, name,
 * cancel and swipe fields by id and type. Taps on the cancel button go to cancelClick and taps on
 * the member layout go to layoutClick. unbind nulls the fields, detaches both listeners and clears
 * the target, and throws if it is called a second time.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, and checked there to reject a repeated call.
   */
  protected T target;

  /**
   * These two views are kept only so unbind can detach their listeners: the cancel button and the
   * member layout.
   */
  private View view2131558596;

  private View view2131559790;

  @UiThread
  public GroupSetManagerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup fails with the quoted field description when the id is absent or has an
    // unexpected type.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // The cancel view is found once and used both as the cancelV field and as the click target.
    View view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131558596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // cancelClick takes no argument, so the clicked view p0 is not forwarded.
        target.cancelClick();
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    // The member layout is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
    view2131559790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.cancelV = null;
    target.swipeMenuLayoutV = null;

    // Detaching the listeners here breaks the link from the views back to the row after unbinding.
    view2131558596.setOnClickListener(null);
    view2131558596 = null;
    view2131559790.setOnClickListener(null);
    view2131559790 = null;

    this.target = null;
  }
}
