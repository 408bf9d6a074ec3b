package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "showPost".
 */
public class ShowPostActivity extends MagBaseActivity {
}
