package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "videoRecord".
 */
public class VideoRecordActivity extends MagBaseActivity {
}
