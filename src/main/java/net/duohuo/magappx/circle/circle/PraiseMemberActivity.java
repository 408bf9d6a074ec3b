package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "praiseMember".
 */
public class PraiseMemberActivity extends MagBaseActivity {
}
