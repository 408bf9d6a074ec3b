/*
 * Covers registration, sign-in, sign-out and the run-after-login helper against StubServer. It
 * checks both the screens (toasts, finishing, started activities) and the server's account tables.
 * registerForm only fills the form without submitting, while login also taps the button, so some
 * tests put the user into the server table directly. listen appends event names to the shared
 * events list, which tests read after their own listen call.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import net.duohuo.Idle;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private StubServer server;
    /**
     * Event names in arrival order, filled by any listener that listen registers.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    private RegisterActivity registerForm(String name, String password) {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.password)).setText(password);
        return form;
    }

    private LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        Idle.tap(login.findViewById(R.id.login));
        return login;
    }

    /** Listens from now on; an event fired before, with nobody listening, is dropped. */
    private void listen(String name) {
        Ioc.get(EventBus.class).clearEvents(name);
        Ioc.get(EventBus.class).registerListener(name, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Only the name is kept, so assertions compare names in order.
                events.add(event.name);
                return true;
            }
        });
    }

    @Test
    public void aRegisteredUserSignsInAndTheirTokenGoesWithEachRequest() {
        RegisterActivity form = registerForm("alice", "secret");
        Idle.tap(form.findViewById(R.id.sex_woman));
        Idle.tap(form.findViewById(R.id.register));
        Idle.until(form::isFinishing);
        // The woman option is stored as sex 2 on the server.
        assertEquals(2, server.account.byName("alice").getIntValue("sex"));

        // Clearing the stored token makes checkLogin report signed out before the login form runs.
        Ioc.get(UserPreference.class).token = null;
        assertFalse(UserApi.checkLogin());
        listen("loginSuccess");
        LoginActivity login = login("alice", "secret");
        Idle.until(login::isFinishing);
        assertTrue(UserApi.checkLogin());
        // Exactly one loginSuccess event arrives after listen.
        assertEquals(List.of("loginSuccess"), events);
        final List<Boolean> answered = new ArrayList<>();
        // A request made after sign-in. Its success flag shows the server recognised the stored
        // token.
        Net.url(API.User.userProfileList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answered.add(result.success());
            }
        });
        Idle.until(() -> !answered.isEmpty());
        assertTrue("the server knew the user by the token", answered.get(0));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        // The form is built but never submitted, so bob exists only through the direct table entry
        // below with user id 1.
        registerForm("bob", "right");
        server.account.users.put(1, com.alibaba.fastjson.JSON.parseObject("{\"user_id\":1,\"name\":\"bob\",\"password\":\"right\"}"));
        LoginActivity login = login("bob", "wrong");
        // The toast carries the server's password error message.
        Idle.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserApi.checkLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyNameOrAMissingRequiredInviteCodeIsRefusedBeforeAnyRequest() {
        RegisterActivity form = registerForm("", "pw");
        Idle.tap(form.findViewById(R.id.register));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        SiteConfig site = Ioc.get(SiteConfig.class);
        // Turning on invite registration with the code required makes a blank invite code a local
        // refusal.
        site.open_invite_register = "1";
        site.register_invite_code_required = "1";
        form = registerForm("carol", "pw");
        Idle.tap(form.findViewById(R.id.register));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // An empty users table shows that neither refusal reached the server.
        assertTrue(server.account.users.isEmpty());
    }

    @Test
    public void aSecondTapWhileARegistrationRunsSendsNothing() {
        RegisterActivity form = registerForm("dave", "pw");
        // The handler is called twice with no wait between, so the first registration is still
        // running at the second call.
        form.onRegister(form.findViewById(R.id.register));
        form.onRegister(form.findViewById(R.id.register));
        Idle.until(form::isFinishing);
        // One user and no toast: the second call was dropped without a message.
        assertEquals(1, server.account.users.size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheMoreDataStepRegistrationLeadsToItAndItsDoneWaitsForRequiredFields() {
        // Turning on the more-data step makes registration open the extra profile screen, with the
        // name passed along.
        Ioc.get(SiteConfig.class).isOpenMoreData = 1;
        RegisterActivity form = registerForm("erin", "pw");
        Idle.tap(form.findViewById(R.id.register));
        Idle.until(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(UserMoreInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("erin", next.getStringExtra("name"));

        UserMoreInfoActivity more = Robolectric.buildActivity(UserMoreInfoActivity.class, next).setup().get();
        // Waits for the profile fields to load, more than one row.
        Idle.until(() -> ((android.widget.ListView) more.findViewById(R.id.listview)).getAdapter().getCount() > 1);
        listen("loginSuccess");
        Idle.tap(more.findViewById(R.id.navi_action_text));
        // Done refuses while required fields are empty, and the screen stays open.
        assertEquals("请完善资料后点击完成", ShadowToast.getTextOfLatestToast());
        assertFalse(more.isFinishing());

        // Sets a job on the server profile with id 1, which the done check then sees.
        server.account.profiles.get(1).put("job", "工程师");
        // Each poll taps done again and passes once a tap finishes the screen, so a tap made
        // before the new profile is read just retries.
        Idle.until(() -> { Idle.tap(more.findViewById(R.id.navi_action_text)); return more.isFinishing(); });
        assertTrue(events.contains("loginSuccess"));
    }

    /**
     * Builds a login callback that appends the given name to ran when it runs.
     */
    private static UserApi.LoginCallBack action(final List<String> ran, final String name) {
        return new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                ran.add(name);
            }
        };
    }

    @Test
    public void afterLoginWhileSignedOutOpensLoginAndRunsTheActionAfterSignIn() {
        Activity from = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        final List<String> ran = new ArrayList<>();
        UserApi.afterLogin(from, action(ran, "action"));
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // Signed out, afterLogin opens the login screen and holds the action back.
        assertTrue(ran.isEmpty());
        registerForm("frank", "pw");
        server.account.users.put(1, com.alibaba.fastjson.JSON.parseObject("{\"user_id\":1,\"name\":\"frank\",\"password\":\"pw\"}"));
        LoginActivity login = login("frank", "pw");
        // The held action runs once sign-in succeeds, and the login screen closes.
        Idle.until(() -> !ran.isEmpty());
        assertTrue(login.isFinishing());

        UserApi.afterLogin(from, action(ran, "now"));
        // Signed in, afterLogin runs the new action at once, so it lands right after the first.
        assertEquals(List.of("action", "now"), ran);
    }

    @Test
    public void signingOutFiresLoginOutAndClearsTheUser() {
        RegisterActivity form = registerForm("gina", "pw");
        Idle.tap(form.findViewById(R.id.register));
        // Registration alone signs the user in.
        Idle.until(UserApi::checkLogin);
        String token = Ioc.get(UserPreference.class).token;
        listen("loginOut");
        UserApi.logout();
        Idle.until(() -> !events.isEmpty());
        assertFalse(UserApi.checkLogin());
        // A new preference instance reads user id 0, so the cleared user is what is read back.
        assertEquals(0, new UserPreference(form).getUserId());
        // The server dropped the session for the old token.
        assertFalse(server.account.sessions.containsKey(token));
    }
}
