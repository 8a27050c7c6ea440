package com.android.base.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request's query or form fields, built one put at a time.
 */
public class Params {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public static Params instance() {
        return new Params();
    }

    public Params put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> params() {
        return params;
    }
}
