package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "datingIndex".
 */
public class MakeFriendsActivity extends MagBaseActivity {
}
