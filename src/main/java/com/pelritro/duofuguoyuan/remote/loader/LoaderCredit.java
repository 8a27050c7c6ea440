/*
 * Provides one shared loader for credit calls: exchanging a ticket, reading decrease and rate
 * records from a lastTime value, and reading ticket info. CreditService fixes each path in its
 * annotation, so these methods pass only the Headers.headers() map and a Params map and never call
 * api(). getDecList, getRateList and getTickets unwrap BaseResponse with DataFunction, while
 * exchangeTicket returns the wrapper. RxUtil.schedulerHelper is composed last on each chain.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmDecInfo;
import com.pelritro.duofuguoyuan.remote.model.VmRateInfo;
import com.pelritro.duofuguoyuan.remote.model.VmTickets;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * @description 信用相关协议
 */
public class LoaderCredit extends BaseLoader {

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private LoaderCredit() {
    }

    /**
     * Holder is initialized on the first access, and JVM class initialization builds INSTANCE
     * exactly once.
     */
    public static class Holder {
        public static final LoaderCredit INSTANCE = new LoaderCredit();
    }

    /**
     * Returns the single shared loader.
     */
    public static LoaderCredit getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 兑换票券
     *
     * @param id 票券id
     */
    public Observable<BaseResponse> exchangeTicket(String id) {
        // Sends id as a form field in the request body rather than in the query, because the
        // interface method is @FormUrlEncoded with @FieldMap; for id "12" the body contains id=12.
        // The raw BaseResponse is returned so that callers inspect the outcome themselves.
        return getService(CreditService.class).exchangeTicket(
                Headers.headers(),
                Params.instance()
                        .put("id", id)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取减少记录
     */
    public Observable<VmDecInfo> getDecList(long lastTime) {
        // lastTime is the only parameter put here and travels in the query; with 0 the URL carries
        // lastTime=0. The payload is unwrapped into VmDecInfo.
        return getService(CreditService.class).getDecList(
                Headers.headers(),
                Params.instance()
                        .put("lastTime", lastTime)
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取利率记录
     */
    public Observable<VmRateInfo> getRateList(long lastTime) {
        // Builds the same lastTime query as getDecList, sends it to the rate-list path, and
        // unwraps the payload into VmRateInfo.
        return getService(CreditService.class).getRateList(
                Headers.headers(),
                Params.instance()
                        .put("lastTime", lastTime)
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取票券信息
     */
    public Observable<VmTickets> getTickets() {
        // Requests the user/rateDetail path with no added parameters and unwraps the payload into
        // VmTickets.
        return getService(CreditService.class).getTickets(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Each path starts with '/', so Retrofit resolves it against the host of the base URL and
     * drops any path segment that the base URL carries.
     */
    public interface CreditService {

        @FormUrlEncoded
        @POST("/shua-fortune/user/exchangeTicket")
        Observable<BaseResponse> exchangeTicket(
                @HeaderMap Map<String, Object> header, @FieldMap Map<String, Object> params);

        @GET("/shua-fortune/user/getDecList")
        Observable<BaseResponse<VmDecInfo>> getDecList(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET("/shua-fortune/user/getRateList")
        Observable<BaseResponse<VmRateInfo>> getRateList(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET("/shua-fortune/user/rateDetail")
        Observable<BaseResponse<VmTickets>> getTickets(
                @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);
    }
}
