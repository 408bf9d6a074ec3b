package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.view.View;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * A page of a pager that hears when it comes into view and goes out of it, and the first time it
 * comes into view.
 */
public class UserBaseFragment extends MagBaseFragment {
    /**
     * Until a subclass sets this, visibility changes from setUserVisibleHint are dropped.
     * onViewCreated then catches up on a hint that is already true.
     */
    protected View mFragmentView;
    private boolean seen;
    private boolean visible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            show(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mFragmentView != null) {
            show(isVisibleToUser);
        }
    }

    private void show(boolean isVisible) {
        // A repeated state is ignored, so each callback fires once per real change.
        if (isVisible == visible) {
            return;
        }
        visible = isVisible;
        // The first-visible callback runs before the change callback, and only once per fragment
        // instance.
        if (isVisible && !seen) {
            seen = true;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(isVisible);
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
