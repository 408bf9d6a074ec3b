package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "allBusiness".
 */
public class AllBusinessActivity extends MagBaseActivity {
}
