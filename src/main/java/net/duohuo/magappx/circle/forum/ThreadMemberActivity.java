package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "threadMember".
 */
public class ThreadMemberActivity extends MagBaseActivity {
}
