package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "groupCateIndex".
 */
public class ClassifyAdditionActivity extends MagBaseActivity {
}
