package net.duohuo.magappx.chat.fragment;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "nearby".
 */
public class NearByFragment extends MagBaseFragment {
}
