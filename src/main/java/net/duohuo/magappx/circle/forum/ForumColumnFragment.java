package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "forumColumn".
 */
public class ForumColumnFragment extends MagBaseFragment {
}
