/*
 * Requests lucky-page data, wheel information and wheel rewards as form-encoded POSTs on one
 * instance kept by Holder. Each method gets the LuckyService proxy through the inherited
 * getService and passes a relative path without a leading slash. It adds the Headers.headers() map
 * and a Params map sent as body fields, then applies RxUtil.schedulerHelper(). luckyIndex and
 * luckyMessage flatten their BaseResponse with DataFunction, while luckyReward returns its
 * VmResultInt as received.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmLuckyIndex;
import com.pelritro.duofuguoyuan.remote.model.VmLuckyInfo;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.Map;

/**
 * description：幸运页数据
 *
 */
public class LoaderLucky extends BaseLoader {

    /**
     * Returns the instance that Holder creates on its first initialisation; repeated calls return
     * the same object.
     */
    public static LoaderLucky getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 获取幸运页数据
     */
    public Observable<VmLuckyIndex> luckyIndex() {
        // Sends no parameters of its own. The path has no leading slash, so Retrofit resolves it
        // against the path of the base URL, not the host root.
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
    public Observable<VmLuckyInfo> luckyMessage(int type, boolean scanVideo, int num) {
        // scanVideo is sent as an integer field: true becomes 1 and false becomes 0, while type
        // and num pass unchanged. For example, (2, true, 5) posts type=2, scanVideo=1, num=5, and
        // the VmLuckyInfo payload is unwrapped by DataFunction.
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
    public Observable<VmResultInt> luckyReward(int index, int type) {
        // index and type are posted as form fields; there is no DataFunction step, so the caller
        // receives the whole VmResultInt body.
        return getService(LuckyService.class)
                .luckyReward("shua-fortune/lucky/get/reward",
                        Headers.headers(),
                        Params.instance()
                                .put("index", index)
                                .put("type", type)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    public interface LuckyService {

        /**
         * 获取幸运页数据
         */
        @FormUrlEncoded
        @POST()
        Observable<BaseResponse<VmLuckyIndex>> luckyIndex(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @FieldMap Map<String, Object> params);

        /**
         * 获取转盘信息
         */
        @FormUrlEncoded
        @POST()
        Observable<BaseResponse<VmLuckyInfo>> luckyMessage(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @FieldMap Map<String, Object> params);

        /**
         * 转盘领取
         */
        @FormUrlEncoded
        @POST()
        Observable<VmResultInt> luckyReward(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @FieldMap Map<String, Object> params);
    }

    public static class Holder {
        public static final LoaderLucky INSTANCE = new LoaderLucky();
    }
}
