package net.duohuo.magappx.more;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "search".
 */
public class ShortSearchActivity extends MagBaseActivity {
}
