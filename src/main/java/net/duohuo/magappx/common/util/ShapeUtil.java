package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Backgrounds drawn in code.
 */
public class ShapeUtil {

    /**
     * Outlines the view with a rounded frame of the colour (a text view's text takes it too).
     */
    public static void shapeRect(View view, int radius, String color) {
        GradientDrawable shape = new GradientDrawable();
        // The radius is in pixels.
        shape.setCornerRadius(radius);
        // The frame is 1 pixel wide. color must be a string Color.parseColor takes, such as
        // "#RRGGBB"; others throw.
        shape.setStroke(1, Color.parseColor(color));
        view.setBackground(shape);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.parseColor(color));
        }
    }
}
