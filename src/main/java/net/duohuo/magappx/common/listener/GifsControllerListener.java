/*
 * Starts a picture's animation, such as a GIF, once Fresco sets its final image in this view, by
 * acting as the controller listener of that load.
 */
package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Starts a picture's animation (a GIF) once it has loaded in its view.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    private final FrescoImageView view;

    public GifsControllerListener(FrescoImageView view, Context context) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // A still image brings no animatable, and a view that isn't shown (it or an ancestor
        // hidden, or detached) leaves the animation stopped.
        if (animatable != null && view.isShown()) {
            animatable.start();
        }
    }
}
