package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "grouplistActivity".
 */
public class GroupListActivity extends MagBaseActivity {
}
