/*
 * Connects a JoinGroupApplyDataView to its inflated layout. It assigns the avatar, badge, name,
 * reason, agree button, delete label and swipe layout fields by id and type. Taps on the agree
 * button are routed to agreeClick and taps on the delete label to deleteClick. unbind reverses
 * this exactly once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where it is checked so that a repeated unbind
   * throws.
   */
  protected T target;

  /**
   * These two views are kept only so unbind can remove their listeners: the agree button and the
   * delete label.
   */
  private View view2131559161;

  private View view2131559163;

  @UiThread
  public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails at once with the quoted field description if the layout lacks the
    // id or the view has another type.
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // The agree view is cast to Button, matching the declared field type, and is reused as the
    // click target.
    View view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
    target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
    view2131559161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    // The delete label is both a field and a click target; its listener passes the clicked view on
    // to deleteClick.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
    view2131559163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    // The swipe layout only gets a field, which deleteClick uses to close the menu after a
    // successful delete.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, before the already nulled listener views are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.headTag = null;
    target.nameV = null;
    target.contentV = null;
    target.agreeV = null;
    target.deleteV = null;
    target.swipeMenuLayoutV = null;

    // Removing the listeners means a click after unbinding can no longer reach the cleared row.
    view2131559161.setOnClickListener(null);
    view2131559161 = null;
    view2131559163.setOnClickListener(null);
    view2131559163 = null;

    this.target = null;
  }
}
