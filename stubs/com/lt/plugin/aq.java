package com.lt.plugin;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the host app's plug-in API: JSON parsing and a small map builder.
 */
public final class aq {

    private static final Gson GSON = new Gson();

    /**
     * Gives null where the text does not parse.
     */
    public static <T> T ʻ(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException ex) {
            return null;
        }
    }

    public static Builder ʻ(int capacity) {
        return new Builder(capacity);
    }

    public static final class Builder {
        private final Map<String, Object> map;

        private Builder(int capacity) {
            map = new HashMap<>(capacity);
        }

        public Builder ʻ(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public Map<String, Object> ʻ() {
            return map;
        }
    }
}
