/*
 * Shows the header of a forum circle list. bindView fills the circle's icon, name, info, short
 * description and join button from a ThreadCircle, and renders up to three moderator avatars and
 * up to four fan avatars from the first member entry. It also sets the member-list tap. Tapping
 * the join button goes through UserApi.afterLogin, posts a join or leave request, flips the local
 * joined flag on success, fires circle_join_change and calls notifyChange. Views are reused across
 * binds, so most of them get their visibility set on every bind rather than only when shown.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The bound fields are filled by FroumListHeadDataView_ViewBinding. head holds four fan avatars
 * and userHead holds three moderator avatars, which caps how many of each can be shown.
 */
public class FroumListHeadDataView extends DataView<ThreadCircle> {
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.store_name)
    TextView title;
    @BindView(R.id.leav)
    FrescoImageView leav;
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.is_add)
    TextView isAdd;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;
    @BindViews({R.id.head1, R.id.head2, R.id.head3,R.id.head4})
    FrescoImageView[] head ;
    @BindViews({R.id.user_head1,R.id.user_head2,R.id.user_head3})
    FrescoImageView[] userHead ;

    /**
     * Inflates the header layout without a parent and hands it to setView. Because isAddClick
     * casts context, this view must be built with an Activity.
     */
    public FroumListHeadDataView(final Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null);
        setView(view);
    }

    @Override
    public void bindView(final ThreadCircle data) {
        if (data.getId() == 0) {
            isAdd.setVisibility(View.GONE);
        } else {
            isAdd.setVisibility(View.VISIBLE);
        }
        icon.loadView(data.getIcon(), R.color.image_def);
        title.setText(data.getName());
        // The level badge is always hidden in this header, whatever the data holds.
        leav.setVisibility(View.GONE);
        inforV.setText(data.getInfo());
        // TextUtils.isEmpty covers both null and empty, so either hides des.
        des.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);
        des.setText(data.getSimpleDes());

        // isAddClick reads the same joined flag to pick its request, and calls notifyChange after
        // a successful toggle, so this styling tracks the flag.
        if (data.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }

        // Only the first member entry is read, and moderator avatars are capped at the three
        // userHead slots.
        if (data.getMember().get(0) != null && data.getMember().get(0).getModerators() != null && data.getMember().get(0).getModerators().size() > 0) {
            final List<ThreadCircle.Member.Moderators> moderators = data.getMember().get(0).getModerators();
            // For example, five moderators fill userHead[0..2] and set the count text to 5. One
            // moderator fills userHead[0], hides the other two slots and shows that moderator's
            // name instead of a number.
            final int count = moderators.size() > 3 ? 3 : moderators.size();
            moderatorsView.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(moderators.get(i).getHead(), R.color.image_def,true);
            }
            for (int i= count; i < userHead.length;i++) {
                userHead[i].setVisibility(View.GONE);
            }
            if (moderators.size() == 1) {
                moderatorsCount.setText(moderators.get(0).getName());
            } else {
                moderatorsCount.setText("" + moderators.size());
            }
            // With moderators shown, the active-user row has only 10dp top and bottom padding;
            // without them, it also gets 10dp on the left and right.
            activeUserView.setPadding(0,IUtil.dip2px(context,10),0,IUtil.dip2px(context,10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context,10),IUtil.dip2px(context,10),IUtil.dip2px(context,10),IUtil.dip2px(context,10));
        }

        // A null member or fans list hides every head, so heads from a previous bind don't remain.
        final List<ThreadCircle.Member.FansList> fansList = data.getMember().get(0) == null ? null : data.getMember().get(0).getFansList();
        // Fan avatars are capped at the four head slots; two fans, say, show head[0] and head[1]
        // and hide head[2] and head[3].
        if (fansList != null) {
            final int count;
            if (data.getMember().get(0).getFansList().size() > 4) {
                count =  4;
            } else {
                count = data.getMember().get(0).getFansList().size();
            }
            for (int i = 0; i < count; i++) {
                head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar ,true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i= count; i < head.length;i++) {
                head[i].setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }
        }

        // The listener is replaced on each bind and captures this data, so a tap opens the member
        // page for the circle id and fid last bound.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.threadMember(context)
                        .circle_id(data.getId())
                        .fid(data.getFid())
                        .go();
            }
        });
    }

    /**
     * context is cast to Activity, so a view built with any other Context throws
     * ClassCastException here.
     */
    @OnClick(R.id.is_add)
    public void isAddClick() {
        // The request is sent from onLogin, and getData() is read there rather than at tap time,
        // so the joined flag current at that moment picks the endpoint: cancel when joined,
        // attention otherwise.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net;
                if (getData().isJoined()) {
                    net = Net.url("https://api.example/mag/circle/v1/show/circleCancleAttention");
                } else {
                    net = Net.url("https://api.example/mag/circle/v1/show/circleAttention");
                }
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed result changes nothing. On success, the flag is flipped locally
                        // rather than reloaded, circle_join_change is broadcast on the EventBus,
                        // and notifyChange refreshes this view.
                        if (result.success()) {
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });

    }

}
