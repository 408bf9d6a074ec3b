package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "rankList".
 */
public class RankListActivtiy extends MagBaseActivity {
}
