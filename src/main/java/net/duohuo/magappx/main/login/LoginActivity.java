/*
 * Signs the user in from the name and password fields through UserApi.login. The account type
 * comes from the "accountType" extra and falls back to "loginAccount". On success it fires
 * "loginSuccess" on the EventBus, which lets UserApi.afterLogin listeners run their waiting
 * action, and then closes. A second button opens RegisterActivity.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "login": sign-in with account and password, and the way into
 * registration. A sign-in fires "loginSuccess" and closes the screen; a refused one shows the
 * server's message.
 */
public class LoginActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        setTitle("登录");
        final EditText nameV = (EditText) findViewById(R.id.name);
        final EditText passwordV = (EditText) findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameV.getText().toString();
                String password = passwordV.getText().toString();
                // Empty fields stop here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                    showToast("请输入用户名和密码");
                    return;
                }
                String accountType = getIntent().getStringExtra("accountType");
                // Only onLogin is overridden, so a refused or failed sign-in leaves the screen
                // open with the fields as typed.
                new UserApi(getActivity()).login(name, password, TextUtils.isEmpty(accountType) ? "loginAccount" : accountType,
                        new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // The event is fired before finish, so listeners waiting in
                                // UserApi.afterLogin see the stored session at once.
                                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                                finish();
                            }
                        });
            }
        });
        findViewById(R.id.to_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration opens on top of this screen rather than replacing it.
                startActivity(new Intent(getActivity(), RegisterActivity.class));
            }
        });
    }
}
