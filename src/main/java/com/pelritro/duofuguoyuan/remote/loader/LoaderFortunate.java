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

import d.a.l;

import j.q.f_2;
import j.q.j_2;
import j.q.t;
import j.q.w;

import java.util.ArrayList;
import java.util.Map;

/**
 * @description 果园相关协议
 */
public class LoaderFortunate extends BaseLoader {

    /**
     * Private so the only instance is the one created in LoaderNewsHolder.
     */
    private LoaderFortunate() {
    }

    /**
     * Initialised once, on the first getInstance call.
     */
    public static class LoaderNewsHolder {
        public static final LoaderFortunate INSTANCE = new LoaderFortunate();
    }

    public static LoaderFortunate getInstance() {
        return LoaderNewsHolder.INSTANCE;
    }

    //兑换商品
    public l<VmResultString> exchangeGoods(int productId) {
        // productId is the only value sent. The VmResultString response is returned without
        // unwrapping.
        return getService(OrchardService.class).exchangeGoods(
                api("shua-fortune/garden/cash"),
                Headers.headers(),
                Params.instance()
                        .put("productId", productId)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    //晒单列表
    public l<ArrayList<VmCircleSheet>> getCircleSheet() {
        // DataFunction turns BaseResponse<ArrayList<VmCircleSheet>> into the list.
        return getService(OrchardService.class).getCircleSheet(
                api("shua-fortune/shai/order"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //兑换记录
    public l<ArrayList<VmExRecord>> getExRecord() {
        // This loader method calls the service method getExHistory. The loader name and the
        // service name differ.
        return getService(OrchardService.class).getExHistory(
                api("shua-fortune/cash/record"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //获取订单
    public l<VmFruitOrder> getFruitOrder() {
        // DataFunction turns BaseResponse<VmFruitOrder> into VmFruitOrder.
        return getService(OrchardService.class).getFruitOrder(
                api("shua-fortune/fruit/order/page"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //获取用户收货地址
    public l<VmShopAddress> getUserAddress() {
        // DataFunction turns BaseResponse<VmShopAddress> into VmShopAddress.
        return getService(OrchardService.class).getUserAddress(
                api("shua-fortune/get/shop/address"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //提交用户地址
    public l<VmResultString> postUserInfo(
            String name, String phone, String province, String city, String county, String userAddress) {
        // userAddress is sent under the key "detail". The other five values use keys equal to
        // their parameter names. The order of the put calls does not matter to the map being
        // built.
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


    /**
     * Every method takes its path from the url argument, so the same signature fits any endpoint
     * with that response shape. Whether the loader adds a DataFunction step follows from whether
     * the declared type is BaseResponse<T>.
     */
    public interface OrchardService {

        //收徒列表接口
        @f_2
        l<BaseResponse<ArrayList<VmDiscipleBean>>> disciple(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        //获取我的师父信息
        @f_2
        l<BaseResponse<VmMyMaster>> getMyMasterInfo(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        //拜师提交
        @f_2
        l<VmResultString> friendBound(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        //获取合伙人邀请奖励
        @f_2
        l<VmResultString> getCooperInviteReward(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        //兑换商品
        @f_2
        l<VmResultString> exchangeGoods(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);


        //合伙人提现
        @f_2
        l<VmResultString> cooperWithdrawal(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        /**
         * Returns BaseResponse, so the loader unwraps it to the list.
         */
        @f_2
        l<BaseResponse<ArrayList<VmCircleSheet>>> getCircleSheet(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        /**
         * Called by getExRecord under this different name.
         */
        @f_2
        l<BaseResponse<ArrayList<VmExRecord>>> getExHistory(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2
        l<BaseResponse<VmFruitOrder>> getFruitOrder(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2
        l<VmResultInt> getNotEnoughWater(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2
        l<BaseResponse<VmWalletData>> getBalanceData(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2
        l<BaseResponse<VmRecruitPartner>> getRecruitPartner(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2
        l<BaseResponse<ArrayList<VmOutRecord>>> getWithdrawalHistory(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2
        l<BaseResponse<VmShopAddress>> getUserAddress(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        /**
         * Declared with the same annotations as the read calls. Changing how the address fields
         * are sent means changing this declaration, not postUserInfo.
         */
        @f_2
        l<VmResultString> postUserInfo(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        //徒弟信息
        @f_2
        l<BaseResponse<VmApprentice>> apprentice(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

        //合伙人记录
        @f_2
        l<BaseResponse<ArrayList<VmCooperRecord>>> getCooperRecord(
                @w String url, @j_2 Map<String, Object> header, @t Map<String, Object> params);

    }
}
