/*
 * Keeps a video's proportions: once setVideoWH stores the video's size and requests a layout,
 * onMeasure fits the width and derives the height from that size.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view that keeps the video's proportions within the width it is given.
 */
public class MyVideoView extends VideoView {
    private int videoWidth;
    private int videoHeight;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoWH(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both sizes are known, the view measures as a plain VideoView.
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        // The height scales with the width in integer math: 1080 wide for a 1920×1080 video gives
        // 1080 × 1080 / 1920 = 607.
        setMeasuredDimension(width, width * videoHeight / videoWidth);
    }
}
