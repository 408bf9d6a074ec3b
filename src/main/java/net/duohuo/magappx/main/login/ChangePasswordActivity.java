package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "change_pwd".
 */
public class ChangePasswordActivity extends MagBaseActivity {
}
