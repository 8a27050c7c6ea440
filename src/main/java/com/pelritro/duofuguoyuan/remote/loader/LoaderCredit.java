package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmDecInfo;
import com.pelritro.duofuguoyuan.remote.model.VmRateInfo;
import com.pelritro.duofuguoyuan.remote.model.VmTickets;

import d.a.l;

import j.q.d_2;
import j.q.e_2;
import j.q.f_2;
import j.q.j_2;
import j.q.n;
import j.q.t;

import java.util.Map;

/**
 * @description 信用相关协议
 */
public class LoaderCredit extends BaseLoader {

    /**
     * Private so the only instance is the one created in Holder.
     */
    private LoaderCredit() {
    }

    /**
     * Initialised once, on the first getInstance call.
     */
    public static class Holder {
        public static final LoaderCredit INSTANCE = new LoaderCredit();
    }

    public static LoaderCredit getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 兑换票券
     *
     * @param id 票券id
     */
    public l<BaseResponse> exchangeTicket(String id) {
        // id is the only value sent. The result stays a raw BaseResponse and is not unwrapped.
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
    public l<VmDecInfo> getDecList(long lastTime) {
        // lastTime is forwarded unchanged as the "lastTime" value. getRateList passes it the same
        // way.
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
    public l<VmRateInfo> getRateList(long lastTime) {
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
    public l<VmTickets> getTickets() {
        return getService(CreditService.class).getTickets(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Paths are fixed in these annotations with a leading slash, rather than passed as a url built
     * by api(). Changing an endpoint means editing the annotation.
     */
    public interface CreditService {

        @e_2
        @n("/shua-fortune/user/exchangeTicket")
        l<BaseResponse> exchangeTicket(
                @j_2 Map<String, Object> header, @d_2 Map<String, Object> params);

        @f_2("/shua-fortune/user/getDecList")
        l<BaseResponse<VmDecInfo>> getDecList(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2("/shua-fortune/user/getRateList")
        l<BaseResponse<VmRateInfo>> getRateList(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2("/shua-fortune/user/rateDetail")
        l<BaseResponse<VmTickets>> getTickets(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);
    }
}
