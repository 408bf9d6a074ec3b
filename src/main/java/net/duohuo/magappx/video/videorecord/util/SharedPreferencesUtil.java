package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small chat states kept on this device: which red packets and cards a message carried have been
 * received, and the names of groups.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences("chat_state", Context.MODE_PRIVATE);
    }

    public void setReceiveState(String msgId, boolean received) {
        prefs.edit().putBoolean("receive_" + msgId, received).apply();
    }

    public void setGroupName(String groupId, String name) {
        prefs.edit().putString("group_" + groupId, name).apply();
    }
}
