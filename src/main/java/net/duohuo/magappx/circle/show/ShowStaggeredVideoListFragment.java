package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "showStaggeredVideoListFragment".
 */
public class ShowStaggeredVideoListFragment extends MagBaseFragment {
}
