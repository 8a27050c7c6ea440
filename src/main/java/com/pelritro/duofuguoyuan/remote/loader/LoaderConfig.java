/*
 * Provides one shared loader whose methods each send a single GET for app configuration data:
 * banners, the common config, the invite share link, the king-kong entries and a location upload.
 * Each method builds its path with api(), adds the header map from Headers.headers() and a query
 * map from Params, and sends them through the nested UserService Retrofit interface that
 * getService returns. Four methods unwrap the BaseResponse payload with DataFunction. uploadLbs
 * keeps the wrapper, and RxUtil.schedulerHelper is composed last on every chain.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.farm.model.KingKong;
import com.pelritro.duofuguoyuan.model.Banner;
import com.pelritro.duofuguoyuan.model.InviteItem;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmConfig;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.Map;

/**
 * @description 配置相关协议
 */
public class LoaderConfig extends BaseLoader {

    /**
     * Private, so the only instances come from Holder and callers reach them through
     * getInstance().
     */
    private LoaderConfig() {
    }

    /**
     * The nested holder delays construction until Holder is first initialized, which happens on
     * the first getInstance() call or on a direct read of INSTANCE. JVM class initialization runs
     * the constructor once even if several threads arrive together.
     */
    public static class Holder {
        public static final LoaderConfig INSTANCE = new LoaderConfig();
    }

    /**
     * Returns the same object on every call, so no state is kept per call here.
     */
    public static LoaderConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 获取banner列表
     */
    public Observable<ArrayList<Banner>> getBannerList() {
        // Retrofit yields BaseResponse<ArrayList<Banner>>, and the flatMap with DataFunction turns
        // it into the bare list that matches this method's return type. compose comes after
        // flatMap so that it covers the whole chain. No parameters are put into Params here.
        return getService(UserService.class).getBannerList(
                api("shua-video/banner/list"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取通用配置
     */
    public Observable<VmConfig> getConfig() {
        // Same chain as getBannerList, aimed at the common-config path, with the payload unwrapped
        // into VmConfig.
        return getService(UserService.class).getConfig(
                api("shua-video/app/common"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取分享地址(邀请码)
     */
    public Observable<InviteItem> getInviteUrl() {
        // Unwraps the share-link payload into InviteItem and adds no parameters.
        return getService(UserService.class).getInviteUrl(
                api("shua-video/invite/shareUrl"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取金刚位功能
     */
    public Observable<ArrayList<KingKong>> getKingKong() {
        // Unwraps BaseResponse<ArrayList<KingKong>> into the list itself.
        return getService(UserService.class).getKingKong(
                api("shua-video/myPage/kingkong"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 提交定位信息
     */
    public Observable<BaseResponse> uploadLbs() {
        // There is no DataFunction step, so subscribers receive the raw BaseResponse and must read
        // its fields themselves.
        return getService(UserService.class).uploadLbs(
                api("bp/user/uploadLbs"),
                Headers.headers(),
                Params.instance()
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    public interface UserService {

        @GET
        Observable<BaseResponse<ArrayList<Banner>>> getBannerList(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<VmConfig>> getConfig(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<InviteItem>> getInviteUrl(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<ArrayList<KingKong>>> getKingKong(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Declared with the raw BaseResponse type, so the body is converted without a payload type
         * argument.
         */
        @GET
        Observable<BaseResponse> uploadLbs(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);
    }
}
