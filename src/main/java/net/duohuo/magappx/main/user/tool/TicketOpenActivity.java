/*
 * Shows a received coupon or card gift described by the "infos" JSON extra and lets the user claim
 * it. The panel slides up, and the sender's avatar, name and message are read from the parsed
 * JSON. Tapping the open button calls receiveCard with the gift id. On success the received state
 * is saved under msgId, and RESULT_OK carrying the same infos is set only when the reply data is
 * 1. The activity then finishes and opens the receive page for that id, whether the call succeeded
 * or not.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class TicketOpenActivity extends Activity {


    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    LinearLayout box;
    JSONObject jo;

    @Extra(name = "infos")
    String infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_ticket);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind and before infos is parsed, since this plain Activity
        // fills its own @Extra fields here.
        ProxyTool.inject(this);

        // The box slides from 400dp below its place up to its resting position over 200ms.
        ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(this, 400), 0).setDuration(200).start();

        jo = JSON.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after claiming, uses the fade animations in place of the
        // default transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @OnClick(R.id.openbutton)
    public void getTicket() {

        Net request = Net.url("https://magapp.example/mag/user/v1/Card/receiveCard");
        request.param("id", jo.getString("id"));
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    String msgId = jo.getString("msgId");
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);
                    // The reply data is parsed as an integer. A value of 1 returns RESULT_OK with
                    // the original infos, and any other value finishes with no result set.
                    if (Integer.valueOf(result.get("data").toString()) == 1) {
                        Intent intent = getIntent();
                        intent.putExtra("infos", infos);
                        TicketOpenActivity.this.setResult(RESULT_OK, intent);
                    }
                }
                // finish runs on failure too, and the receive page is opened right after it in
                // every case.
                finish();
                UrlScheme.toUrl(TicketOpenActivity.this,"https://magapp.example/mag/user/v1/card/receiveCardView?id=" + jo.getString("id"));
            }
        });
    }
}
