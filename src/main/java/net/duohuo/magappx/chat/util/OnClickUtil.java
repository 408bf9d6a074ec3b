package net.duohuo.magappx.chat.util;

/**
 * Tells a second tap that comes too soon after the first.
 */
public class OnClickUtil {
    private static final long GAP = 500;
    private static long last;

    /**
     * True when the last tap was less than half a second ago; each call counts as a tap.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = android.os.SystemClock.uptimeMillis();
        boolean fast = now - last < GAP;
        last = now;
        return fast;
    }
}
