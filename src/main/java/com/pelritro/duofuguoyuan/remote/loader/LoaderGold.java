/*
 * Provides one shared loader for gold-coin calls: the common config, the new-user red packet,
 * income details for the user and for partners, a paged contribution list and a system-message
 * sync. Each method sends a GET through the nested UserService, with a path built by api() and the
 * Headers.headers() map; every method except common also sends a Params query map. Payloads
 * declared as BaseResponse are unwrapped with DataFunction, while getNewUserAward and
 * syncSystemMessage read their result types directly. RxUtil.schedulerHelper is composed last on
 * each chain.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmConf;
import com.pelritro.duofuguoyuan.remote.model.VmIncome;
import com.pelritro.duofuguoyuan.remote.model.VmIncomeItem;
import com.pelritro.duofuguoyuan.remote.model.VmResultBoolean;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * @description 金币相关协议
 */
public class LoaderGold extends BaseLoader {

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private LoaderGold() {
    }

    /**
     * Holder is initialized on the first access, and JVM class initialization builds INSTANCE
     * once.
     */
    public static class Holder {
        public static final LoaderGold INSTANCE = new LoaderGold();
    }

    /**
     * Returns the single shared loader.
     */
    public static LoaderGold getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 通用配置
     */
    public Observable<VmConf> common() {
        // The interface method takes no query map, so Params is never used and the request carries
        // only headers. The payload is unwrapped into VmConf.
        return getService(UserService.class).common(
                api("shua-fortune/app/common"),
                Headers.headers())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取新手大红包
     */
    public Observable<VmResultInt> getNewUserAward() {
        // The VmResultInt response is returned without unwrapping.
        return getService(UserService.class).getNewUserAward(
                api("shua-fortune/app/redBag"),
                Headers.headers(),
                Params.instance()
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 收益详情
     */
    public Observable<VmIncome> income() {
        // Unwraps BaseResponse<VmIncome> from the page-detail path and adds no parameters.
        return getService(UserService.class).income(
                api("shua-fortune/earningsPage/pageDetail"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 贡献列表
     *
     * @param index 分页下标
     * @param count 分页大小
     */
    public Observable<List<VmIncomeItem>> incomeIndex(int index, int count) {
        // index and count become pageIndex and pageSize; incomeIndex(1, 20) sends pageIndex=1 and
        // pageSize=20. The payload is unwrapped into List<VmIncomeItem>.
        return getService(UserService.class).incomeIndex(
                api("shua-fortune/earningsPage/contributeRecordList"),
                Headers.headers(),
                Params.instance()
                        .put("pageIndex", index)
                        .put("pageSize", count)
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 合伙人收益详情
     */
    public Observable<VmIncome> partnerIncome() {
        // Reuses the income interface method with the partner path, which works because the path
        // comes from @Url. The partner response must have the same VmIncome shape for parsing to
        // fill it.
        return getService(UserService.class).income(
                api("shua-fortune/partner/earningsDetail"),
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 同步系统消息
     */
    public Observable<VmResultBoolean> syncSystemMessage(int type) {
        // type is sent as a query parameter; for type 1 the query carries type=1. The body is read
        // directly as VmResultBoolean.
        return getService(UserService.class).syncSystemMessage(
                api("walk/task/open/systemMessage"),
                Headers.headers(),
                Params.instance()
                        .put("type", type)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * A separate type from the UserService nested in LoaderConfig despite the shared simple name.
     * Inside this class, the unqualified name means this interface.
     */
    public interface UserService {

        @GET
        Observable<BaseResponse<VmConf>> common(
                @Url String url, @HeaderMap Map<String, Object> header);

        @GET
        Observable<VmResultInt> getNewUserAward(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<VmIncome>> income(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseResponse<List<VmIncomeItem>>> incomeIndex(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);

        @GET
        Observable<VmResultBoolean> syncSystemMessage(
                @Url String url, @HeaderMap Map<String, Object> header, @QueryMap Map<String, Object> params);
    }
}
