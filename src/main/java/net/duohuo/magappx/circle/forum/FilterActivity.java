package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "filter_activity".
 */
public class FilterActivity extends MagBaseActivity {
}
