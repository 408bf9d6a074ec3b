package net.duohuo.magappx.info;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "channelList".
 */
public class ChanelListFragment extends MagBaseFragment {
}
