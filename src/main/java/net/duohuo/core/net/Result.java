/*
 * Wraps a parsed JSON reply and reads its common top-level keys; any other key is read through get
 * or json().
 */
package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A server reply: {"success":true,"msg":"...","data":{...},"list":[...]} plus any other top-level
 * keys.
 */
public class Result {
    private final JSONObject json;

    public Result(String body) {
        JSONObject parsed = JSON.parseObject(body);
        // A body that fastjson parses to null, such as an empty one, becomes an empty object, so
        // success() is false and the getters return null.
        json = parsed == null ? new JSONObject() : parsed;
    }

    public boolean success() {
        // A missing success key reads as false.
        return json.getBooleanValue("success");
    }

    public String msg() {
        return json.getString("msg");
    }

    public JSONObject getData() {
        return json.getJSONObject("data");
    }

    public JSONArray getList() {
        return json.getJSONArray("list");
    }

    public Object get(String key) {
        return json.get(key);
    }

    public JSONObject json() {
        return json;
    }
}
