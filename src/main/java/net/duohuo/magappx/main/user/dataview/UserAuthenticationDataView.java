/*
 * Shows one of the user's certification entries: its picture, name, description and a colored
 * status label, plus a change control on approved entries. bindView maps the status code to the
 * label's text, color and background, and marks the approved entry whose id equals the stored
 * "myCertId" value as current. Tapping the row opens the entry's link. Tapping the change control
 * on a different approved entry asks the server to make it the current certificate and then
 * refreshes the list. Both actions run inside the callback given to UserApi.afterLogin.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

public class UserAuthenticationDataView extends DataView<UserAuthenticationItem> {

    /**
     * Status colors, filled from resources by the binding constructor.
     */
    @BindColor(R.color.red)
    int red;

    @BindColor(R.color.blue)
    int blue;

    @BindColor(R.color.green)
    int green;

    @BindColor(R.color.yellow)
    int yellow;

    @BindColor(R.color.grey_light)
    int grey_light;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.state)
    TextView stateV;

    @BindView(R.id.sign)
    TextView signV;

    @BindView(R.id.change)
    TextView changeV;

    public UserAuthenticationDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_authentication_data_view, null);
        setView(view);
    }

    @Override
    public void bindView(UserAuthenticationItem data) {
        picV.loadView(data.getCertPicUrl(), R.color.image_def);
        nameV.setText(data.getName());
        // Hidden by default with INVISIBLE, so the slot keeps its space; only status 1 makes it
        // visible again.
        changeV.setVisibility(View.INVISIBLE);

        signV.setText(TextUtils.isEmpty(data.getCertDes()) ? "" : data.getCertDes());
        // Status mapping is -1 red, 0 blue, 1 green, 2 yellow and 3 grey; a status outside that
        // range leaves the label as it was last bound.
        if (data.getCertStatus() == -1) {
            stateV.setTextColor(red);
            stateV.setText("未通过");
            stateV.setBackgroundResource(R.drawable.bg_round_label_red);
        } else if (data.getCertStatus() == 0) {
            stateV.setTextColor(blue);
            stateV.setText("未认证");
            stateV.setBackgroundResource(R.drawable.bg_round_label_blue);
        } else if (data.getCertStatus() == 1) {
            stateV.setTextColor(green);
            stateV.setText("已通过");
            stateV.setBackgroundResource(R.drawable.bg_round_label_green);
            changeV.setVisibility(View.VISIBLE);
            // Compared as strings: myCertId 7 with entry id 7 gives "7" equals "7", so the text is
            // "当前"; entry id 8 gives "切换". With no myCertId the text is not set here.
            if (get("myCertId") != null) {
                if (get("myCertId").toString().equals("" + data.getId())) {
                    changeV.setText("当前");
                } else {
                    changeV.setText("切换");
                }
            }
        } else if (data.getCertStatus() == 2) {
            stateV.setTextColor(yellow);
            stateV.setText("审核中");
            stateV.setBackgroundResource(R.drawable.bg_round_label_yellow);
        } else if (data.getCertStatus() == 3) {
            stateV.setTextColor(grey_light);
            stateV.setText("已过期");
            stateV.setBackgroundResource(R.drawable.bg_round_label_grey);
        }
    }

    @OnClick(R.id.item)
    public void itemClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });

    }

    @OnClick(R.id.change)
    public void changeClick() {

        // Does nothing on the current entry or when myCertId is unset, which matches the label
        // bindView shows.
        if (get("myCertId") != null && !get("myCertId").toString().equals("" + getData().getId())) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    Net net = Net.url("https://server.example/mag/user/v1/user/changeCurrentCert");
                    net.param("cert_id", getData().getId());
                    net.showProgress(false);
                    net.cache();
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result data) {
                            if (data.success()) {
                                // The list is reloaded only when the adapter is a DataPageAdapter,
                                // so the new current entry is drawn from fresh data.
                                if (getAdapter() instanceof DataPageAdapter) {
                                    ((DataPageAdapter) getAdapter()).refresh();
                                }
                            }
                        }
                    });
                }
            });
        }
    }
}
