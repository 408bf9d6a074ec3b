/*
 * Connects VideoPicFragment's three view fields and its click handler to views found in the given
 * source view, and undoes that in unbind.
 */
package net.duohuo.magappx.main.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.video.videoplay.view.CircleProgressbarView;
import net.duohuo.magappx.video.videoplay.view.MyVideoView;

public class VideoPicFragment_ViewBinding<T extends VideoPicFragment> implements Unbinder {
  protected T target;

  private View videoPicBoxView;

  @UiThread
  public VideoPicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", MyVideoView.class);
    target.frescoImageView = Utils.findRequiredViewAsType(source, R.id.frescoView, "field 'frescoImageView'", PhotoDraweeView.class);
    target.progressbarView = Utils.findRequiredViewAsType(source, R.id.circleProgress, "field 'progressbarView'", CircleProgressbarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.video_pic_box, "method 'frescoViewClick'");
    videoPicBoxView = view;
    // The debouncing listener drops rapid repeat clicks, so frescoViewClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frescoViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.frescoImageView = null;
    target.progressbarView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    videoPicBoxView.setOnClickListener(null);
    videoPicBoxView = null;

    this.target = null;
  }
}
