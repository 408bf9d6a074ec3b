package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "comment".
 */
public class CommentActivity extends MagBaseActivity {
}
