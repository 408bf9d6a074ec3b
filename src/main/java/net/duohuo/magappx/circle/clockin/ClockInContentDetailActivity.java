package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "punchCardContentView".
 */
public class ClockInContentDetailActivity extends MagBaseActivity {
}
