package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "fanslist".
 */
public class FansActivity extends MagBaseActivity {
}
