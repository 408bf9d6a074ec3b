package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of MagApplication: Fresco's native loader has no libraries here.
 */
public class TestMagApplication extends MagApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate() so that test mode is already in force while the application
        // starts.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
