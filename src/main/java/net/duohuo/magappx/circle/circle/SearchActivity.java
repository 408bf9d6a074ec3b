package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "circleSearch".
 */
public class SearchActivity extends MagBaseActivity {
}
