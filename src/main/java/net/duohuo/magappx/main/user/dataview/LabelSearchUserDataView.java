/*
 * Shows one user row in a label search result list: avatar, optional certification badge,
 * signature, name box and a follow button. bindView fills the row, and bindFollow sets the button
 * from isFans, where -1 means not followed. Tapping the button while not following sends a follow
 * request through attentionToNet, which on success sets both the button and the item to 0.
 * Otherwise the tap opens the user's home page, just as tapping the row does. Both click paths run
 * inside the callback given to UserApi.afterLogin.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {
    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.sign)
    TextView signV;
    @BindView(R.id.follow)
    TextView followV;

    UserNameDataView nameDataView;

    private boolean isNoAttention;

    /**
     * Logged-in user's id, read once here; bindFollow hides the button on the row whose id matches
     * it.
     */
    private int myId;

    public LabelSearchUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.label_search_user_item, null);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        setView(view);
        myId = Ioc.get(UserPreference.class).getUserId();
    }

    @Override
    public void bindView(LabelSearchUserItem data) {
        nameDataView.setData(data);
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);

        // Visibility is set in both branches because the row is rebound to other items.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }

        signV.setText(data.getDes());
        bindFollow(data.getIsFans());
    }

    @OnClick(R.id.follow)
    public void followClick(){
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Decided from the item's current isFans: -1 sends the follow request, while 0 or
                // any other value opens the profile.
                LabelSearchUserDataView.this.isNoAttention = -1 == getData().getIsFans();
                if (isNoAttention) {
                    attentionToNet("https://server.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                    return;
                }
                itemClick();
            }
        });
    }

    /**
     * Sends user_id for this row, plus remove_his only when isRemove is true. Only a successful
     * reply with mark -1 updates the button and the item; any other mark leaves both as they were.
     */
    public void attentionToNet(String url, boolean isRemove, int mark) {
        Net net = Net.url(url);
        if (isRemove) {
            net.param("remove_his", mark);
        }
        net.param("user_id", getData().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if (data.success() && mark == -1) {
                    bindFollow(0);
                    getData().setIsFans(0);
                }
            }
        });
    }

    private void bindFollow(int isFans) {
        isNoAttention = -1 == isFans;
        followV.setText(isNoAttention ? "关注" : "已关注");
        followV.setBackgroundResource(isNoAttention ?
                R.drawable.shape_rectange_attention : R.drawable.shape_rectange_unattention);
        followV.setVisibility(myId == getData().id ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.item)
    public void itemClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.userHome(getContext())
                        .userId("" + getData().getId())
                        .go();
            }
        });
    }
}
