/*
 * Renders the header of a user profile screen from a UserInfo: avatar, certification and medal
 * badges, name, group level, coin balance and signature, or a login prompt when nobody is signed
 * in. bindView chooses between those two looks on every bind. Each of the four click handlers
 * passes through checkLogin, which sends a signed-out user to the login screen instead. The avatar
 * URL seen on a bind is written to UserPreference, the same store UserPostHeadDataView reads its
 * avatar from. The proxy fills preference and siteConfig, and the generated binding fills the view
 * fields.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.tagv)
    FrescoImageView tagV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.coin_name)
    TextView coinNameV;
    @BindView(R.id.coin_number)
    TextView coinNumberV;
    @BindView(R.id.level_name)
    TextView levelNameV;

    @BindColor(R.color.white)
    int white;

    @Inject
    UserPreference preference;

    @Inject
    SiteConfig siteConfig;

    /**
     * Wraps an existing view and inflates nothing, so the caller supplies a view that already
     * holds the header layout.
     */
    public UserInfoHeadView(Context context,View convertView) {
        super(context, convertView);
    }

    public UserInfoHeadView(Context context) {
        super(context);
        // Inflating with a null parent means layout params from the XML root are not applied until
        // the view is attached somewhere.
        View v = LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
        setView(v);
    }

    @Override
    public void bindView(UserInfo userInfo) {
        // A null user leaves the view exactly as it was; it does not fall back to the login
        // prompt.
        if (userInfo == null) {
            return;
        }
        // Login state is checked before any field of userInfo is read, so a signed-out user sees
        // the prompt even when data was passed.
        if (!UserApi.checkLogin()) {
            showLogin();
            return;
        }
        // The circle border is set on every bind before loading, using the white resolved by the
        // binding.
        headV.setCircle(white);
        headV.loadView(userInfo.getHead(), R.drawable.default_avatar,true);
        // TextUtils.isEmpty treats null and "" alike; the badge is hidden for either and shown
        // again otherwise, so a rebound view keeps no stale badge.
        if(TextUtils.isEmpty(userInfo.getCertPicUrl())) {
            tagV.setVisibility(View.GONE);
        } else {
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(userInfo.getCertPicUrl(),R.color.image_def);
        }

        if(!TextUtils.isEmpty(userInfo.getMedalPicUrl())) {
            FrescoResizeUtil.loadPic(medalV,userInfo.getMedalPicUrl());
        }
        // Only a non-empty avatar URL is saved, so a response without one keeps the last cached
        // URL; commit persists it for UserPostHeadDataView, which reads preference.getHead().
        if (!TextUtils.isEmpty(userInfo.getHead())) {
            preference.setHead(userInfo.getHead());
            preference.commit();
        }
        nameV.setText(userInfo.getName());
        boolean hasLevelIcon = !TextUtils.isEmpty(userInfo.getGroupIconSrc());
        if(hasLevelIcon) {
            FrescoResizeUtil.loadPic(levelV,userInfo.getGroupIconSrc());
        }

        // The sex icon is hidden on every bind, whatever the data holds.
        sexV.setVisibility(View.GONE);

        // Restores the coin and level box that showLogin hides, for a view rebound after signing
        // in.
        box1V.setVisibility(View.VISIBLE);
        coinNameV.setText(userInfo.getCoinName());
        coinNumberV.setText(userInfo.getScore());
        levelNameV.setText(userInfo.getGroupName());

        String signature = userInfo.getSign();
        // A null or empty signature is replaced by a fixed placeholder text.
        if(TextUtils.isEmpty(signature)) {
            signature = "暂无签名";
        }
        signatureV.setText(signature);
    }


    /**
     * Switches to the signed-out look: prompt texts, the default head image loaded from an empty
     * URL, and the coin and level box hidden; the badge views are left as they were.
     */
    public void showLogin() {
        nameV.setText("点击登录");
        signatureV.setText("登录后查看更多");
        headV.loadView("", R.drawable.head_default);
        box1V.setVisibility(View.GONE);
    }


    /**
     * The user id in the score page URL comes from the preference, not from the bound UserInfo.
     */
    @OnClick({R.id.coin_layout})
    public void scoreLayoutClick(View view) {
        if(checkLogin()) {
            UrlScheme.toUrl(context, "https://site.example/mag/user/v1/user/scoreview?user_id=" +
                    preference.getUserId());
        }
    }


    @OnClick({R.id.level_layout})
    public void levelLayoutClick() {
        if(checkLogin()) {
            UrlScheme.toUrl(context, "https://site.example/mag/user/v1/user/level");
        }
    }

    @OnClick(R.id.sign_layout)
    public void signLayoutClick() {
        if(checkLogin()) {
            // A sign-in URL set in the site config wins; a null or empty one falls back to the
            // built-in page.
            if(TextUtils.isEmpty(siteConfig.signin)) {
                UrlScheme.toUrl(context,"https://site.example//mag/addon/v1/sign/signView");
            } else {
                UrlScheme.toUrl(context,siteConfig.signin);
            }

        }
    }

    @OnClick(R.id.userlayout)
    public void avatarLayoutClick(View view) {
        if(checkLogin()) {
            // Started for a result with the shared request code, so the hosting screen can
            // recognise the return from the edit screen.
            UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
        }
    }

    /**
     * Returns true when signed in; otherwise it opens the login screen as a side effect and
     * returns false, which every click handler uses to skip its own navigation.
     */
    public boolean checkLogin() {
        if(!UserApi.checkLogin()) {
            UrlSchemeProxy.login(context).go();
            return false;
        }
        return true;
    }
}
