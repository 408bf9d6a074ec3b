package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * A Fresco view that loads a picture by address with a placeholder drawable or colour, decoded at
 * the size given with setWidthAndHeight, as a circle or with round corners when asked.
 */
public class FrescoImageView extends SimpleDraweeView {
    private int width;
    private int height;
    private ControllerListener controllerListener;
    private Integer circleBorderColor;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies to the next loadView; zero or negative in either leaves pictures decoded at full
     * size.
     */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    /** Round corners of the radius in pixels. */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    public void asCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /** A circle drawn with a border of the colour. */
    public void setCircle(int borderColor) {
        // Only stored here; it takes effect on the next loadView with circle true.
        circleBorderColor = borderColor;
    }

    public void loadView(String url, int defaultRes) {
        loadView(url, defaultRes, false);
    }

    /**
     * Shows the picture at the address, with the resource (a drawable or a colour) until it has
     * loaded, when it fails, and when the address is empty.
     */
    public void loadView(String url, int defaultRes, boolean circle) {
        // Set on every load, so a recycled view drops its previous placeholder.
        getHierarchy().setPlaceholderImage(defaultRes);
        getHierarchy().setFailureImage(defaultRes);
        // With circle false, any rounding set before, for example by asCircle, stays.
        if (circle) {
            RoundingParams rounding = RoundingParams.asCircle();
            if (circleBorderColor != null) {
                // The border width 2f is in pixels.
                rounding.setBorder(circleBorderColor, 2f);
            }
            getHierarchy().setRoundingParams(rounding);
        }
        // An empty or null address starts no request.
        if (TextUtils.isEmpty(url)) {
            setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        // The listener may be null, and passing the old controller lets Fresco reuse it rather
        // than make a new one.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    public void loadCircleView(String url, int defaultRes, boolean circle) {
        loadView(url, defaultRes, circle);
    }

    public void loadLocalImage(String path, int defaultRes) {
        // Turns a file path into a file: address so it goes through the same loading.
        loadView(Uri.fromFile(new java.io.File(path)).toString(), defaultRes);
    }
}
