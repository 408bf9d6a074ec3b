package net.duohuo.magappx.info;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "infolist".
 */
public class InfoListFragment extends MagBaseFragment {
}
