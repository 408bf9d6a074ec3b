package net.duohuo.magappx;

import android.app.Application;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;

/**
 * The app's Application: hands its context to Ioc and has the open activities tracked before any
 * screen starts.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
    }
}
