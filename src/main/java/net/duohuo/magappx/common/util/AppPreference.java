package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings on this device.
 */
public class AppPreference {
    private final SharedPreferences prefs;
    /** Whether the first-run guide has been shown. */
    public boolean hasShowGuide;
    /** Whether the user gets the weather pushes. */
    public boolean weatherPush;

    public AppPreference(Context context) {
        prefs = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
        // Fields hold the stored values from construction on.
        load();
    }

    /**
     * Overwrites any field changes not yet committed.
     */
    public void load() {
        hasShowGuide = prefs.getBoolean("hasShowGuide", false);
        weatherPush = prefs.getBoolean("weatherPush", false);
    }

    /**
     * Writes both fields synchronously; field changes without a commit are lost when the object
     * goes.
     */
    public void commit() {
        prefs.edit().putBoolean("hasShowGuide", hasShowGuide).putBoolean("weatherPush", weatherPush).commit();
    }
}
