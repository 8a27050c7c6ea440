package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.Pref;
import com.google.gson.Gson;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A short example, not part of the default test run (README: start): with App as the application and the
 * hosts at their defaults, the backend stand-in in stubs/, it calls a few loaders as the app's screens do and
 * prints what each hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoaderExample {

    private static final Gson GSON = new Gson();

    @Test
    public void run() throws Exception {
        // Where sign-in would put it.
        Pref.edit().putString("user_id", "10001").apply();
        print("LoaderConfig.getBannerList()", LoaderConfig.getInstance().getBannerList());
        print("LoaderLucky.luckyReward(2, 1)", LoaderLucky.getInstance().luckyReward(2, 1));
        print("LoaderDrop.dropDouble()", LoaderDrop.getInstance().dropDouble());
        print("LoaderNews.news(\"7\")", LoaderNews.getInstance().news("7"));
        print("LoaderFortunate.postUserInfo(...)", LoaderFortunate.getInstance().postUserInfo(
                "Han Meimei", "13900000000", "Guangdong", "Shenzhen", "Nanshan", "8 Peach Lane"));
        print("LoaderFortunate.getUserAddress()", LoaderFortunate.getInstance().getUserAddress());
    }

    private static void print(String call, Observable<?> observable) throws InterruptedException {
        Object result = LoaderTestBase.result(observable);
        System.out.println(call + " -> " + (result instanceof Throwable
                ? "error: " + ((Throwable) result).getMessage() : GSON.toJson(result)));
    }
}
