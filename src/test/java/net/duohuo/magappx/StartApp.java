/*
 * Runs the app's start path under Robolectric with native graphics on a fixed 360x640 dp xhdpi
 * screen. The order matters. The stub server starts first so the app's requests are answered, and
 * permissions are granted before the launcher activity is built. Then the test waits for the
 * splash screen to finish, starts whichever activity it launched, and waits for the
 * "index_fragment" page config before it walks the view tree and draws the window into a bitmap.
 */
package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.Idle;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.ChannelPushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * Starts the app as a user would (README: the start command): the backend stand-in, then the
 * launcher screen with its permissions granted, past the splash to the main screen, whose text is
 * printed and whose picture is written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        // These permissions are granted before any activity exists, so no runtime permission
        // request interrupts the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The intent comes from the package manager, as a home-screen launch would, rather than
        // naming an activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ChannelPushActivity splash = Robolectric.buildActivity(ChannelPushActivity.class, launch).setup().get();
        System.out.println("splash: " + ((TextView) splash.findViewById(R.id.close)).getText());
        Idle.until(splash::isFinishing);
        // The main screen's class is read from the intent the splash started, so the test follows
        // whichever screen the app picks.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends android.app.Activity> screen = Class.forName(next.getComponent().getClassName())
                .asSubclass(android.app.Activity.class);
        android.app.Activity main = Robolectric.buildActivity(screen, next).setup().get();
        // The main screen's content depends on this page config, so printing before it loads would
        // capture an incomplete screen.
        Idle.until(() -> Ioc.get(ConfigService.class).loadPage("index_fragment") != null);
        System.out.println("main screen: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "  ");
        View root = main.getWindow().getDecorView();
        // After setup the decor view has been laid out at the configured screen size, and the
        // bitmap is made to match it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/main-screen.png");
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with all its
     * children, and the indent is passed on unchanged, so every printed line shares it.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text print nothing, but a ViewGroup subclass among them would
        // still be descended into below.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
