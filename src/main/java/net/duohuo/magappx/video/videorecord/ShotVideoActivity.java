package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "seniorShortVideo".
 */
public class ShotVideoActivity extends MagBaseActivity {
}
