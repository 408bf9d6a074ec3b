/*
 * Binds the views of a layout that shows two items side by side onto a FroumDataView. The
 * constructor looks up every required view under source, stores some of them on the target, and
 * attaches six click listeners that call target methods. Each pair of views (a first one and its
 * second-item counterpart) goes into a two-element array, with the first item at index 0 and the
 * second at index 1. unbind undoes all of this once, after construction: it clears the target's
 * fields, removes the listeners and drops every reference.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * T can be FroumDataView or any subclass. The binder keeps the target until unbind so that it can
 * clear the fields it set.
 */
public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  protected T target;

  /**
   * These fields hold each view that received a click listener, so unbind can detach the listener
   * later. Use the names as they stand.
   */
  private View view2131559819;

  private View view2131559408;

  private View view2131559413;

  private View view2131559824;

  private View view2131559424;

  private View view2131559415;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    // The target is stored first because unbind reads it, and a null target marks the binding as
    // already cleared.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text describes the
    // field and method involved, and the error message uses it.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    // Of the clickable views, only this one is also kept on the target. The other five live only
    // in this binder's fields.
    target.bigPicListTwoV = view;
    view2131559415 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls itemTwoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131559408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    view2131559819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    view2131559824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131559413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131559424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Each array holds exactly two views, the first item's view at index 0 and the second item's
    // at index 1. Code that indexes by item position depends on this order.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    // This pair uses the ids des and des2 rather than the _two suffix, but it is still ordered
    // first item then second.
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields the constructor assigned are cleared. The method-only views were never
    // stored on the target.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Each listener is removed before its reference is dropped. Otherwise a view that outlives the
    // binding would keep calling into the target.
    view2131559415.setOnClickListener(null);
    view2131559415 = null;
    view2131559408.setOnClickListener(null);
    view2131559408 = null;
    view2131559819.setOnClickListener(null);
    view2131559819 = null;
    view2131559824.setOnClickListener(null);
    view2131559824 = null;
    view2131559413.setOnClickListener(null);
    view2131559413 = null;
    view2131559424.setOnClickListener(null);
    view2131559424 = null;

    // Setting target to null arms the check at the top of unbind against a repeat call.
    this.target = null;
  }
}
