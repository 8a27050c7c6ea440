/*
 * Provides one shared loader for water-drop calls: doubling a drop reward, an exit notice, the
 * drop ranking, the user's drop details from a lastTime value, a rank reward and offline income.
 * Each method sends a GET through DropService, with a path built by api(), the Headers.headers()
 * map and a Params query map. dropDouble, exitAppNotify and offlineIncome read their result types
 * straight from the body. The other three are declared as BaseResponse and unwrapped with
 * DataFunction, and RxUtil.schedulerHelper is composed last on all six.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmDropRankList;
import com.pelritro.duofuguoyuan.remote.model.VmMyDrop;
import com.pelritro.duofuguoyuan.remote.model.VmRankGoldWin;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;
import com.pelritro.duofuguoyuan.remote.model.VmResultString;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

/**
 * @description 水滴相关协议
 */
public class LoaderDrop extends BaseLoader {

    /**
     * Private, so the only instance is the one LoaderDropHolder creates.
     */
    private LoaderDrop() {
    }

    /**
     * LoaderDropHolder is initialized on the first access, and JVM class initialization creates
     * INSTANCE once.
     */
    public static class LoaderDropHolder {
        public static final LoaderDrop INSTANCE = new LoaderDrop();
    }

    /**
     * Returns the single shared loader.
     */
    public static LoaderDrop getInstance() {
        return LoaderDropHolder.INSTANCE;
    }


    /**
     * DropService declares VmResultInt as the whole response body, so no DataFunction step is
     * needed and the observable already has the return type.
     */
    public Observable<VmResultInt> dropDouble() {
        return getService(DropService.class).dropDouble(
                api("shua-fortune/water/double/reward"),
                Headers.headers(),
                Params.instance()
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Like dropDouble, reads VmResultString directly from the body.
     */
    public Observable<VmResultString> exitAppNotify() {
        return getService(DropService.class).exitAppNotify(
                api("shua-fortune/quit/notice"),
                Headers.headers(),
                Params.instance()
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Unwraps BaseResponse<VmDropRankList> and sends the path exactly as written, capital M
     * included.
     */
    public Observable<VmDropRankList> getDropRankList() {
        return getService(DropService.class).getDropRankList(
                api("shua-fortune/rank/water/Message"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * lastTime is the only parameter added; with 0 the query gains lastTime=0. The payload is
     * unwrapped into VmMyDrop.
     */
    public Observable<VmMyDrop> getMyDrops(long lastTime) {
        return getService(DropService.class).getMyDrops(
                api("shua-fortune/user/water/details"),
                Headers.headers(),
                Params.instance()
                        .put("lastTime", lastTime)
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Unwraps BaseResponse<VmRankGoldWin> and adds no parameters.
     */
    public Observable<VmRankGoldWin> getRankReward() {
        return getService(DropService.class).getRankReward(
                api("shua-fortune/rank/reward/win"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Like dropDouble, reads the body directly as VmResultInt with no unwrapping.
     */
    public Observable<VmResultInt> offlineIncome() {
        return getService(DropService.class).offlineIncome(
                api("shua-fortune/water/outline/income"),
                Headers.headers(),
                Params.instance()
                        .params())
                .compose(RxUtil.schedulerHelper());
    }


    public interface DropService {

        @GET
        Observable<VmResultInt> dropDouble(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<VmResultString> exitAppNotify(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<VmDropRankList>> getDropRankList(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<VmMyDrop>> getMyDrops(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<VmRankGoldWin>> getRankReward(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<VmResultInt> offlineIncome(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

    }
}
