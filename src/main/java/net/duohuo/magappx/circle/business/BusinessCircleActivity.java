package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "business_circle".
 */
public class BusinessCircleActivity extends MagBaseActivity {
}
