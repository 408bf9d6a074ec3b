package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK (an outside service, not rebuilt): reported errors go to the log.
 */
public class MobclickAgent {

    public static void reportError(Context context, Throwable error) {
        Log.w("MobclickAgent", "reportError", error);
    }
}
