/*
 * Shows one circle as a list row with its icon, name, short description, a join icon and a
 * new-message dot, all filled from a CircleItem in bindView. Tapping the row opens the circle's
 * link and clears its dot. Tapping the add or exit icon waits for login, posts a join or leave
 * request for the circle id, and flips the item's joined flag. Every click handler reads the
 * current item through getData(), so a row must be bound before it is clicked.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;
    @ClickAlpha
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    /**
     * The row layout is inflated here and handed to setView, so the annotated view fields exist
     * once the constructor returns.
     */
    public JoinCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    /**
     * A null item leaves the row as it was, so views can keep values from the item they showed
     * before.
     */
    @Override
    public void bindView(CircleItem data) {
        if (data == null) {
            return;
        }
        iconV.loadView(data.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        // The corner value is 5dp turned into pixels, so it keeps the same look on every screen
        // density.
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        // The add icon shows only while the item is not joined, so after a successful join toggle
        // it disappears on the next bind.
        addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(data.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // Nothing happens for an empty or null link, so the dot stays on rows that have no target.
        String url = getData().getLink();
        if (!TextUtils.isEmpty(url)) {
            UrlScheme.toUrl(context, getData().getLink());
            // The dot is cleared locally and the row is redrawn through notifyChange, without
            // asking the server.
            getData().setHasNewMsg(false);
            notifyChange();
        }
    }

    /**
     * Both the add and the exit icon run this one toggle, and its current joined value alone picks
     * join or leave.
     */
    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The joined flag picks the endpoint: for example, joined false sends a join
                // request, and joined true sends a leave request.
                Net request = Net.url(getData().joined ?
                        "https://circle-app.example/mag/circle/v1/show/circleCancleAttention" : "https://circle-app.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The change event fires only when the server answers, so other listeners
                        // learn of it only after the request finishes.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag is flipped and the row is redrawn as soon as the post starts, before
                // onResult runs, so the icon changes at once.
                getData().joined = !getData().joined;
                notifyChange();
            }

        });
    }
}
