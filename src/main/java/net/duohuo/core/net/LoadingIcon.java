/*
 * Shows a view and spins it without end while loading, then stops and hides it; the loading flag
 * tracks which of the two was called last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * A spinning icon shown while a request runs.
 */
public class LoadingIcon {
    private final View icon;
    private boolean loading;

    public LoadingIcon(View icon) {
        this.icon = icon;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        icon.setVisibility(View.VISIBLE);
        // One full turn about the view's centre every 800 ms, repeated forever; the linear
        // interpolator keeps the speed even, with no slowing at the end of each turn.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        icon.startAnimation(spin);
    }

    public void stopLoading() {
        loading = false;
        // The infinite animation runs until it is cleared, so it is cleared before the view is
        // hidden.
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
    }
}
