/*
 * Plays a video given by the intent's "url" and "urlPic" extras. The same play method is reused by
 * VideoPlayActivity with values from the server, so both screens need the video_play_activity
 * layout with its pic and videoView.
 */
package net.duohuo.magappx.video.videoplay;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.videoplay.view.MyVideoView;

/**
 * Plays the video at "url", with its still "urlPic" shown until it starts.
 */
public class VideoPicActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);
        play(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("urlPic"));
    }

    /** Shows the still, then plays the video over it once it is ready. */
    static void play(MagBaseActivity screen, String url, String still) {
        // The navigator bar is hidden while the video screen is shown.
        screen.getNavigator().setVisible(false);
        final FrescoImageView picV = (FrescoImageView) screen.findViewById(R.id.pic);
        picV.loadView(still, R.color.grey_dark);
        final MyVideoView videoView = (MyVideoView) screen.findViewById(R.id.videoView);
        // The listener is set before the URI, so it is in place when preparing finishes.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                picV.setVisibility(View.GONE);
                // Passes the video's own size so MyVideoView can keep its proportions.
                videoView.setVideoWH(mp.getVideoWidth(), mp.getVideoHeight());
                mp.start();
            }
        });
        // With no url, only the still shows.
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }
}
