/*
 * Checks the config loaders against a MockWebServer: each answer is parsed into its model and each
 * request hits the expected method and path. Answers that are not a success either pass through
 * whole or become errors.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.base.net.BaseResponse;
import com.pelritro.duofuguoyuan.farm.model.KingKong;
import com.pelritro.duofuguoyuan.model.Banner;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

/**
 * Jobs 1 to 5 (config), and how answers that are not a success reach the subscriber.
 */
public class LoaderConfigTest extends LoaderTestBase {

    @Test
    public void bannerList() throws Exception {
        ArrayList<Banner> banners = call("[{\"title\":\"Spring\",\"imageUrl\":\"i.png\",\"linkUrl\":\"http://go/1\"}]",
                LoaderConfig.getInstance().getBannerList(), "GET /shua-video/banner/list");
        assertEquals(1, banners.size());
        assertEquals("Spring", banners.get(0).title);
        assertEquals("http://go/1", banners.get(0).linkUrl);
    }

    @Test
    public void commonConfig() throws Exception {
        // The two common configs live on different paths and parse into different models:
        // shareTitle on the video side and videoWater on the fortune side.
        assertEquals("Grow", call("{\"shareTitle\":\"Grow\"}",
                LoaderConfig.getInstance().getConfig(), "GET /shua-video/app/common").shareTitle);
        assertEquals(20, call("{\"videoWater\":20}",
                LoaderGold.getInstance().common(), "GET /shua-fortune/app/common").videoWater);
    }

    @Test
    public void shareLink() throws Exception {
        // The invite share link comes from two paths; the first answer is read for its code and
        // the second for its link.
        assertEquals("A7K", call("{\"inviteCode\":\"A7K\"}",
                LoaderConfig.getInstance().getInviteUrl(), "GET /shua-video/invite/shareUrl").inviteCode);
        assertEquals("http://s/A7K", call("{\"shareUrl\":\"http://s/A7K\"}",
                LoaderFarm.getInstance().getShareUrl(), "GET /shua-fortune/invite/shareUrl").shareUrl);
    }

    @Test
    public void kingKong() throws Exception {
        ArrayList<KingKong> entries = call("[{\"name\":\"Wheel\",\"url\":\"app://lucky\"}]",
                LoaderConfig.getInstance().getKingKong(), "GET /shua-video/myPage/kingkong");
        assertEquals("app://lucky", entries.get(0).url);
    }

    /**
     * A call that is not unwrapped hands the whole answer on, a failure too.
     */
    @Test
    public void uploadLbsHandsOnTheWholeAnswer() throws Exception {
        // Code 2 would fail an unwrapped call, but uploadLbs hands the whole answer on, so its
        // code and message stay readable; the path carries no query.
        answer("{\"code\":2,\"message\":\"location off\"}");
        BaseResponse<?> response = value(LoaderConfig.getInstance().uploadLbs());
        assertEquals(2, response.code);
        assertEquals("location off", response.message);
        assertEquals("/bp/user/uploadLbs", server.takeRequest().getPath());
    }

    @Test
    public void failedAnswerIsAnErrorWithTheServersMessage() throws Exception {
        // DataFunction turns any nonzero code into an IllegalStateException carrying the message,
        // so 1001 fails the call and the empty data array is never read.
        answer("{\"code\":1001,\"message\":\"sign in again\",\"data\":[]}");
        Object result = result(LoaderConfig.getInstance().getBannerList());
        assertTrue(result instanceof IllegalStateException);
        assertEquals("sign in again", ((Throwable) result).getMessage());
        // Takes the recorded request off the server's queue so that a later take does not receive
        // it.
        server.takeRequest();
    }

    @Test
    public void httpErrorIsAnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // Retrofit reports the 500 status as an error whose text includes the code, so no answer
        // reaches DataFunction.
        assertTrue(result(LoaderConfig.getInstance().getConfig()).toString().contains("500"));
        server.takeRequest();
    }
}
