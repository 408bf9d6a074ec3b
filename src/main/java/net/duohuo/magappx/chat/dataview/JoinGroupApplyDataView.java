/*
 * Shows one request to join a group: avatar, badge, name and reason, with an agree button and a
 * swipe-to-delete action. bindView styles the button from the request status. A status of 0 gives
 * a clickable agree button, and any other value gives a grey, non-clickable "agreed" label.
 * Agreeing posts the request id and, on success, sets the status to 2 and calls notifyChange.
 * Deleting posts the id and, on success, drops the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.tv_agree)
    Button agreeV;

    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.content)
    TextView contentV;

    @BindView(R.id.tvDelete)
    TextView deleteV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        // The layout is inflated with no parent and installed as this row's view before any
        // binding happens.
        View view = View.inflate(context, R.layout.dataview_join_group_apply, null);
        setView(view);
    }

    @Override
    public void bindView(GroupApplyBean data) {
        avatarV.loadView(data.getHead(), R.drawable.default_avatar,true);
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        contentV.setText(data.getReason());
        // Status is compared only with 0; every other value, including the 2 written by
        // agreeClick, takes the agreed branch.
        if (data.getStatus() == 0){
            //未同意
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            // Each branch sets the background, text color, gravity, text and clickability, so a
            // recycled row never keeps the other state's look.
            agreeV.setClickable(true);

        } else {
            //已同意
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT |Gravity.CENTER_VERTICAL);

            agreeV.setText("已同意");
            // Making the button non-clickable stops agreeClick from firing again for a request
            // that is already agreed.
            agreeV.setClickable(false);
        }
    }

    @OnClick(R.id.tv_agree)
    public void agreeClick(View view){
        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        net.param("id",getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // The bean is updated before notifyChange, so the row can switch to the agreed
                    // style; a failed result leaves the button unchanged.
                    getData().setStatus(2);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.tvDelete)
    public void deleteClick(View view){
        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        net.param("id",getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    swipeMenuLayoutV.quickClose();
                    // The delete goes by the row's current position in the adapter; after a failed
                    // result the menu stays open and the row remains.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
