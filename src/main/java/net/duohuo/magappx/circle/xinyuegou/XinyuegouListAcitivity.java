package net.duohuo.magappx.circle.xinyuegou;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "xygBusinessCircle".
 */
public class XinyuegouListAcitivity extends MagBaseActivity {
}
