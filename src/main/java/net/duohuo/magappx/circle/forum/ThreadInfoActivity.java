package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "threadInfo".
 */
public class ThreadInfoActivity extends MagBaseActivity {
}
