/*
 * Signs a new user in through the app's register call and polls until the login has really
 * switched, so calling it a second time moves the app to the other user.
 */
package net.duohuo.magappx;

import android.app.Activity;

import net.duohuo.Idle;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.core.ioc.Ioc;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a user through the app and waits until they are the one signed in; answers their id.
 */
public class SignIn {

    public static int as(String name) {
        // The token is read before registering so that the wait below can tell the new login from
        // one left over from an earlier SignIn in the same test.
        final String before = Ioc.get(UserPreference.class).token;
        // The activity is only created, not set up, because it serves only as the context UserApi
        // needs.
        Activity any = Robolectric.buildActivity(ShareCardActivity.class).get();
        Map<String, Object> form = new HashMap<>();
        form.put("nickname", name);
        form.put("password", "pw");
        // The callback does nothing, and completion is detected by polling instead.
        new UserApi(any).register(form, "loginAccount", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
            }
        });
        // Both conditions are needed, because after an earlier sign-in checkLogin is already true
        // and only the token change shows the new user is in.
        Idle.until(() -> UserApi.checkLogin() && !Ioc.get(UserPreference.class).token.equals(before));
        return Ioc.get(UserPreference.class).getUserId();
    }
}
