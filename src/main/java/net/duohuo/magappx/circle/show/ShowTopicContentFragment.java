package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "topicContentList".
 */
public class ShowTopicContentFragment extends MagBaseFragment {
}
