/*
 * Checks the lucky wheel's form posts and the news feed, which goes to the news host with a
 * base-key header and counts its requests in preferences.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import com.android.base.helper.Pref;

import org.junit.Test;

/**
 * Jobs 22 and 23: the lucky wheel and the news feed, whose requests are counted in preferences.
 */
public class LoaderLuckyNewsTest extends LoaderTestBase {

    @Test
    public void luckyWheel() throws Exception {
        assertEquals(3, call("{\"leftTimes\":3}", LoaderLucky.getInstance().luckyIndex(),
                "POST /shua-fortune/lucky/feed").leftTimes);
        assertEquals(30, call("{\"index\":2,\"reward\":30}", LoaderLucky.getInstance().luckyMessage(1, true, 3),
                "POST /shua-fortune/lucky/award/message").reward);
        // luckyMessage(1, true, 3) sends the boolean as 1, giving type=1&scanVideo=1&num=3.
        assertEquals("type=1&scanVideo=1&num=3", form());
        assertEquals(Integer.valueOf(30), call("30", LoaderLucky.getInstance().luckyReward(2, 1),
                "POST /shua-fortune/lucky/get/reward").data);
        assertEquals("index=2&type=1", form());
    }

    /**
     * On the news host, with the base-key header.
     */
    @Test
    public void news() throws Exception {
        // HApi reads base.key on each call, so setting it here changes the header this request
        // carries.
        System.setProperty("base.key", "k-1");
        assertEquals("Kiwi season", call("[{\"title\":\"Kiwi season\",\"url\":\"http://n/1\"}]",
                LoaderNews.getInstance().news("7"), "POST /recommend/api/news/").get(0).title);
        assertEquals("typeId=7&userId=u42", form());
        assertEquals("k-1", last.getHeader("base-key"));
    }

    @Test
    public void newsCountsItsRequestsUntilItReadsTen() throws Exception {
        // Reset so that a count left by an earlier news call does not shift the sequence.
        LoaderNews.getInstance().requestTimes = 0;
        Pref.edit().putInt("request_news_times", 9).apply();
        int[] stored = new int[3];
        for (int i = 0; i < 3; i++) {
            call("[]", LoaderNews.getInstance().news("7"), "POST /recommend/api/news/");
            stored[i] = Pref.getInt("request_news_times", 0);
        }
        // Starting from 9 stored, the first request stores 10, the second stores 11, and the third
        // leaves it at 11.
        assertEquals("[10, 11, 11]", java.util.Arrays.toString(stored));
    }
}
