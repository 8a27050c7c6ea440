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

import d.a.l;

import j.q.f_2;
import j.q.j_2;
import j.q.t;

import java.util.Map;

/**
 * @description 果园相关协议
 */
public class LoaderFarm extends BaseLoader {

    /**
     * Private so the only instance is the one created in LoaderNewsHolder.
     */
    private LoaderFarm() {
    }

    /**
     * Initialised once, on the first getInstance call.
     */
    public static class LoaderNewsHolder {
        public static final LoaderFarm INSTANCE = new LoaderFarm();
    }

    public static LoaderFarm getInstance() {
        return LoaderNewsHolder.INSTANCE;
    }

    //检测版本更新
    public l<VmCheckVersion> checkAppVersion() {
        // The service is taken from ApiServiceManager directly rather than through getService. The
        // path is fixed in FarmService, so no api() call appears here.
        return ApiServiceManager.instance().getApiService(FarmService.class).checkAppVersion(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //获取账户信息
    public l<VmAccountInfo> getAccountInfo() {
        return ApiServiceManager.instance().getApiService(FarmService.class).getAccountInfo(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }

    //商务任务完成记录接口
    public l<VmResultString> getBusinessFinish(int taskId) {
        // taskId is the only value sent. The VmResultString response is returned without
        // unwrapping.
        return ApiServiceManager.instance().getApiService(FarmService.class).getBusinessFinish(
                Headers.headers(),
                Params.instance()
                        .put("taskId", taskId)
                        .params())
                .compose(RxUtil.schedulerHelper());
    }

    //获取分享邀请地址
    public l<VmShareUrl> getShareUrl() {
        // This reads shua-fortune/invite/shareUrl. LoaderConfig.getInviteUrl reads
        // shua-video/invite/shareUrl into a different model.
        return ApiServiceManager.instance().getApiService(FarmService.class).getShareUrl(
                Headers.headers(),
                Params.instance()
                        .params())
                .flatMap(new DataFunction<>())
                .compose(RxUtil.schedulerHelper());
    }


    /**
     * All paths are fixed in these annotations with a leading slash. None are passed in by the
     * caller.
     */
    public interface FarmService {

        @f_2("/shua-fortune/version/check")
        l<BaseResponse<VmCheckVersion>> checkAppVersion(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2("/shua-fortune/user/message")
        l<BaseResponse<VmAccountInfo>> getAccountInfo(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2("/shua-fortune/task/business/finish")
        l<VmResultString> getBusinessFinish(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);

        @f_2("/shua-fortune/invite/shareUrl")
        l<BaseResponse<VmShareUrl>> getShareUrl(
                @j_2 Map<String, Object> header, @t Map<String, Object> params);
    }
}
