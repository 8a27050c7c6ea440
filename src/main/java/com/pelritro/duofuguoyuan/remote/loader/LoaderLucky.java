package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmLuckyIndex;
import com.pelritro.duofuguoyuan.remote.model.VmLuckyInfo;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;

import d.a.l;

import j.q.d_2;
import j.q.e_2;
import j.q.j_2;
import j.q.n;
import j.q.w;

import java.util.Map;

/**
 * description：幸运页数据
 *
 */
public class LoaderLucky extends BaseLoader {

    /**
     * INSTANCE is created only when Holder is first read.
     */
    public static LoaderLucky getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 获取幸运页数据
     */
    public l<VmLuckyIndex> luckyIndex() {
        // Paths in this class have no leading slash, unlike the ones in LoaderInvite and
        // LoaderTask.
        return getService(LuckyService.class)
                .luckyIndex("shua-fortune/lucky/feed",
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmLuckyIndex>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取转盘信息
     */
    public l<VmLuckyInfo> luckyMessage(int type, boolean scanVideo, int num) {
        // scanVideo is sent as an int: true gives "scanVideo"=1 and false gives 0. type and num go
        // out unchanged.
        return getService(LuckyService.class)
                .luckyMessage("shua-fortune/lucky/award/message",
                        Headers.headers(),
                        Params.instance()
                                .put("type", type)
                                .put("scanVideo", scanVideo ? 1 : 0)
                                .put("num", num)
                                .params())
                .flatMap(new DataFunction<VmLuckyInfo>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 转盘领取
     */
    public l<VmResultInt> luckyReward(int index, int type) {
        // There is no DataFunction here because LuckyService.luckyReward already declares
        // VmResultInt, so adding one would not type-check.
        return getService(LuckyService.class)
                .luckyReward("shua-fortune/lucky/get/reward",
                        Headers.headers(),
                        Params.instance()
                                .put("index", index)
                                .put("type", type)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * The path is always the first argument. luckyIndex and luckyMessage wrap their results in
     * BaseResponse and need DataFunction; luckyReward does not.
     */
    public interface LuckyService {

        /**
         * 获取幸运页数据
         */
        @e_2
        @n()
        l<BaseResponse<VmLuckyIndex>> luckyIndex(
                @w String url,
                @j_2 Map<String, Object> headers,
                @d_2 Map<String, Object> params);

        /**
         * 获取转盘信息
         */
        @e_2
        @n()
        l<BaseResponse<VmLuckyInfo>> luckyMessage(
                @w String url,
                @j_2 Map<String, Object> headers,
                @d_2 Map<String, Object> params);

        /**
         * 转盘领取
         */
        @e_2
        @n()
        l<VmResultInt> luckyReward(
                @w String url,
                @j_2 Map<String, Object> headers,
                @d_2 Map<String, Object> params);
    }

    public static class Holder {
        public static final LoaderLucky INSTANCE = new LoaderLucky();
    }
}
