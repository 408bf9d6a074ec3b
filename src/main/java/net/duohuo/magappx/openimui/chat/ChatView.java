/*
 * Shows one conversation as a list of red-packet and card rows, replayed on create from the rows
 * stored on this device under the conversation key. New rows come from two places: the red-packet
 * screen's result, and send_card_success events on the EventBus. Each new row goes through add,
 * which stores it and then shows it. rows and the adapter are filled together in the same order,
 * so a tapped position indexes rows. The event listener is registered in onCreate under this
 * class's name and removed under the same name in onDestroy.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;
import net.duohuo.magappx.main.user.tool.TicketOpenActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by the scheme name "chat": the conversation it is given ("id", "name"; "group" for a
 * group's), with its red packets and cards, sent from its two actions and opened by a tap. The
 * instant-messaging service is not on this host: the conversation's rows are kept on this device,
 * by conversation, so another user signed in here sees them in that conversation.
 */
public class ChatView extends MagBaseActivity {
    private boolean group;
    private String id;
    private String conversation;
    private final List<JSONObject> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_view);
        String name = getIntent().getStringExtra("name");
        setTitle(TextUtils.isEmpty(name) ? "聊天" : name);
        group = getIntent().getBooleanExtra("group", false);
        // String.valueOf turns a missing id into the text "null".
        id = String.valueOf(getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.hint)).setText(group ? "群聊 " + id : "私信");
        // A single chat is the same conversation from either side.
        String me = String.valueOf(Ioc.get(UserPreference.class).getUserId());
        // For user "12" chatting with "7", "12".compareTo("7") is negative because '1' sorts
        // before '7', so both sides get the key "12_7". A group with id 5 gets "group_5".
        conversation = group ? "group_" + id : me.compareTo(id) < 0 ? me + "_" + id : id + "_" + me;
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView messages = (ListView) findViewById(R.id.messages);
        messages.setAdapter(adapter);
        // Stored rows go through show, not add, so they are not stored a second time.
        for (Object row : Ioc.get(SharedPreferencesUtil.class).getMessages(conversation)) {
            show((JSONObject) row);
        }
        messages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // The position matches rows because show appends to rows and to the adapter in
                // step.
                JSONObject row = rows.get(position);
                // A "card" row opens the ticket screen, and every other kind opens the red-packet
                // screen; the whole row goes along as JSON under "infos".
                Intent it = new Intent(ChatView.this, "card".equals(row.getString("kind")) ? TicketOpenActivity.class : RedPackOpenActivity.class);
                startActivity(it.putExtra("infos", row.toJSONString()));
            }
        });
        // Each card the event carries becomes a "card" row in this conversation.
        Ioc.get(EventBus.class).registerListener(API.Event.send_card_success, getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                add("card", (JSONObject) event.params[0]);
                return false;
            }
        });
    }

    public void redPackClick(View view) {
        Intent it = new Intent(this, RedPackSendActivity.class);
        // The sender is told "1" for a group and "2" for a single chat, with the group or user id
        // as typeValue.
        it.putExtra("type", group ? "1" : "2");
        it.putExtra("typeValue", id);
        startActivityForResult(it, 1);
    }

    public void cardClick(View view) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems("优惠券", "会员卡");
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // Choice 0 is the coupon list and any other choice is the membership-card list;
                // each is told whether this chat is a group or single chat.
                Intent it = new Intent(ChatView.this, item == 0 ? SelectTicketActivity.class : SelectCardActivity.class);
                startActivity(it.putExtra("from", group ? "group" : "single"));
            }
        });
        sheet.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries "readPack" adds a row; the request code is not checked,
        // and a cancelled or empty result adds nothing.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("readPack") != null) {
            add("redpacket", JSON.parseObject(data.getStringExtra("readPack")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener(API.Event.send_card_success, getClass().getName());
    }

    /** Keeps the message in the conversation, with its kind and an id, and shows it. */
    private void add(String kind, JSONObject message) {
        message.put("kind", kind);
        // The id is the conversation key plus the row count: with three rows already in "12_7",
        // the new message gets "12_7_3". Ids do not repeat while rows only grow and hold every
        // stored row.
        message.put("msgId", conversation + "_" + rows.size());
        Ioc.get(SharedPreferencesUtil.class).addMessage(conversation, message);
        show(message);
    }

    private void show(JSONObject message) {
        rows.add(message);
        // A "card" row is labelled [卡券] and any other kind [红包], followed by user_name and des; a
        // missing field shows as "null".
        adapter.add(("card".equals(message.getString("kind")) ? "[卡券] " : "[红包] ") + message.getString("user_name") + "：" + message.getString("des"));
    }
}
