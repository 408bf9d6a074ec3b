package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.Map;

/**
 * The session: signing in, registering and signing out, with the signed-in user kept in
 * UserPreference. The screens hear of it through the "loginSuccess" and "loginOut" events.
 */
public class UserApi {
    private final Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    /** What runs once the user is signed in; onLoginFail when a sign-in or registration fails. */
    public abstract static class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }

    /**
     * Signed in means a positive user id and a non-empty token. A user id of 12 with a null token
     * counts as signed out.
     */
    public static boolean checkLogin() {
        UserPreference preference = Ioc.get(UserPreference.class);
        return preference.getUserId() > 0 && !TextUtils.isEmpty(preference.token);
    }

    /**
     * Runs the action now when the user is signed in; else opens the login screen and runs it
     * when "loginSuccess" comes.
     */
    public static void afterLogin(Context context, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        // The tag ties the listener to this callback, so the listener can unregister itself alone.
        final String tag = "afterLogin" + System.identityHashCode(callBack);
        // an older sign-in must not run this action
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", tag, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The listener unregisters first, so the action runs at most once, even if
                // "loginSuccess" fires again.
                bus.unregisterListener("loginSuccess", tag);
                // The session is checked again because the event alone does not prove a user was
                // kept.
                if (checkLogin()) {
                    callBack.onLogin();
                }
                return true;
            }
        });
        UrlSchemeProxy.login(context).go();
    }

    /**
     * The reply is handled by signIn, which keeps the user and the password given here.
     */
    public void login(String name, String pswd, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("username", name);
        net.param("password", pswd);
        net.param("accountType", accountType);
        net.post(signIn(pswd, callBack));
    }

    /**
     * Registers with the form's values; a new user is signed in at once.
     */
    public void register(Map<String, Object> params, String accountType, LoginCallBack callBack) {
        // Null values are left out of the request. The kept password is read back from params, so
        // "password" must be a String or absent.
        Net net = Net.url(API.User.register);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                net.param(e.getKey(), e.getValue());
            }
        }
        net.param("accountType", accountType);
        net.post(signIn((String) params.get("password"), callBack));
    }

    /** Signs out: the user is cleared and "loginOut" fired once the server has ended the session. */
    public static void logout() {
        // No progress is shown. A refused sign-out leaves the local user and token in place, and
        // no "loginOut" is fired.
        Net.url(API.User.loginOut).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    UserPreference preference = Ioc.get(UserPreference.class);
                    preference.userId = 0;
                    preference.token = null;
                    preference.head = null;
                    preference.pswd = null;
                    preference.commit();
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                }
            }
        });
    }

    /** Keeps the user the reply names as the signed-in one. */
    private Task<Result> signIn(final String pswd, final LoginCallBack callBack) {
        // On a refused reply or a network error, onLoginFail runs and UserPreference is left
        // untouched.
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    callBack.onLoginFail();
                    return;
                }
                JSONObject user = result.getData();
                UserPreference preference = Ioc.get(UserPreference.class);
                // A missing "user_id" reads as 0, which checkLogin treats as signed out.
                preference.userId = user.getIntValue("user_id");
                preference.token = user.getString("token");
                preference.head = user.getString("head");
                preference.pswd = pswd;
                // The user is committed before onLogin, so the callback and checkLogin already see
                // the new user.
                preference.commit();
                callBack.onLogin();
            }

            @Override
            public void onError() {
                callBack.onLoginFail();
            }
        };
    }
}
