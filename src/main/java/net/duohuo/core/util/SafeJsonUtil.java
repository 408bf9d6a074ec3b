/*
 * Wraps fastjson reads in try/catch so that a null object, a missing key or a value of the wrong
 * type gives null or 0, not an exception.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON reads that never throw: a missing or malformed value gives null, false or 0.
 */
public class SafeJsonUtil {

    public static String getString(JSONObject jo, String key) {
        try {
            // A null jo throws NullPointerException, which the catch turns into null.
            return jo.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getInteger(JSONObject jo, String key) {
        try {
            // getIntValue gives 0 for a missing key; a value it can't convert throws, which also
            // gives 0.
            return jo.getIntValue(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * "1" and "true" (any case) are true; anything else is false.
     */
    public static boolean getBoolean(String value) {
        // A null value gives false, because both comparisons are false for null.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static JSONObject getJSONObject(JSONObject jo, String key) {
        try {
            return jo.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parseJSONObject(String json) {
        try {
            // Text that isn't a JSON object gives null.
            return JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(JSONObject jo, Class<T> clazz) {
        try {
            // A null jo or fields that don't fit the class give null.
            return jo.toJavaObject(clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            // Text that isn't an array of the class's shape gives null.
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
