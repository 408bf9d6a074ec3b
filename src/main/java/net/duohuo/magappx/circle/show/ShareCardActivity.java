package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "shareCard".
 */
public class ShareCardActivity extends MagBaseActivity {
}
