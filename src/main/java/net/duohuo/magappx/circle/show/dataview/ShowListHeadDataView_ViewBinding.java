/*
 * Binds a ShowListHeadDataView's view fields to the views found under a source view, and routes
 * five click targets to its handler methods. The constructor looks up each view by ID and casts
 * it. Every clickable view is also kept in a private field so that unbind can remove its listener
 * later. unbind reverses the work: it nulls the target's fields, detaches the five listeners, then
 * drops the target, and a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * T lets a subclass of ShowListHeadDataView reuse this binding; target becomes null only when
 * unbind finishes.
 */
public class ShowListHeadDataView_ViewBinding<T extends ShowListHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these private View fields holds one clickable view so unbind can clear its listener;
   * they are set only in the constructor.
   */
  private View view2131558468;

  private View view2131559861;

  private View view2131559787;

  private View view2131558635;

  private View view2131560130;

  @UiThread
  public ShowListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Only this lookup is optional, so iconV is left null when the layout has no icon view. Every
    // other lookup here is required, and ButterKnife throws if its ID is missing or the view has
    // the wrong type.
    target.iconV = Utils.findOptionalViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.infoV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.info, "field 'infoV'", TextView.class);
    // One lookup serves both the addV field and the addClick handler, so the view is found once,
    // cast for the field, and reused for the listener.
    View view = Utils.findRequiredView(source, net.duohuo.core.R.id.add, "field 'addV' and method 'addClick'");
    target.addV = Utils.castView(view, net.duohuo.core.R.id.add, "field 'addV'", ImageView.class);
    view2131558468 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap reaches
    // addClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    target.createTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.create_time, "field 'createTimeV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.open, "field 'openV' and method 'onClick'");
    target.openV = Utils.castView(view, net.duohuo.magapp.R.id.open, "field 'openV'", ImageView.class);
    view2131559861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.topicTopLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic_top_line, "field 'topicTopLineV'");
    // topicMoreV and showBoxV are plain View fields, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic_more, "field 'topicMoreV' and method 'topicMoreClick'");
    target.topicMoreV = view;
    view2131559787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.show_box, "field 'showBoxV' and method 'showBoxClick'");
    target.showBoxV = view;
    view2131558635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBoxClick(p0);
      }
    });
    target.topicBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic_box, "field 'topicBox'", LinearLayout.class);
    target.recommentsLine = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.recomments, "field 'recommentsLine'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.layout, "field 'layout'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.view_line, "field 'viewLine'");
    // to_hot has a handler but no field, so its view is kept only in the private field for unbind;
    // unlike the other handlers, toHot takes no argument.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_hot, "method 'toHot'");
    view2131560130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHot();
      }
    });
    // The three topic titles and the three topic images go into arrays whose index order follows
    // topic1 to topic3.
    target.topicsV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic1, "field 'topicsV'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic2, "field 'topicsV'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic3, "field 'topicsV'", TextView.class));
    target.topicsImgV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic1_img, "field 'topicsImgV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic2_img, "field 'topicsImgV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.topic3_img, "field 'topicsImgV'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call nulls target at its end, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.infoV = null;
    target.addV = null;
    target.createTimeV = null;
    target.openV = null;
    target.picV = null;
    target.desV = null;
    target.topicTopLineV = null;
    target.topicMoreV = null;
    target.showBoxV = null;
    target.topicBox = null;
    target.recommentsLine = null;
    target.layout = null;
    target.viewLine = null;
    target.topicsV = null;
    target.topicsImgV = null;

    // Each anonymous listener holds the target, so removing the listeners stops the views from
    // keeping it reachable after unbind.
    view2131558468.setOnClickListener(null);
    view2131558468 = null;
    view2131559861.setOnClickListener(null);
    view2131559861 = null;
    view2131559787.setOnClickListener(null);
    view2131559787 = null;
    view2131558635.setOnClickListener(null);
    view2131558635 = null;
    view2131560130.setOnClickListener(null);
    view2131560130 = null;

    this.target = null;
  }
}
