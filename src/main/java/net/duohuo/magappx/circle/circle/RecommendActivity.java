package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "recommend".
 */
public class RecommendActivity extends MagBaseActivity {
}
