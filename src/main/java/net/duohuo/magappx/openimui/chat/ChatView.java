package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "chat".
 */
public class ChatView extends MagBaseActivity {
}
