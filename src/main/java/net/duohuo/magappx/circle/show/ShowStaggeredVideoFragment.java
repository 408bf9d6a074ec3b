package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "showStaggeredVideolist".
 */
public class ShowStaggeredVideoFragment extends MagBaseFragment {
}
