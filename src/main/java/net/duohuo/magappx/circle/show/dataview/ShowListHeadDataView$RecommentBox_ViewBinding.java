package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the views of one recommended show in the list head (ShowListHeadDataView.RecommentBox),
 * written as ButterKnife would generate it, since the compiler step can't take a nested class
 * whose outer class already has its binding.
 */
public class ShowListHeadDataView$RecommentBox_ViewBinding<T extends ShowListHeadDataView.RecommentBox> implements Unbinder {
  protected T target;

  @UiThread
  public ShowListHeadDataView$RecommentBox_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup fails at once if the view is missing or of another type, naming the field in the
    // message.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zanV'", ImageView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    target.playV = Utils.findRequiredViewAsType(source, R.id.play, "field 'playV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.tag = null;
    target.nameV = null;
    target.zanV = null;
    target.iconPlay = null;
    target.playV = null;
    // Clearing the fields and the target stops the box from holding onto its views after
    // unbinding.
    this.target = null;
  }
}
