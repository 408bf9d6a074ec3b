package net.duohuo.magappx.openimui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened by the scheme name "chat": the conversation it is given ("id", "name"; "group" for a
 * group's). The instant-messaging service is not on this host, so the conversation shows no
 * messages.
 */
public class ChatView extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_view);
        String name = getIntent().getStringExtra("name");
        setTitle(TextUtils.isEmpty(name) ? "聊天" : name);
        ((TextView) findViewById(R.id.hint)).setText(getIntent().getBooleanExtra("group", false) ? "群聊 " + getIntent().getStringExtra("id") : "私信");
    }
}
