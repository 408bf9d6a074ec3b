/*
 * Wires TopicItemDataView to its layout. The constructor fills the four view fields by id and
 * makes the item_view container call onClick through a debounced listener. unbind clears the
 * fields and removes that listener, and throws if called twice.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class TopicItemDataView_ViewBinding<T extends TopicItemDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the item container.
   */
  private View itemView;

  @UiThread
  public TopicItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // icon and info resolve through the core package's R imported above, while name,
    // openParticipation and item_view use the full magapp path. These ids must match the ones
    // TopicItemDataView declares.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.openPartivipationV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'onClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.infoV = null;
    target.openPartivipationV = null;

    // The listener is removed before the reference is dropped, so taps no longer reach the data
    // view.
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
