/*
 * Binds UserReplyActivity's list view, tab labels and underline views by id onto its fields,
 * throwing an exception that names the field when a required view is missing. Clicks on
 * forum_layout and show_layout go to liftAdapter and rightAdapter through debouncing listeners.
 * Both clickable views are kept so that unbind can remove their listeners. unbind nulls every
 * bound field and the target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserReplyActivity_ViewBinding<T extends UserReplyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the forum_layout view so unbind can detach its click listener.
   */
  private View view2131558942;

  /**
   * Holds the show_layout view for the same reason.
   */
  private View view2131558943;

  @UiThread
  public UserReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    view2131558942 = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    view2131558943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so this call is rejected instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    // The listeners are removed before the references are dropped, so the clickable views no
    // longer point back to the activity.
    view2131558942.setOnClickListener(null);
    view2131558942 = null;
    view2131558943.setOnClickListener(null);
    view2131558943 = null;

    this.target = null;
  }
}
