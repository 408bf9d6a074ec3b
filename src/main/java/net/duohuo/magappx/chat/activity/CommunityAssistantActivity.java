package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "assistant".
 */
public class CommunityAssistantActivity extends MagBaseActivity {
}
