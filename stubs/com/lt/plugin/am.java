package com.lt.plugin;

import org.json.JSONObject;

/**
 * Stands in for the host app's plug-in API: the reply channel that the host hands to each call.
 * keep true means that the channel stays open for later replies.
 */
public interface am {
    void ʻ(JSONObject reply, boolean keep);
}
