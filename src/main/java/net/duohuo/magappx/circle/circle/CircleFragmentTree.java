package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "groupTree".
 */
public class CircleFragmentTree extends MagBaseFragment {
}
