/*
 * Provides one shared loader for orchard shop calls: exchanging a product, the show-order list,
 * exchange records, the fruit order page, and reading and saving the shipping address. Each method
 * sends a GET through OrchardService, with a path from api(), the Headers.headers() map and a
 * Params query map, then composes RxUtil.schedulerHelper. Payloads declared as BaseResponse are
 * unwrapped with DataFunction, while exchangeGoods and postUserInfo receive VmResultString
 * directly. OrchardService also declares apprentice, partner, withdrawal and wallet endpoints with
 * the same url, header and query signature.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmApprentice;
import com.pelritro.duofuguoyuan.remote.model.VmCircleSheet;
import com.pelritro.duofuguoyuan.remote.model.VmCooperRecord;
import com.pelritro.duofuguoyuan.remote.model.VmDiscipleBean;
import com.pelritro.duofuguoyuan.remote.model.VmExRecord;
import com.pelritro.duofuguoyuan.remote.model.VmFruitOrder;
import com.pelritro.duofuguoyuan.remote.model.VmMyMaster;
import com.pelritro.duofuguoyuan.remote.model.VmOutRecord;
import com.pelritro.duofuguoyuan.remote.model.VmRecruitPartner;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;
import com.pelritro.duofuguoyuan.remote.model.VmResultString;
import com.pelritro.duofuguoyuan.remote.model.VmShopAddress;
import com.pelritro.duofuguoyuan.remote.model.VmWalletData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.Map;

/**
 * @description 果园相关协议
 */
public class LoaderFortunate extends BaseLoader {

    /**
     * Private so the only instance is the one created in LoaderFortunateHolder.
     */
    private LoaderFortunate() {
    }

    /**
     * LoaderFortunateHolder is initialized on the first access, and JVM class initialization
     * creates INSTANCE once.
     */
    public static class LoaderFortunateHolder {
        public static final LoaderFortunate INSTANCE = new LoaderFortunate();
    }

    /**
     * Returns the single shared loader.
     */
    public static LoaderFortunate getInstance() {
        return LoaderFortunateHolder.INSTANCE;
    }

    //兑换商品
    public Observable<VmResultString> exchangeGoods(int productId) {
        // productId goes into the query; for productId 3 the request carries productId=3. The
        // interface returns VmResultString as the body, so nothing is unwrapped.
        return getService(OrchardService.class).exchangeGoods(
                api("shua-fortune/garden/cash"),
                Headers.headers(),
                Params.instance()
                        .put("productId", productId)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    //晒单列表
    public Observable<ArrayList<VmCircleSheet>> getCircleSheet() {
        // Unwraps BaseResponse<ArrayList<VmCircleSheet>> into the list itself.
        return getService(OrchardService.class).getCircleSheet(
                api("shua-fortune/shai/order"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //兑换记录
    public Observable<ArrayList<VmExRecord>> getExRecord() {
        // Calls the interface method named getExHistory and unwraps the payload into
        // ArrayList<VmExRecord>.
        return getService(OrchardService.class).getExHistory(
                api("shua-fortune/cash/record"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //获取订单
    public Observable<VmFruitOrder> getFruitOrder() {
        // This code puts no page number into Params, and the payload is unwrapped into
        // VmFruitOrder.
        return getService(OrchardService.class).getFruitOrder(
                api("shua-fortune/fruit/order/page"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //获取用户收货地址
    public Observable<VmShopAddress> getUserAddress() {
        // Unwraps the saved address into VmShopAddress and adds no parameters.
        return getService(OrchardService.class).getUserAddress(
                api("shua-fortune/get/shop/address"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //提交用户地址
    public Observable<VmResultString> postUserInfo(
            String name, String phone, String province, String city, String county, String userAddress) {
        // All six arguments travel as query parameters of a GET, so they appear URL-encoded in the
        // request URL; a city of "New Town" becomes city=New%20Town. The userAddress argument is
        // sent under the key detail, so the wire name differs from the Java parameter name.
        return getService(OrchardService.class).postUserInfo(
                api("shua-fortune/insert/shop/address"),
                Headers.headers(),
                Params.instance()
                        .put("name", name)
                        .put("phone", phone)
                        .put("province", province)
                        .put("city", city)
                        .put("county", county)
                        .put("detail", userAddress)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }


    public interface OrchardService {

        //收徒列表接口
        @GET
        Observable<BaseResponse<ArrayList<VmDiscipleBean>>> disciple(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        //获取我的师父信息
        @GET
        Observable<BaseResponse<VmMyMaster>> getMyMasterInfo(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        //拜师提交
        @GET
        Observable<VmResultString> friendBound(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        //获取合伙人邀请奖励
        @GET
        Observable<VmResultString> getCooperInviteReward(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        //兑换商品
        @GET
        Observable<VmResultString> exchangeGoods(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);


        //合伙人提现
        @GET
        Observable<VmResultString> cooperWithdrawal(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Declares the show-order list inside the BaseResponse wrapper that getCircleSheet
         * unwraps.
         */
        @GET
        Observable<BaseResponse<ArrayList<VmCircleSheet>>> getCircleSheet(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * getExRecord calls this method, and the payload is a list wrapped in BaseResponse.
         */
        @GET
        Observable<BaseResponse<ArrayList<VmExRecord>>> getExHistory(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Wraps VmFruitOrder in BaseResponse, and DataFunction strips that wrapper in
         * getFruitOrder.
         */
        @GET
        Observable<BaseResponse<VmFruitOrder>> getFruitOrder(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Declares VmResultInt as the whole body rather than a BaseResponse wrapper, in the same
         * way that exchangeGoods declares VmResultString.
         */
        @GET
        Observable<VmResultInt> getNotEnoughWater(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Wraps VmWalletData in BaseResponse, so a caller would unwrap it in the same way as the
         * other wrapped types.
         */
        @GET
        Observable<BaseResponse<VmWalletData>> getBalanceData(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Wraps VmRecruitPartner in BaseResponse.
         */
        @GET
        Observable<BaseResponse<VmRecruitPartner>> getRecruitPartner(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * Wraps a list of VmOutRecord in BaseResponse.
         */
        @GET
        Observable<BaseResponse<ArrayList<VmOutRecord>>> getWithdrawalHistory(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        /**
         * getUserAddress calls this method, and it returns the address that postUserInfo sends.
         */
        @GET
        Observable<BaseResponse<VmShopAddress>> getUserAddress(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<VmResultString> postUserInfo(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        //徒弟信息
        @GET
        Observable<BaseResponse<VmApprentice>> apprentice(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        //合伙人记录
        @GET
        Observable<BaseResponse<ArrayList<VmCooperRecord>>> getCooperRecord(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

    }
}
