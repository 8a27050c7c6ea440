/*
 * Provides one shared loader for orchard calls: the version check, account info, recording a
 * finished business task and the share invite URL. Unlike the other loaders in this package, it
 * gets FarmService directly from ApiServiceManager.instance() instead of through getService. Its
 * paths are fixed in the annotations, so api() is never called. Each method sends the
 * Headers.headers() map and a Params query map, three of them unwrap BaseResponse with
 * DataFunction, and getBusinessFinish returns VmResultString as it arrives.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.ApiServiceManager;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.farm.model.VmAccountInfo;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmCheckVersion;
import com.pelritro.duofuguoyuan.remote.model.VmResultString;
import com.pelritro.duofuguoyuan.remote.model.VmShareUrl;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * @description 果园相关协议
 */
public class LoaderFarm extends BaseLoader {

    /**
     * Private so the only instance is the one created in LoaderFarmHolder.
     */
    private LoaderFarm() {
    }

    /**
     * LoaderFarmHolder is initialized on the first access, and JVM class initialization builds
     * INSTANCE once.
     */
    public static class LoaderFarmHolder {
        public static final LoaderFarm INSTANCE = new LoaderFarm();
    }

    /**
     * Returns the single instance that the private constructor allows.
     */
    public static LoaderFarm getInstance() {
        return LoaderFarmHolder.INSTANCE;
    }

    //检测版本更新
    public Observable<VmCheckVersion> checkAppVersion() {
        // FarmService is looked up from ApiServiceManager on every call, and the response is
        // unwrapped from BaseResponse<VmCheckVersion>.
        return ApiServiceManager.instance().getApiService(FarmService.class).checkAppVersion(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //获取账户信息
    public Observable<VmAccountInfo> getAccountInfo() {
        // Unwraps the account payload into VmAccountInfo and adds no parameters.
        return ApiServiceManager.instance().getApiService(FarmService.class).getAccountInfo(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //商务任务完成记录接口
    public Observable<VmResultString> getBusinessFinish(int taskId) {
        // taskId travels as a query parameter of a GET; for taskId 5 the query carries taskId=5.
        // The body is read directly as VmResultString, so no DataFunction step is applied.
        return ApiServiceManager.instance().getApiService(FarmService.class).getBusinessFinish(
                Headers.headers(),
                Params.instance()
                        .put("taskId", taskId)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    //获取分享邀请地址
    public Observable<VmShareUrl> getShareUrl() {
        // Unwraps the share-link payload into VmShareUrl.
        return ApiServiceManager.instance().getApiService(FarmService.class).getShareUrl(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * Paths that start with '/' resolve against the root of the base URL's host.
     */
    public interface FarmService {

        @GET("/shua-fortune/version/check")
        Observable<BaseResponse<VmCheckVersion>> checkAppVersion(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET("/shua-fortune/user/message")
        Observable<BaseResponse<VmAccountInfo>> getAccountInfo(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET("/shua-fortune/task/business/finish")
        Observable<VmResultString> getBusinessFinish(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET("/shua-fortune/invite/shareUrl")
        Observable<BaseResponse<VmShareUrl>> getShareUrl(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);
    }
}
