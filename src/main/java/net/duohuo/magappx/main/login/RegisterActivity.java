/*
 * Shows the profile step of registration. The user enters a nickname, sex, password and, when the
 * site allows it, an invite code. On submit it posts these together with the tokens and codes it
 * received as intent extras. On success it either moves on to UserMoreInfoActivity or, when the
 * site config turns that step off, announces the login and returns to IndexTabActivity.
 * LoadingIcon acts as the busy flag between the tap and the server's reply.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.register)
    @ClickAlpha
    View registerV;
    @BindView(R.id.register_icon)
    ImageView registerIcon;
    @BindView(R.id.register_text)
    TextView registerText;
    @BindView(R.id.invite_box)
    View inviteBoxV;
    @BindView(R.id.invite_tip)
    TextView inviteTipV;
    @BindView(R.id.invite_code)
    EditText inviteCodeV;
    @BindView(R.id.sex_man)
    DhCheckBox sexMan;
    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    TextView passwordShowOrHide;

    @Extra
    String code;
    @Extra(def = "register")
    String type;
    @Extra
    String accessToken;
    @Extra(def = "loginAccount")
    String accountType;
    @Extra(def = "")
    String name;
    @Extra(def = "")
    String heardUrl;
    @Extra
    String openid;
    @Extra
    String phone;
    @Extra(def = "")
    String security_code;

    /**
     * Besides animating the register icon, isLoading() on this object is what blocks a second
     * submit.
     */
    LoadingIcon loadingIcon;
    /**
     * Set only when invite registration is open; otherwise it keeps its default false, so the
     * invite check in onRegister never applies.
     */
    private boolean inviteCodeRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);
        loadingIcon = new LoadingIcon(registerIcon);
        setTitle("基本资料");

        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // The proxy does not default name, so an absent extra is turned into "" here;
        // setSelection(name.length()) then places the cursor at 0.
        if (name == null) {
            name = "";
        }
        nameV.setText(name);
        nameV.setSelection(name.length());
        // The label matches what onLogin will do. With isOpenMoreData == 1 it reads "下一步", because
        // another screen follows. Any other value gives "完成".
        registerText.setText(siteConfig.isOpenMoreData == 1 ? "下一步" : "完成");
        // Sets the starting alpha of the register label from the prefilled name, whether or not
        // setText above reached the text watcher.
        onTextChanged();
        // The two listeners set the other box to the opposite state, so man and woman act as one
        // two-way choice that starts on man.
        sexMan.setChecked(true);
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isChecked) {
                sexWoman.setChecked(!isChecked);
            }
        });
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isChecked) {
                sexMan.setChecked(!isChecked);
            }
        });

        if(SafeJsonUtil.getBoolean(siteConfig.open_invite_register)){
            inviteBoxV.setVisibility(View.VISIBLE);
            // The tip line is hidden when global_invite_register_tip is empty, so no blank row
            // shows above the field.
            inviteTipV.setVisibility(TextUtils.isEmpty(siteConfig.global_invite_register_tip) ? View.GONE : View.VISIBLE);
            inviteTipV.setText(siteConfig.global_invite_register_tip);
            inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);
            inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)" : "请输入邀请码(选填)");
        }else {
            inviteBoxV.setVisibility(View.GONE);
            inviteTipV.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.register)
    public void onRegister(View v) {
        // Taps during a pending request are ignored. The flag clears only in onLoginFail or
        // onLogin.
        if (loadingIcon.isLoading())
            return;
        // This local shadows the name field. The nickname sent and later passed on is the current
        // text in the box, not the prefilled extra.
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }

        // The invite code blocks submission only when the site marks it required. An optional,
        // empty code is still sent.
        if(inviteCodeRequired&&TextUtils.isEmpty(inviteCodeV.getText())){
            showToast("请输入邀请码");
            return;
        }

        loadingIcon.loading();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        params.put("nickname", name);
        params.put("head", heardUrl);
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("phone", phone);
        params.put("code", code);
        // The sex parameter is 1 when the man box is checked and 2 in every other case.
        params.put("sex", sexMan.isChecked() ? 1 : 2);
        params.put("security_code", security_code);
        params.put("password", passwordV.getText().toString());
        params.put("invitecode", inviteCodeV.getText());

        new UserApi(getActivity()).register(params, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                // Runs the callback's default failure handling first, then stops loading so the
                // user can tap again.
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // SiteConfig is read again at reply time, not taken from onCreate, to choose
                // between the extra-info screen and finishing the login.
                if (Ioc.get(SiteConfig.class).isOpenMoreData == 1) {
                    // 进行选择和完善选择
                    Intent it = new Intent();
                    it.setClass(getActivity(), UserMoreInfoActivity.class);
                    it.putExtra("name",name);
                    // The password is forwarded from UserPreference, not from passwordV, together
                    // with the nickname and accountType.
                    it.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
                    it.putExtra("accountType",accountType);
                    startActivity(it);
                }else {
                    // Without the extra step, listeners get "loginSuccess" and the stack is popped
                    // back to IndexTabActivity.
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }
                // The screen closes in both branches, so going back never returns to a form that
                // was already submitted.
                finish();
            }
        });
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // An empty name only dims the label to 0.6. The button still responds, and onRegister
        // shows the toast.
        boolean empty = TextUtils.isEmpty(nameV.getText().toString());
        ViewHelper.setAlpha(registerText, empty ? 0.6f : 1);
    }

    /**
     * The field is reached by position: it must stay the second child (index 1) of the clear
     * button's parent, or the cast fails or a different view is cleared.
     */
    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        ((EditText)((ViewGroup)v.getParent()).getChildAt(1)).setText("");
    }

    /**
     * @Title inviteCodeClear
     * @Description 清空邀请码
     */
    @OnClick(R.id.invite_code_clear)
    public void inviteCodeClear(View v) {
        inviteCodeV.setText("");
    }


    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        final TextView showV = (TextView) v;

        // The label text holds the state. "显示" means the password is masked now, so a tap unmasks
        // it and the label becomes "隐藏".
        if ("显示".equals(showV.getText())) {
            //如果选择显示密码
            showV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

}
