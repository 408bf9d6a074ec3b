package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "user_tools".
 */
public class UserToolActivity extends MagBaseActivity {
}
