package net.duohuo.magappx.chat.util;

/**
 * Tells a second tap that comes too soon after the first.
 */
public class OnClickUtil {
    private static final long GAP = 500;
    private static Long last;

    /**
     * True when the last tap came less than half a second before this one; each call counts as a
     * tap.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = android.os.SystemClock.uptimeMillis();
        // The first call is never fast. Taps at 1000 and 1400 ms count as fast; taps at 1000 and
        // 1500 do not.
        boolean fast = last != null && now > last && now - last < GAP;
        last = now;
        return fast;
    }
}
