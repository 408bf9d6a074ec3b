package uk.co.senab.photoview.lately;

import android.view.View;

/**
 * Stand-in for the photo view library (not served here): hears a tap on a photo, at the tap's
 * place as a fraction of the photo's width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
