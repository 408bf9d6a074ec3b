package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "activitylist".
 */
public class AllFindActivityFragment extends MagBaseFragment {
}
