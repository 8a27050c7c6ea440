/*
 * Builds a new map on each call. userId reads preferences and is empty before sign-in, and
 * osVersion is the SDK level as text, such as "28".
 */
package com.pelritro.duofuguoyuan.remote.base;

import android.os.Build;

import com.pelritro.duofuguoyuan.application.App;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers every request carries.
 */
public class Headers {

    public static Map<String, Object> headers() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("userId", App.userId());
        headers.put("os", "android");
        headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        return headers;
    }
}
