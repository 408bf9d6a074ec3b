package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "login".
 */
public class LoginActivity extends MagBaseActivity {
}
