/*
 * Connects a ReplyDataView to its layout. Five TextViews (reply info, reply content, content, time
 * tips and sender name) are looked up by id and written into the target's fields, and the reply
 * layout gets a debounced listener that calls replyLayoutClick. unbind nulls those fields,
 * detaches the listener and clears target, so a second call throws IllegalStateException.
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

public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  protected T target;

  private View replyLayoutView;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing or the view is not a TextView, and
    // the quoted field name appears in the error message.
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.timeTipsV = Utils.findRequiredViewAsType(source, R.id.timeTips, "field 'timeTipsV'", TextView.class);
    target.fromNameV = Utils.findRequiredViewAsType(source, R.id.fromName, "field 'fromNameV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'replyLayoutClick'");
    replyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replyInfoV = null;
    target.replyContentV = null;
    target.contentV = null;
    target.timeTipsV = null;
    target.fromNameV = null;

    replyLayoutView.setOnClickListener(null);
    replyLayoutView = null;

    this.target = null;
  }
}
