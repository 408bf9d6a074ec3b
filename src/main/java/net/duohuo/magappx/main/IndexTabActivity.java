package net.duohuo.magappx.main;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "mainIndex".
 */
public class IndexTabActivity extends MagBaseActivity {
}
