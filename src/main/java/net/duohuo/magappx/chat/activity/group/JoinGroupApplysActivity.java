package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupchatapplylist".
 */
public class JoinGroupApplysActivity extends MagBaseActivity {
}
