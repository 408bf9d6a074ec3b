package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "photoActivity".
 */
public class PhotoShopActivity extends MagBaseActivity {
}
