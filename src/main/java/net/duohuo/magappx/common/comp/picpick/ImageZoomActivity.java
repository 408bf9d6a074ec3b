package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "image_zoom".
 */
public class ImageZoomActivity extends MagBaseActivity {
}
