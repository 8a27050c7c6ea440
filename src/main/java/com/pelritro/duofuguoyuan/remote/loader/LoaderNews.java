/*
 * Fetches news items for a type id as a form POST carrying a base-key header taken from HApi. It
 * also counts calls in preferences under request_news_times until the in-memory count reaches 10.
 * LoaderNewsHolder keeps the single instance, and the list payload is unwrapped from its
 * BaseResponse by DataFunction.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import com.android.base.helper.Pref;
import com.android.base.helper.RxUtil;
import com.android.base.net.ApiServiceManager;
import com.android.base.net.BaseResponse;
import com.android.base.net.DataFunction;
import com.android.base.net.Params;
import com.pelritro.duofuguoyuan.application.App;
import com.pelritro.duofuguoyuan.manager.helper.HApi;
import com.pelritro.duofuguoyuan.model.VmNews;
import com.pelritro.duofuguoyuan.remote.base.Headers;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * description：通知数据接口
 *
 */
public class LoaderNews extends BaseLoader {
    /**
     * Holds the stored counter as it was read before the latest increment, so it lags the stored
     * value by one; it starts at 0 in each process.
     */
    public int requestTimes;

    public static LoaderNews getInstance() {
        return LoaderNewsHolder.INSTANCE;
    }

    /**
     * 获取消息数据
     */
    public Observable<List<VmNews.NewsKH>> news(String typeId) {
        // From a stored 0, call k reads k-1 and stores k. After ten calls the field is 9 and the
        // stored value is 10. The eleventh call reads 10 and stores 11, and later calls skip this
        // block. If the stored value is already 10 or more, the first call in a new process still
        // raises it by one.
        if (requestTimes < 10) {
            requestTimes = Pref.getInt("request_news_times", 0);
            Pref.edit().putInt("request_news_times", requestTimes + 1).apply();
        }
        // typeId and App.userId() travel as form fields; the URL comes from the inherited
        // apiRecommend helper, and HApi.getBaseKey() fills the base-key header.
        return ApiServiceManager.instance().getApiService(NewsService.class)
                .news(apiRecommend("api/news/"),
                        Headers.headers(),
                        HApi.getBaseKey(),
                        Params.instance()
                                .put("typeId", typeId)
                                .put("userId", App.userId())
                                .params())
                .flatMap(new DataFunction<List<VmNews.NewsKH>>())
                .compose(RxUtil.schedulerHelper());
    }

    private LoaderNews() {
    }

    public interface NewsService {
        /**
         * 获取消息数据
         */
        @FormUrlEncoded
        @POST()
        Observable<BaseResponse<List<VmNews.NewsKH>>> news(
                @Url String url,
                @HeaderMap Map<String, Object> headers,
                @Header("base-key") String baseKey,
                @FieldMap Map<String, Object> params);
    }

    public static class LoaderNewsHolder {
        public static final LoaderNews INSTANCE = new LoaderNews();
    }
}
