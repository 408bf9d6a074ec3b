package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "threadSort".
 */
public class ThreadSortActivity extends MagBaseActivity {
}
