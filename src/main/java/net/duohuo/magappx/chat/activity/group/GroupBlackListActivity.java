package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupBlack".
 */
public class GroupBlackListActivity extends MagBaseActivity {
}
