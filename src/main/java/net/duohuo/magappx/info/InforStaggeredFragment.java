package net.duohuo.magappx.info;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "infoWaterfallList".
 */
public class InforStaggeredFragment extends MagBaseFragment {
}
