/*
 * Shows a red-packet card built from the JSON in the "infos" extra and claims it when the open
 * button is tapped. onCreate parses that JSON into jo, and the click handlers read id, key and
 * msgId from it. A successful claim marks msgId as received. The numeric "data" field then picks
 * the outcome: open the detail page with or without returning a result, or show that none are
 * left.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class RedPackOpenActivity extends Activity {
    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    RelativeLayout box;
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.detail)
    TextView detailV;


    @Extra
    String infos;

    JSONObject jo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        ButterKnife.bind(this);
        ProxyTool.inject(this);

        // The card slides up from 400dp below its resting place within 200 ms.
        ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(this, 400), 0).setDuration(200).start();
        // infos is parsed only after ProxyTool.inject has run. jo must hold user_head, user_name,
        // des, id, key and msgId for the handlers.
        jo = JSONObject.parseObject(infos);

        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));


    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including those after a claim, uses the fade animations.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }


    @OnClick(R.id.open)
    public void onClick() {
        // The open button spins from 0 to 360 degrees every 500 ms and repeats up to 100 times,
        // about 50 s, while the request runs.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0, 360).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();
        Net request = Net.url("https://redpack-host.example/mag/operative/v1/redPacket/receiveRedPacket");
        request.param("id", jo.getString("id"));
        request.param("key", jo.getString("key"));
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    String msgId = jo.getString("msgId");
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);
                    // data is read as a string and parsed as an integer, so it must be a number
                    // such as 1, -1 or 0. A value of 1 returns the updated infos, with its detail
                    // link, to the caller through RESULT_OK and then opens the detail page.
                    if (Integer.valueOf(result.get("data").toString()) == 1) {
                        Intent intent = getIntent();
                        jo.put("link", "https://redpack-host.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
                        intent.putExtra("infos", jo.toJSONString());
                        setResult(RESULT_OK, intent);
                        UrlScheme.toUrl(RedPackOpenActivity.this, "https://redpack-host.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
                        finish();
                    } else if (Integer.valueOf(result.get("data").toString()) == -1) {
                        // A value of -1 opens the detail page without setting a result.
                        UrlScheme.toUrl(RedPackOpenActivity.this, "https://redpack-host.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
                        finish();
                    } else if (Integer.valueOf(result.get("data").toString()) == 0) {
                        // A value of 0 means none are left. The open button is replaced by the
                        // detail link, and the card stays on screen.
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        openV.setVisibility(View.GONE);
                        detailV.setVisibility(View.VISIBLE);
                    }
                    anim.cancel();

                }
            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail() {
        // Opens the same detail page as a claim and closes the card.
        UrlScheme.toUrl(RedPackOpenActivity.this, "https://redpack-host.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
        finish();
    }
}
