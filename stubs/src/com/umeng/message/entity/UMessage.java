package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK (an outside service, not rebuilt): a push message as received.
 */
public class UMessage {
    public final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }
}
