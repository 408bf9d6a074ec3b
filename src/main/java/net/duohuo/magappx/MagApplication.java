package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.magappx.common.net.RequestInterceptor;
import net.duohuo.magappx.common.view.dialog.MagDialog;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * The app's Application: hands its context to Ioc, has the open activities tracked, and sets up
 * the app's dialogs, the shared HTTP client and the image pipeline before any screen starts.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: every Ioc.get below needs the context init stores.
        Ioc.init(this);
        // Registered before any screen starts, so getCurrentActivity, and with it Net's progress
        // dialog, sees every open activity.
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
        Ioc.bind(IDialog.class, new MagDialog());
        // Bound before the client is built, since the builder takes the jar from Ioc.
        Ioc.bind(CookieJar.class, new SimpleCookieJar());
        // This binding replaces the plain client Ioc would otherwise make, so Net's requests carry
        // the cookies and the interceptor.
        Ioc.bind(OkHttpClient.class, new OkHttpClient.Builder().cookieJar(Ioc.get(CookieJar.class))
                .addInterceptor(new RequestInterceptor()).build());
        Fresco.initialize(this);
    }
}
