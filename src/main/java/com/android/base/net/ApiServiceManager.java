package com.android.base.net;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit (OkHttp, Gson, RxJava 2) on the API host, and the services made from it.
 */
public class ApiServiceManager {

    private static final ApiServiceManager INSTANCE = new ApiServiceManager();

    private final OkHttpClient client = new OkHttpClient();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private Retrofit retrofit;

    public static ApiServiceManager instance() {
        return INSTANCE;
    }

    /**
     * Binds the services to baseUrl; called by the application at its start.
     */
    public synchronized void init(String baseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            services.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getApiService(Class<T> service) {
        return (T) services.computeIfAbsent(service, retrofit::create);
    }
}
