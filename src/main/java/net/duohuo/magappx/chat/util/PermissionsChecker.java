package net.duohuo.magappx.chat.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Checks the app's runtime permissions.
 */
public class PermissionsChecker {
    private final Context context;

    public PermissionsChecker(Context context) {
        // Keeps the application context, so a checker that is held on to doesn't keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public boolean judgePermissions(String... permissions) {
        // With no permissions given, this returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
