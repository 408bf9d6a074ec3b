/*
 * Screen-size and density reads, soft-keyboard show and hide, and a pressed-alpha touch effect.
 * The size reads use the context given to init, or Ioc's application context when init wasn't
 * called.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.duohuo.core.ioc.Ioc;

/**
 * Screen sizes, the soft keyboard and the pressed look of views.
 */
public class IUtil {
    /**
     * Stays null until init is called; metrics and getStatusHeight then fall back to Ioc.
     */
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    private static DisplayMetrics metrics() {
        return (context != null ? context : Ioc.getApplicationContext()).getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusHeight() {
        Context c = context != null ? context : Ioc.getApplicationContext();
        // This looks up the platform's dimension by name; getIdentifier returns 0 when it is
        // absent, and 0 is then returned as the height.
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showSoftInput(View view) {
        // The input method shows only for a focused view, so focus is requested first.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * This hides by the view's window token, so the view doesn't need focus; a view not attached
     * to a window has no token.
     */
    public static void hideSoftInput(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The view turns half transparent while pressed; its click still fires.
     */
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        // This replaces any touch listener set on the view earlier.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Cancel also restores full alpha, for example when a parent takes over the
                    // gesture.
                    v.setAlpha(1f);
                }
                // Returning false leaves the event to the view's own handling, so clicks and long
                // presses still fire.
                return false;
            }
        });
    }
}
