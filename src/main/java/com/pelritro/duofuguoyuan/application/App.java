package com.pelritro.duofuguoyuan.application;

import android.app.Application;

import com.android.base.helper.Pref;
import com.android.base.net.ApiServiceManager;
import com.pelritro.duofuguoyuan.manager.helper.HApi;

/**
 * The application: joins the preferences and binds the services to the API host.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Pref.init(this);
        ApiServiceManager.instance().init(HApi.apiHost());
    }

    /**
     * The signed-in user's id, kept in preferences by sign-in; empty before it.
     */
    public static String userId() {
        return Pref.getString("user_id", "");
    }
}
