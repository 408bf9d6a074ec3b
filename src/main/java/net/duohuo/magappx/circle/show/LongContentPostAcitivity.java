package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "longcontentPost".
 */
public class LongContentPostAcitivity extends MagBaseActivity {
}
