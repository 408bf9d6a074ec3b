package net.duohuo.magappx.common.util;

/**
 * Values kept for diagnosis: the last main-tab config that was loaded.
 */
public class MonitorCenter {
    /**
     * Static, so it lasts only as long as the process; null until set.
     */
    public static String loadConfig;
}
