/*
 * Binds the twelve view fields of CombPicDataView from its layout and routes clicks on its six
 * picture views to picClick, passing on the clicked view so picClick can read that view's tag.
 * Each required lookup throws, naming the field, when the id is missing or the view has the wrong
 * type. The six clickable views are kept in fields so unbind can take their listeners off; unbind
 * also nulls every bound field and target, so a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CombPicDataView_ViewBinding<T extends CombPicDataView> implements Unbinder {
  protected T target;

  /**
   * One field per clickable picture, declared in the order bound below: firstPic, secondPic,
   * thirdPic, fourthPic, rl_second_pic and rl_first_pic.
   */
  private View view2131559273;

  private View view2131559275;

  private View view2131559279;

  private View view2131559281;

  private View view2131559283;

  private View view2131559277;

  @UiThread
  public CombPicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Taps are debounced by ButterKnife's DebouncingOnClickListener, which ignores a click that
    // follows another too closely.
    View view = Utils.findRequiredView(source, R.id.firstPic, "field 'firstPicV' and method 'picClick'");
    target.firstPicV = Utils.castView(view, R.id.firstPic, "field 'firstPicV'", FrescoImageView.class);
    view2131559273 = view;
    // The listener passes p0, the view tapped, so one picClick serves all six pictures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // The local view is reused for each clickable picture; its value is stored in that picture's
    // own field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.secondPic, "field 'secondPicV' and method 'picClick'");
    target.secondPicV = Utils.castView(view, R.id.secondPic, "field 'secondPicV'", FrescoImageView.class);
    view2131559275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdPic, "field 'thirdPicV' and method 'picClick'");
    target.thirdPicV = Utils.castView(view, R.id.thirdPic, "field 'thirdPicV'", FrescoImageView.class);
    view2131559279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthPic, "field 'forthPicV' and method 'picClick'");
    target.forthPicV = Utils.castView(view, R.id.fourthPic, "field 'forthPicV'", FrescoImageView.class);
    view2131559281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // The containers and line views get no listener; resetVisible only switches their visibility.
    target.rlFirstV = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirstV'", RelativeLayout.class);
    target.rlSeondV = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSeondV'", RelativeLayout.class);
    target.lineFirstV = Utils.findRequiredView(source, R.id.line_first, "field 'lineFirstV'");
    target.lineScondV = Utils.findRequiredView(source, R.id.line_second, "field 'lineScondV'");
    view = Utils.findRequiredView(source, R.id.rl_second_pic, "field 'rlSecondPic' and method 'picClick'");
    target.rlSecondPic = Utils.castView(view, R.id.rl_second_pic, "field 'rlSecondPic'", FrescoImageView.class);
    view2131559283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rlFirstPic' and method 'picClick'");
    target.rlFirstPic = Utils.castView(view, R.id.rl_first_pic, "field 'rlFirstPic'", FrescoImageView.class);
    view2131559277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // CombPicDataView's constructor sets combPicBoxV's height right after setView, so these
    // lookups must have run by then.
    target.combPicItemV = Utils.findRequiredView(source, R.id.comb_pic_item, "field 'combPicItemV'");
    target.combPicBoxV = Utils.findRequiredViewAsType(source, R.id.comb_pic_box, "field 'combPicBoxV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.rlFirstV = null;
    target.rlSeondV = null;
    target.lineFirstV = null;
    target.lineScondV = null;
    target.rlSecondPic = null;
    target.rlFirstPic = null;
    target.combPicItemV = null;
    target.combPicBoxV = null;

    // Each kept picture loses its listener before its reference is dropped, so a later tap no
    // longer calls into the released target.
    view2131559273.setOnClickListener(null);
    view2131559273 = null;
    view2131559275.setOnClickListener(null);
    view2131559275 = null;
    view2131559279.setOnClickListener(null);
    view2131559279 = null;
    view2131559281.setOnClickListener(null);
    view2131559281 = null;
    view2131559283.setOnClickListener(null);
    view2131559283 = null;
    view2131559277.setOnClickListener(null);
    view2131559277 = null;

    this.target = null;
  }
}
