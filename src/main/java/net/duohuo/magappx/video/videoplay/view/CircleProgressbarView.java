/*
 * Draws a progress ring: setPrecent stores the value and invalidates the view, and onDraw sweeps a
 * white arc clockwise from the top in proportion to it.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills as a download goes, from 0 to 100 percent.
 */
public class CircleProgressbarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int percent;

    public CircleProgressbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    public void setPrecent(int percent) {
        this.percent = percent;
        invalidate();
    }

    /**
     * Empties the ring.
     */
    public void reset() {
        setPrecent(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF ring = new RectF(6, 6, getWidth() - 6, getHeight() - 6);
        // An angle of -90 is twelve o'clock, and the sweep is 360 × percent / 100 in floating
        // point: 25 gives a 90-degree quarter. The percent is used as given.
        canvas.drawArc(ring, -90, 360f * percent / 100, false, paint);
    }
}
