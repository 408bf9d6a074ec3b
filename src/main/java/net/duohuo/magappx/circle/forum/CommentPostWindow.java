package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "quickcomment".
 */
public class CommentPostWindow extends MagBaseActivity {
}
