package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "clockInRemind".
 */
public class ClockInRemindActivity extends MagBaseActivity {
}
