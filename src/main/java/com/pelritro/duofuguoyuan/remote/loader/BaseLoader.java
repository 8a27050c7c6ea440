package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.net.ApiServiceManager;
import com.pelritro.duofuguoyuan.manager.helper.HApi;

/**
 * What every loader shares: its services and the full addresses of its paths.
 */
public class BaseLoader {

    protected <T> T getService(Class<T> service) {
        return ApiServiceManager.instance().getApiService(service);
    }

    /**
     * The API host and path.
     */
    protected String api(String path) {
        return HApi.apiHost() + path;
    }

    /**
     * The news (recommend) host and path.
     */
    protected String apiRecommend(String path) {
        return HApi.recommendHost() + path;
    }
}
