package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first; the Application registers it for their lifecycle.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();

    /**
     * The newest activity not yet destroyed, or null when there is none; it may be paused or
     * finishing.
     */
    Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes the activities opened after the newest one of the class; with none of that class
     * open, nothing is finished.
     */
    public void popUntil(Class<? extends Activity> clazz) {
        // Searches from the newest, so the newest activity of the class is the one kept.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (clazz.isInstance(activities.get(i))) {
                // Copied so the list may change while the activities above are finished.
                for (Activity above : new ArrayList<>(activities.subList(i + 1, activities.size()))) {
                    above.finish();
                }
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removed only on destroy, so a finishing activity stays listed until it is destroyed.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
