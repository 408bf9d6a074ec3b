/*
 * onTouchEvent keeps the point where the latest press went down. The click listener installed by
 * setOnPhotoTapListener turns that point into fractions of the view's width and height for the tap
 * listener. update sets the aspect ratio from a photo's pixel size.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

/**
 * A photo shown whole at its own proportions, that tells a tap on it.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private OnPhotoTapListener onPhotoTapListener;
    private float downX;
    private float downY;

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener onPhotoTapListener) {
        this.onPhotoTapListener = onPhotoTapListener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PhotoDraweeView.this.onPhotoTapListener != null) {
                    // A press at x 150 in a 600 wide view gives 0.25. Math.max(1, ...) keeps a
                    // zero size from dividing by zero.
                    PhotoDraweeView.this.onPhotoTapListener.onPhotoTap(v, downX / Math.max(1, getWidth()), downY / Math.max(1, getHeight()));
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        // The event still goes to the superclass, which is what detects the click.
        return super.onTouchEvent(event);
    }

    /** Takes the photo's size, so the view keeps its proportions. */
    public void update(int width, int height) {
        // A zero or negative dimension leaves the earlier ratio in place.
        if (width > 0 && height > 0) {
            setAspectRatio((float) width / height);
        }
    }
}
