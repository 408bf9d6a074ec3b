package net.duohuo.magappx.info;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "subjectlist".
 */
public class SubjectListFragment extends MagBaseFragment {
}
