/*
 * Shows a posting entry row on a user page: the signed-in user's cached avatar beside an icon for
 * either forum posts or show posts. The bound string selects the mode, and null hides the posting
 * box and shows a blank spacer instead. A tap goes through UserApi.afterLogin and then opens
 * either a posting target parsed from a JSON string in SiteConfig or, when none is configured, a
 * group tree page.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;
    @BindView(R.id.post_icon)
    ImageView postIconV;

    @BindView(R.id.blank)
    View blankV;
    @Inject
    UserPreference preference;

    @Inject
    SiteConfig config;

    /**
     * The only constructor; the view is always built from its own layout.
     */
    public UserPostHeadDataView(Context context ) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.user_post_item, null);
        setView(v);
    }

    @Override
    public void bindView(String postType) {
        // Null hides the box and shows the spacer; any non-null value, including an unknown type,
        // does the reverse.
        userPostBoxV.setVisibility(postType == null ? View.GONE : View.VISIBLE);
        blankV.setVisibility(postType != null ? View.VISIBLE : View.GONE);
        // Only the exact string "forum" picks the forum icon; every other value, null included,
        // gets the show icon.
        postIconV.setImageResource("forum".equals(postType) ? R.drawable.user_forum_post_icon : R.drawable.user_show_post_icon);
        // The avatar comes from the preference, not the bound data, so it shows the last URL
        // UserInfoHeadView saved.
        headV.loadView(preference.getHead(), R.color.image_def,true);
    }


    @OnClick({R.id.user_post_box})
    public void post() {
        // getContext() must be an Activity, or this cast throws ClassCastException on tap.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // getData() is the postType last passed to bindView, so the mode is fixed at
                    // bind time.
                    if ("forum".equals(getData())) {
                        if (TextUtils.isEmpty(config.jump_to_forum)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode +"://groupTree?type=1");
                        } else {
                            // The forum setting is parsed as a JSON object whose id, fid and name
                            // feed the post screen; fastjson returns null for an absent key.
                            JSONObject jsonObject = JSON.parseObject(config.jump_to_forum);
                            UrlSchemeProxy.threadPost(getContext()).circleId(jsonObject.getString("id"))
                                    .fid(jsonObject.getString("fid"))
                                    .name(jsonObject.getString("name")).go();
                        }
                    } else {
                        if (TextUtils.isEmpty(config.jump_to_circle)) {
                            // Same fallback as the forum branch: both open the group tree with
                            // type 1 when nothing is configured.
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode +"://groupTree?type=1");
                        } else {
                            // The circle setting uses only id and name; no fid is passed here.
                            JSONObject jsonObject = JSON.parseObject(config.jump_to_circle);
                            UrlSchemeProxy.showPost(getContext()).circle_id(jsonObject.getString("id"))
                                    .circleTitle(jsonObject.getString("name")).go();
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as malformed config JSON, is logged and the tap does
                    // nothing.
                    e.printStackTrace();
                }
            }
        });

    }

}
