/*
 * Asks the server for the video of the content given by the "contentId" extra, then hands the
 * reply's video_url and pic to VideoPicActivity.play on this screen.
 */
package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Plays the video of the content "contentId", as the server gives it.
 */
public class VideoPlayActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);
        Net.url(API.Show.contentVideo).param("content_id", getIntent().getStringExtra("contentId")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is shown and the navigator stays visible.
                if (result.success()) {
                    // A reply without video_url passes null, so only the still appears.
                    VideoPicActivity.play(VideoPlayActivity.this, result.getData().getString("video_url"),
                            result.getData().getString("pic"));
                }
            }
        });
    }
}
