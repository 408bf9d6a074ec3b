package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "datingChatPay".
 */
public class SayHelloActivity extends MagBaseActivity {
}
