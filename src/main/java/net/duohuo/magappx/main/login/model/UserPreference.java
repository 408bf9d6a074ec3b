/*
 * Holds the signed-in user's id, avatar, password and token. The values are read from the private
 * "user_preference" SharedPreferences when the object is built. Callers change the public fields,
 * and the changes last only once commit is called.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user as kept on this device.
 */
public class UserPreference {
    private final SharedPreferences prefs;
    public int userId;
    public String head;
    public String pswd;
    public String token;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        // A userId of 0 means nobody is signed in, which is why UserApi.checkLogin requires an id
        // above 0.
        userId = prefs.getInt("userId", 0);
        head = prefs.getString("head", null);
        pswd = prefs.getString("pswd", null);
        token = prefs.getString("token", null);
    }

    public int getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void commit() {
        // SharedPreferences.Editor.commit writes synchronously, so the stored values are current
        // once this returns.
        prefs.edit().putInt("userId", userId).putString("head", head).putString("pswd", pswd).putString("token", token).commit();
    }
}
