/*
 * Connects GradeUpWindow's close and grade-description views to its onClickLayout and toGradeDes
 * methods. The constructor finds each view in the content view and keeps references to them, so
 * unbind can detach the listeners and drop the references.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GradeUpWindow_ViewBinding<T extends GradeUpWindow> implements Unbinder {
  protected T target;

  private View closeView;
  private View gradeDesView;


  @UiThread
  public GradeUpWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickLayout'");
    closeView = view;
    // DebouncingOnClickListener drops repeat taps that come in right after one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gradedes, "method 'toGradeDes'");
    gradeDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGradeDes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    closeView.setOnClickListener(null);
    closeView = null;
    gradeDesView.setOnClickListener(null);
    gradeDesView = null;

    target = null;
  }
}
