package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "forumThreadList".
 */
public class ForumStyleListFragment extends MagBaseFragment {
}
