/*
 * Lets the user send a coupon or a membership card, with the kind chosen by the "type" extra, and
 * closes itself once a send succeeds. initView shows the serialized Ticket or Card from the intent
 * and decides whether the quantity row appears. send validates the quantity and message, then
 * calls the cardGiveSend endpoint. On success it broadcasts the reply through EventBus and
 * finishes. A listener on "send_card_success", keyed by this class name, also finishes this page
 * when that event fires, and onDestroy removes it.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

public class SendTicketActivity extends MagBaseActivity {

    @BindView(R.id.contain)
    ViewGroup container;

    @BindView(R.id.num)
    EditText numV;

    @BindView(R.id.des)
    EditText desV;

    @Extra(def = "", name = "from")
    String from;

    @BindView(R.id.numlayout)
    View numlayoutV; // 是否显示数量的view
    @BindView(R.id.send)
    @ClickAlpha
    View sendV;


    EventBus bus;
    String type;

    Ticket ticket;

    Card card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_ticket);
        initView();
        // 发送成功时关闭当前页面
        bus = Ioc.get(EventBus.class);
        // Any events held under this name are cleared before the listener is registered under the
        // same class-name key that onDestroy later uses.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", this.getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event eventBean) {
                finish();
                return true;
            }
        });

    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        if ("ticket".equals(type)) {
            setTitle("发优惠券");
            ticket = (Ticket) getIntent().getSerializableExtra("ticket");
            TicketView ticketV = new TicketView(getActivity());
            ticketV.addToView(container);
            ticketV.setData(ticket);

            // In single mode the available count is forced to 1, so the quantity row below is
            // always hidden.
            if(from.equals("single")){
                ticket.setNum(1); //单张发送
            }
            // The quantity row is shown only when more than one item is available: a count of 3
            // shows it, and a count of 1 hides it.
            numlayoutV.setVisibility(ticket.getNum() > 1 ? View.VISIBLE : View.GONE);

        } else {
            setTitle("发会员卡");
            card = (Card) getIntent().getSerializableExtra("card");
            CardView cardV = new CardView(getActivity());
            cardV.addToView(container);
            cardV.setData(card);

            if(from.equals("single")){
                card.setNum(1); //单张发送
            }
            // This applies the same visibility rule as the coupon branch, using the card's count.
            numlayoutV.setVisibility(card.getNum() > 1 ? View.VISIBLE : View.GONE);
        }

        // This restricts the quantity field to integer input through InputNumUtil.
        InputNumUtil.IntegerStyle(numV, null);
    }

    @OnClick(R.id.send)
    public void send() {
        // The empty-or-"0" check applies only while the quantity row is visible, because a hidden
        // row means a fixed quantity of 1.
        if (numlayoutV.getVisibility() != View.GONE && (TextUtils.isEmpty(numV.getText().toString()) || "0".equals(numV.getText().toString()))) {
            showToast("请填写发放数量！");
            return;
        }

        // When the typed number exceeds the available count (for example 4 when the count is 3),
        // the send stops. An unparsable or empty field throws here and is caught, so the request
        // still goes out.
        try {
            int inputNum = Integer.parseInt(numV.getText().toString());
            if((ticket!=null && (inputNum > ticket.getNum())) || (card!=null && (inputNum > card.getNum()))){
                showToast("超出数量!");
                return;
            }
        } catch (Exception e) {
        }


        Net request = Net.url("https://magapp.example/mag/user/v1/Card/cardGiveSend");
        request.param("id", "ticket".equals(type) ? ticket.getId() : card.getId());
        // A hidden row sends 1. Otherwise the raw text of the field is sent.
        request.param("num", numlayoutV.getVisibility() == View.GONE ? 1 : numV.getText().toString());
        // A blank message is replaced by a default greeting that matches the item type.
        request.param("des", TextUtils.isEmpty(desV.getText()) ? "ticket".equals(type) ? "送你一张优惠券~" : "送你一张会员卡~" : desV.getText());
        // give_type is 2 for a single-item send and 1 otherwise.
        request.param("give_type", from.equals("single") ? 2 : 1);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A refused send keeps the page open; the reply's message is shown.
                if (!result.success()) {
                    return;
                }
                JSONObject jo = result.getData();
                // The current user's id is added to the reply data before it is broadcast.
                jo.put("user_id", Ioc.get(UserPreference.class).getUserId());
                Ioc.get(EventBus.class).fireEvent("send_card_success_close");
                // The payload-carrying event also reaches this page's own listener from onCreate.
                Ioc.get(EventBus.class).fireEvent("send_card_success", jo);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes the listener registered in onCreate, using the same event name and
        // class-name key.
        bus.unregisterListener("send_card_success", this.getClass().getName());
    }
}
