/*
 * Builds the invitation requests on one LoaderInvite instance, which a nested holder class keeps.
 * Each public method gets the InviteService proxy from ApiServiceManager and passes the
 * Headers.headers() map plus a Params map, which becomes query parameters. It then applies
 * RxUtil.schedulerHelper() last. Where the interface returns BaseResponse<T>, a flatMap with
 * DataFunction comes before that step, so subscribers receive T. inviteCode is declared to return
 * VmResultString directly, so invite hands the whole response object to its caller.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.ApiServiceManager;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmInvitePage;
import com.pelritro.duofuguoyuan.remote.model.VmMasterInfo;
import com.pelritro.duofuguoyuan.remote.model.VmResultString;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

/**
 * description：收徒
 *
 */
public class LoaderInvite extends BaseLoader {

    /**
     * Returns the single instance created when LoaderInviteHolder is first initialised, which the
     * JVM does once, on first use.
     */
    public static LoaderInvite getInstance() {
        return LoaderInviteHolder.INSTANCE;
    }

    /**
     * 输入邀请码/填写邀请码
     */
    public Observable<VmMasterInfo> getMasterInfo(String masterId) {
        // The endpoint path is fixed in the masterInfo annotation, so masterId is the only query
        // parameter this call adds; the VmMasterInfo payload is taken out of its BaseResponse by
        // DataFunction.
        return ApiServiceManager.instance().getApiService(InviteService.class)
                .masterInfo(
                        Headers.headers(),
                        Params.instance().put("masterId", masterId).params())
                .flatMap(new DataFunction<VmMasterInfo>())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 邀请好友（底部工具类）
     */
    public Observable<VmResultString> invite(String url, String masterId) {
        // The whole address comes from the caller through @Url, with no path fixed here, and no
        // DataFunction step runs, so the VmResultString body arrives as received.
        return ApiServiceManager.instance().getApiService(InviteService.class)
                .inviteCode(url,
                        Headers.headers(),
                        Params.instance().put("masterId", masterId).params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 获取用户邀请码
     */
    public Observable<VmInvitePage> invitePage() {
        // Sends an empty parameter map; because the path starts with a slash, Retrofit resolves it
        // from the host root of the base URL rather than below the base URL's path.
        return ApiServiceManager.instance().getApiService(InviteService.class)
                .invitePage("/shua-fortune/friend/invitePage",
                        Headers.headers(),
                        Params.instance().params())
                .flatMap(new DataFunction<VmInvitePage>())
                .compose(RxUtil.schedulerHelper());
    }

    public interface InviteService {
        /**
         * 输入邀请码/填写邀请码
         */
        @GET("/shua-fortune/friend/submitBound")
        Observable<BaseResponse<VmMasterInfo>> masterInfo(
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 邀请好友（底部工具类）
         */
        @GET()
        Observable<VmResultString> inviteCode(@Url String url,
                                     @HeaderMap Map<String, Object> headers,
                                     @QueryMap Map<String, Object> params);

        /**
         * 获取邀请信息
         */
        @GET()
        Observable<BaseResponse<VmInvitePage>> invitePage(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);
    }

    /**
     * Holder for lazy initialisation: INSTANCE is built when this class is first loaded, which
     * happens inside getInstance.
     */
    public static class LoaderInviteHolder {
        public static final LoaderInvite INSTANCE = new LoaderInvite();
    }
}
