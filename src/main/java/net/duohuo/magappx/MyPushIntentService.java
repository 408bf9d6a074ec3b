package net.duohuo.magappx;

/**
 * The push service's helpers. Pushes don't reach this host (the push SDK is a stand-in), so only
 * the version check that gates a push's link is here.
 */
public class MyPushIntentService {

    /**
     * A dotted version as one comparable number: "5.2.1" is 5 * 10000 + 2 * 100 + 1; parts after
     * the third and text that isn't a number count as 0.
     */
    public static int getBuildVersion(String version) {
        int out = 0;
        // A null version reads as 0.
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        for (int i = 0; i < 3; i++) {
            int part = 0;
            try {
                // Missing parts count as 0: "5.2" gives 50200.
                part = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
            } catch (NumberFormatException e) {
                part = 0;
            }
            // Each part takes two decimal digits, so a part over 99 runs into the one before it:
            // "1.100.0" equals "2.0.0".
            out = out * 100 + part;
        }
        return out;
    }
}
