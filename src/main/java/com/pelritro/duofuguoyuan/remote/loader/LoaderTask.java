/*
 * Sends task completion and reward calls for daily and lucky tasks as POSTs on one LoaderTask
 * instance. Each method fetches FinishTaskService through the inherited getService and passes a
 * fixed path with a leading slash. It adds the Headers.headers() map and a Params map carrying
 * taskId, then applies RxUtil.schedulerHelper(). No DataFunction step is used, because the
 * interface returns VmDailyTask, VmResultString and VmResultInt directly, so subscribers get the
 * full response objects.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.RxUtil;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.remote.base.Headers;
import com.pelritro.duofuguoyuan.remote.model.VmDailyTask;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;
import com.pelritro.duofuguoyuan.remote.model.VmResultString;

import io.reactivex.Observable;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

/**
 * description：幸运任务相关
 *
 */
public class LoaderTask extends BaseLoader {

    /**
     * Returns the instance LoaderTaskHolder builds on first access; every call gets the same
     * object.
     */
    public static LoaderTask getInstance() {
        return LoaderTaskHolder.INSTANCE;
    }

    /**
     * 完成任务2.0
     */
    public Observable<VmDailyTask> finishTaskV2(String taskId) {
        // taskId is a String here, while getReward and luckyTaskFinish take an int; Params stores
        // either form under the same key.
        return getService(FinishTaskService.class)
                .finishTaskV2("/shua-fortune/task/finish/dailyV2",
                        Headers.headers(),
                        Params.instance()
                                .put("taskId", taskId)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 任务领取奖励
     */
    public Observable<VmResultString> getReward(int taskId) {
        // The leading slash makes the path resolve from the host root of the base URL; the
        // VmResultString body is delivered unchanged.
        return getService(FinishTaskService.class)
                .getReward("/shua-fortune/task/daily/getReward",
                        Headers.headers(),
                        Params.instance()
                                .put("taskId", taskId)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * 完成幸运任务
     */
    public Observable<VmResultInt> luckyTaskFinish(int taskId) {
        // Sends the int taskId and delivers the VmResultInt body as received.
        return getService(FinishTaskService.class)
                .luckyTaskFinish("/shua-fortune/task/lucky/finish",
                        Headers.headers(),
                        Params.instance()
                                .put("taskId", taskId)
                                .params())
                .compose(RxUtil.schedulerHelper());
    }

    /**
     * Private, so LoaderTaskHolder.INSTANCE is the only instance.
     */
    private LoaderTask() {
    }

    public interface FinishTaskService {
        /**
         * 完成任务2.0
         */
        @POST()
        Observable<VmDailyTask> finishTaskV2(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 任务领取奖励
         */
        @POST()
        Observable<VmResultString> getReward(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);

        /**
         * 完成幸运任务
         */
        @POST()
        Observable<VmResultInt> luckyTaskFinish(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @QueryMap Map<String, Object> params);
    }

    /**
     * Holder for lazy initialisation; INSTANCE is created when this class is first loaded.
     */
    public static class LoaderTaskHolder {
        public static final LoaderTask INSTANCE = new LoaderTask();
    }
}
