package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "atFans".
 */
public class AtFansActivity extends MagBaseActivity {
}
