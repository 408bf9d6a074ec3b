package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "punchCardList".
 */
public class ClockinActivity extends MagBaseActivity {
}
