package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "toollist".
 */
public class ToolsActivity extends MagBaseActivity {
}
