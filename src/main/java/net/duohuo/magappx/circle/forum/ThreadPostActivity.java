package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "threadPost".
 */
public class ThreadPostActivity extends MagBaseActivity {
}
