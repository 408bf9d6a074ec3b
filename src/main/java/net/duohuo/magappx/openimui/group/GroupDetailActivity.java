package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupchatdetail".
 */
public class GroupDetailActivity extends MagBaseActivity {
}
