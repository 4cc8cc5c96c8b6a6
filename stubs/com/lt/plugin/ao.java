package com.lt.plugin;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the host app's plug-in API: builds replies and hands them to the reply channel.
 */
public final class ao {

    public static void ʻ(int code, String message, am callback) {
        ʻ(code, message, callback, false);
    }

    public static void ʻ(int code, String message, am callback, boolean keep) {
        callback.ʻ(reply("code", code, "message", message), keep);
    }

    public static void ʻ(String message, am callback) {
        ʻ(0, message, callback);
    }

    /**
     * An event keeps the channel open, as more events follow on it.
     */
    public static void ʻ(String event, Map<String, Object> data, am callback) {
        callback.ʻ(reply("event", event, "data", new JSONObject(data)), true);
    }

    private static JSONObject reply(String key1, Object value1, String key2, Object value2) {
        try {
            return new JSONObject().put(key1, value1).put(key2, value2);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
