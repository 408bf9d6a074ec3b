package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "rollingNotice".
 */
public class RollingNoticeActivity extends MagBaseActivity {
}
