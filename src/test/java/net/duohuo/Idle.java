package net.duohuo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import net.duohuo.magappx.chat.util.OnClickUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the main looper until a condition holds, while replies arrive from other threads.
 */
public class Idle {

    /**
     * Taps the view, then runs the main looper and lets ButterKnife's click guard (one for all
     * views) take taps again: the guard resets through a post to the view, which a view outside a
     * screen (a pop-up's, here) never runs. OnClickUtil's guard forgets the tap before, which an
     * earlier test may have left within its half second: the test clock moves with the frames run.
     */
    public static void tap(View view) {
        set(OnClickUtil.class, "last", null);
        view.performClick();
        // Runs what the click posted before the guard is reset.
        shadowOf(Looper.getMainLooper()).idle();
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Static fields only, since the field is set on null. A renamed field fails the test instead
     * of being skipped.
     */
    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits at most 10 seconds of wall time, checking every 10 ms.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs first so replies already posted from other threads are handled before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
