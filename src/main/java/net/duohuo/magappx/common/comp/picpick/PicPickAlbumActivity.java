package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "pic_pick_album".
 */
public class PicPickAlbumActivity extends MagBaseActivity {
}
