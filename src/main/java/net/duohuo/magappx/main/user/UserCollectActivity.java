package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "userCollection".
 */
public class UserCollectActivity extends MagBaseActivity {
}
