package net.duohuo.magappx.main.user.fragment;

import net.duohuo.magappx.common.base.MagBaseFragment;

/**
 * Shown for the scheme name "userPhotoAlbum".
 */
public class UserPhotoAlbumFragment extends MagBaseFragment {
}
