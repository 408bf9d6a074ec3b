/*
 * Shows one circle's join state as a single text bar and flips it on tap. A tap first waits for
 * sign-in through UserApi.afterLogin. It then posts either the join or the cancel request with the
 * circle id. Only on a successful result does it toggle JoinInfo.isJoined in place, redraw through
 * notifyChange and fire "circle_join_change" on the EventBus. The one-argument constructor
 * inflates its own layout and delegates to the two-argument one, which finds the bar by the
 * join_bottom id.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The bar under a circle's details: "加入" to join the circle, "已加入" to leave it.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {

    /** A bar of its own, to be added to a screen. */
    public CircleJoinBottomView(Activity activity) {
        // Inflated without a parent, so the layout itself must contain the join_bottom view that
        // the other constructor looks up.
        this(activity, LayoutInflater.from(activity).inflate(R.layout.circle_join_bottom_view, null));
    }

    /** The bar the screen's root already holds. */
    public CircleJoinBottomView(final Activity activity, View rootView) {
        super(activity, rootView.findViewById(R.id.join_bottom));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData has supplied a JoinInfo do nothing, because join reads
                // getData() and its fields.
                if (getData() != null) {
                    join(activity);
                }
            }
        });
    }

    @Override
    public void bindView(JoinInfo info) {
        ((TextView) getRootView()).setText(info.isJoined ? "已加入" : "加入");
        getRootView().setBackgroundResource(info.isJoined ? R.color.grey_light : R.color.link);
    }

    private void join(Activity activity) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the state before the tap: a joined circle posts the cancel
                // request, an unjoined one posts the join request.
                Net.url(getData().isJoined ? API.Show.cancelAttention : API.Show.circleAttention).param("circle_id", getData().circle_id).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips only after the server accepts, so a failed result
                            // leaves the bar unchanged and fires no event.
                            getData().isJoined = !getData().isJoined;
                            notifyChange();
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                        }
                    }
                });
            }
        });
    }
}
