package net.duohuo.magappx.common.base;

import android.support.v4.app.Fragment;

/**
 * The app's fragment: a tab or a part of a screen, opened by its scheme name.
 */
public class MagBaseFragment extends Fragment {
}
