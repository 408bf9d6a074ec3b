package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Small chat states kept on this device: which red packets and cards a message carried have been
 * received, the names of groups, and each conversation's messages.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        // One private file holds every key, and the key prefixes keep them apart. The "messages_"
        // prefix keeps a "group_…" conversation from meeting a group name key.
        prefs = context.getSharedPreferences("chat_state", Context.MODE_PRIVATE);
    }

    public void setReceiveState(String msgId, boolean received) {
        prefs.edit().putBoolean("receive_" + msgId, received).apply();
    }

    public void setGroupName(String groupId, String name) {
        prefs.edit().putString("group_" + groupId, name).apply();
    }

    /** The conversation's messages, oldest first. */
    public JSONArray getMessages(String conversation) {
        // A conversation with nothing stored yields an empty array.
        return JSON.parseArray(prefs.getString("messages_" + conversation, "[]"));
    }

    /**
     * Each add reads and rewrites the whole array. apply updates memory at once, so a quick second
     * add still sees the first.
     */
    public void addMessage(String conversation, JSONObject message) {
        JSONArray messages = getMessages(conversation);
        messages.add(message);
        prefs.edit().putString("messages_" + conversation, messages.toJSONString()).apply();
    }
}
