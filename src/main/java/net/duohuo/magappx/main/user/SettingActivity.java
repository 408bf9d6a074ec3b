package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "setting".
 */
public class SettingActivity extends MagBaseActivity {
}
