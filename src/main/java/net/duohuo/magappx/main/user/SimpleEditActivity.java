package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "simple_edit".
 */
public class SimpleEditActivity extends MagBaseActivity {
}
