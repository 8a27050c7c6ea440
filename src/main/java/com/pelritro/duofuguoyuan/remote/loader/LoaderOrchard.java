/*
 * Wraps the orchard, apprentice, partner, exchange, withdrawal and address endpoints as RxJava
 * Observables on one LoaderOrchard instance. Each public method gets the OrchardService proxy
 * through the inherited getService and builds the URL with the inherited api helper from a
 * relative path. It attaches Headers.headers() and a Params map, then applies
 * RxUtil.schedulerHelper() last. Endpoints typed BaseResponse<T> are flattened with DataFunction
 * so subscribers get T, while those typed VmResultString or VmResultInt skip that step and deliver
 * the whole body. Each request here is a GET with query parameters.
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
import com.pelritro.duofuguoyuan.remote.model.VmExStore;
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
 * description：果园相关
 *
 */

public class LoaderOrchard extends BaseLoader {


    /**
     * This returns the LoaderOrchard held by LoaderOrchardHolder.
     */
    public static LoaderOrchard getInstance() {
        // LoaderOrchardHolder is initialised on this first access, so the instance is built lazily
        // and only once.
        return LoaderOrchardHolder.INSTANCE;
    }

    /**
     * 合作伙伴列表
     */
    public Observable<VmApprentice> apprentice(int pageIndex, int pageSize, int status) {
        // pageIndex, pageSize and status are passed on as query parameters without any checks
        // here; DataFunction then takes the VmApprentice payload out of its BaseResponse.
        return getService(OrchardService.class)
                .apprentice(api("shua-fortune/friend/myPrenticeList"),
                        Headers.headers(),
                        Params.instance()
                                .put("pageIndex", pageIndex)
                                .put("pageSize", pageSize)
                                .put("status", status)
                                .params())
                .flatMap(new DataFunction<VmApprentice>())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * 绑定师傅id
     */
    public Observable<VmResultString> bindMaster(String masterId) {
        // Calls the interface method friendBound, not one named bindMaster. No DataFunction step
        // runs, so the VmResultString is handed on whole and the caller reads its result.
        return getService(OrchardService.class)
                .friendBound(api("shua-fortune/frined/bound"),
                        Headers.headers(),
                        Params.instance()
                                .put("masterId", masterId)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 副业提现
     */
    public Observable<VmResultString> cooperWithdrawal() {
        // Sends only the shared headers and an empty parameter map; the VmResultString body is
        // passed through without unwrapping.
        return getService(OrchardService.class)
                .cooperWithdrawal(api("shua-fortune/cooperation/cash"),
                        Headers.headers(),
                        Params.instance().params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 徒弟列表
     */
    public Observable<ArrayList<VmDiscipleBean>> disciple(int pageIndex, int pageSize) {
        // Pages with pageIndex and pageSize, the same keys apprentice uses; DataFunction unwraps
        // the ArrayList of VmDiscipleBean from BaseResponse.
        return getService(OrchardService.class)
                .disciple(api("shua-fortune/friend/myDiscipleList"),
                        Headers.headers(),
                        Params.instance()
                                .put("pageIndex", pageIndex)
                                .put("pageSize", pageSize)
                                .params())
                .flatMap(new DataFunction<ArrayList<VmDiscipleBean>>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 兑换物品
     */
    public Observable<VmResultString> exchangeGoods(int productId) {
        // productId is the only query parameter; the result arrives as a VmResultString without a
        // DataFunction step.
        return getService(OrchardService.class)
                .exchangeGoods(api("shua-fortune/garden/cash"),
                        Headers.headers(),
                        Params.instance().put("productId", productId).params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 晒单列表
     */
    public Observable<ArrayList<VmCircleSheet>> getCircleSheet() {
        // Takes no paging arguments, so the subscriber gets the list exactly as the endpoint sends
        // it, once DataFunction removes the BaseResponse wrapper.
        return getService(OrchardService.class)
                .getCircleSheet(api("shua-fortune/shai/orders"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<ArrayList<VmCircleSheet>>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 合作伙伴邀请奖励
     */
    public Observable<VmResultString> getCooperInviteReward(int id) {
        // The int id is sent under the key id, and the whole VmResultString body is delivered to
        // the caller.
        return getService(OrchardService.class)
                .getCooperInviteReward(api("shua-fortune/cooperation/invite/reward"),
                        Headers.headers(),
                        Params.instance().put("id", id).params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 副业领取记录
     */
    public Observable<ArrayList<VmCooperRecord>> getCooperRecord(int index, int pageSize) {
        // Unlike apprentice and disciple, the page position travels under the key index rather
        // than pageIndex, next to pageSize; the record list is unwrapped by DataFunction.
        return getService(OrchardService.class)
                .getCooperRecord(api("shua-fortune/cooperation/record"),
                        Headers.headers(),
                        Params.instance()
                                .put("index", index)
                                .put("pageSize", pageSize)
                                .params())
                .flatMap(new DataFunction<ArrayList<VmCooperRecord>>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取兑换记录
     */
    public Observable<ArrayList<VmExRecord>> getExRecord() {
        // Maps to the interface method getExHistory; the list of VmExRecord is unwrapped from
        // BaseResponse, and no parameters are sent.
        return getService(OrchardService.class)
                .getExHistory(api("shua-fortune/cash/record"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<ArrayList<VmExRecord>>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取兑换商品列表
     */
    public Observable<VmExStore> getExStoreList() {
        // Returns the VmExStore payload once DataFunction removes the BaseResponse wrapper; only
        // the shared headers accompany the request.
        return getService(OrchardService.class)
                .getExStoreList(api("shua-fortune/fruit/shop"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmExStore>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取我的师傅
     */
    public Observable<VmMyMaster> getMyMasterInfo() {
        // Sends no parameters and unwraps VmMyMaster from BaseResponse, so an empty payload
        // reaches the subscriber however DataFunction treats it.
        return getService(OrchardService.class)
                .getMyMasterInfo(api("shua-fortune/master/info"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmMyMaster>())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * 看完视频，如果缺水（补充视频）
     */
    public Observable<VmResultInt> getNotEnoughWater() {
        // Delivers the VmResultInt body as received, with no DataFunction step, so the caller
        // reads the result value directly from it.
        return getService(OrchardService.class)
                .getNotEnoughWater(api("shua-fortune/get/video/water"),
                        Headers.headers(),
                        Params.instance().params())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * 招募合作伙伴
     */
    public Observable<VmRecruitPartner> getRecruitPartner() {
        // Sends only the shared headers and unwraps VmRecruitPartner from its BaseResponse.
        return getService(OrchardService.class)
                .getRecruitPartner(api("shua-fortune/cooperation/invite/task"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmRecruitPartner>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取用户地址
     */
    public Observable<VmShopAddress> getUserAddress() {
        // Sends no parameters and unwraps VmShopAddress from BaseResponse; the interface method's
        // javadoc calls it an address list, but the declared payload is a single VmShopAddress.
        return getService(OrchardService.class)
                .getUserAddress(api("shua-fortune/get/user/address"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmShopAddress>())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * 获取用户余额页数据
     */
    public Observable<VmWalletData> getWalletData() {
        // Maps to the interface method getBalanceData; the VmWalletData payload is unwrapped by
        // DataFunction.
        return getService(OrchardService.class)
                .getBalanceData(api("shua-fortune/cooperation/cash/page"),
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmWalletData>())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * 提现记录
     */
    public Observable<ArrayList<VmOutRecord>> getWithdrawalHistory(long lastTime) {
        // Pages by the long lastTime value instead of an index, which the caller supplies on each
        // call; the VmOutRecord list is unwrapped from BaseResponse.
        return getService(OrchardService.class)
                .getWithdrawalHistory(api("shua-fortune/cooperation/cash/record"),
                        Headers.headers(),
                        Params.instance().put("lastTime", lastTime).params())
                .flatMap(new DataFunction<ArrayList<VmOutRecord>>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 绑定用户地址
     */
    public Observable<VmResultString> postUserInfo(String name, String phone, String province, String city, String county, String detail) {
        // The six address parts are sent under the keys name, phone, province, city, county and
        // detail; no DataFunction step runs, so the VmResultString body is returned whole.
        return getService(OrchardService.class)
                .postUserInfo(api("shua-fortune/insert/user/address"),
                        Headers.headers(),
                        Params.instance()
                                .put("name", name)
                                .put("phone", phone)
                                .put("province", province)
                                .put("city", city)
                                .put("county", county)
                                .put("detail", detail)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Private, so the holder's INSTANCE is the only LoaderOrchard that can exist.
     */
    private LoaderOrchard() {
    }

    public interface OrchardService {

        /**
         * 合作伙伴列表
         */
        @GET()
        Observable<BaseResponse<VmApprentice>> apprentice(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         * 绑定师傅id
         */
        @GET()
        Observable<VmResultString> friendBound(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 副业提现
         */
        @GET()
        Observable<VmResultString> cooperWithdrawal(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         *徒弟列表
         */
        @GET()
        Observable<BaseResponse<ArrayList<VmDiscipleBean>>> disciple(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         * 兑换商品
         */
        @GET()
        Observable<VmResultString> exchangeGoods(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);
        /**
         * 晒单列表
         */
        @GET()
        Observable<BaseResponse<ArrayList<VmCircleSheet>>> getCircleSheet(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 合作伙伴邀请奖励
         */
        @GET()
        Observable<VmResultString> getCooperInviteReward(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         * 副业提现领取记录
         */
        @GET()
        Observable<BaseResponse<ArrayList<VmCooperRecord>>> getCooperRecord(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);



        /**
         * 获取兑换记录
         */
        @GET
        Observable<BaseResponse<ArrayList<VmExRecord>>> getExHistory(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 商品列表
         */
        @GET()
        Observable<BaseResponse<VmExStore>> getExStoreList(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 获取我的师傅
         */
        @GET()
        Observable<BaseResponse<VmMyMaster>> getMyMasterInfo(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         * 看完视频，如果缺水（补充视频）
         */
        @GET()
        Observable<VmResultInt> getNotEnoughWater(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 招募合作伙伴
         */
        @GET()
        Observable<BaseResponse<VmRecruitPartner>> getRecruitPartner(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 用户地址列表
         */
        @GET()
        Observable<BaseResponse<VmShopAddress>> getUserAddress(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         * 用户副业页
         */
        @GET
        Observable<BaseResponse<VmWalletData>> getBalanceData(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);


        /**
         * 提现记录
         */
        @GET()
        Observable<BaseResponse<ArrayList<VmOutRecord>>> getWithdrawalHistory(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);
        /**
         * 插入用户地址
         */
        @GET()
        Observable<VmResultString> postUserInfo(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);
    }

    /**
     * Holder for lazy initialisation: INSTANCE is created when this class is first loaded by
     * getInstance.
     */
    public static class LoaderOrchardHolder {
        public static final LoaderOrchard INSTANCE = new LoaderOrchard();
    }
}
