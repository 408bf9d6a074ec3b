package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "allCoupon".
 */
public class AllCouponActivity extends MagBaseActivity {
}
