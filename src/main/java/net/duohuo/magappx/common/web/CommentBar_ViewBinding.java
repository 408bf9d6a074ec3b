/*
 * Connects a CommentBar to its layout. The constructor finds each view by id, stores the eight
 * view fields and attaches one debouncing click listener to each of the seven clickable views. It
 * loads the contentHint string from resources last. unbind nulls the fields, detaches every
 * listener and clears the target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentBar_ViewBinding<T extends CommentBar> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps a clicked view so that unbind can remove its listener later.
   */
  private View view2131559599;

  private View view2131559199;

  private View view2131559600;

  private View view2131559391;

  private View view2131559606;

  private View view2131559604;

  private View view2131559601;

  @UiThread
  public CommentBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every id looked up here must exist in the
    // inflated view.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    view2131559599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.page, "field 'page' and method 'selectPage'");
    target.page = Utils.castView(view, R.id.page, "field 'page'", TextView.class);
    view2131559199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    // page_icon gets its own listener, which calls the same selectPage as page.
    view = Utils.findRequiredView(source, R.id.page_icon, "field 'pageIcon' and method 'selectPage'");
    target.pageIcon = Utils.castView(view, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    view2131559600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIcon' and method 'onApplauds'");
    target.applaudsIcon = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIcon'", ImageView.class);
    view2131559391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplauds();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'iconShare' and method 'onShare'");
    target.iconShare = Utils.castView(view, R.id.share_icon, "field 'iconShare'", ImageView.class);
    view2131559606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    // Views that have no click handler are looked up and cast in a single step.
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.commentNumberV = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentNumberV'", TextView.class);
    target.zanNumberV = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'zanNumberV'", TextView.class);
    // icon_share has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.icon_share, "method 'share'");
    view2131559604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    view2131559601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // CommentBar's constructor reads contentHint right after binding, so it must be set before
    // this constructor returns. It is resolved through the source view's context.
    target.contentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comment = null;
    target.page = null;
    target.pageIcon = null;
    target.applaudsIcon = null;
    target.iconShare = null;
    target.commentBar = null;
    target.commentNumberV = null;
    target.zanNumberV = null;

    // Removing the listeners stops the views from holding references to the target after
    // unbinding.
    view2131559599.setOnClickListener(null);
    view2131559599 = null;
    view2131559199.setOnClickListener(null);
    view2131559199 = null;
    view2131559600.setOnClickListener(null);
    view2131559600 = null;
    view2131559391.setOnClickListener(null);
    view2131559391 = null;
    view2131559606.setOnClickListener(null);
    view2131559606 = null;
    view2131559604.setOnClickListener(null);
    view2131559604 = null;
    view2131559601.setOnClickListener(null);
    view2131559601 = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
