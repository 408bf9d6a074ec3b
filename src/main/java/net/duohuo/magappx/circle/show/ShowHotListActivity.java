package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupContentRank".
 */
public class ShowHotListActivity extends MagBaseActivity {
}
