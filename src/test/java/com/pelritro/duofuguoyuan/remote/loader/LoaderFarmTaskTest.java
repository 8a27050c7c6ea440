/*
 * Checks the version, account and task loaders; task ids travel in the query for GET and POST
 * alike.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Jobs 12 to 14: version, account and tasks.
 */
public class LoaderFarmTaskTest extends LoaderTestBase {

    @Test
    public void versionCheck() throws Exception {
        // The answer sets force to true, but only the version text is checked.
        assertEquals("1.2.0", call("{\"version\":\"1.2.0\",\"force\":true}", LoaderFarm.getInstance().checkAppVersion(),
                "GET /shua-fortune/version/check").version);
    }

    @Test
    public void accountInfo() throws Exception {
        assertEquals("Keeper", call("{\"nickName\":\"Keeper\",\"water\":120}", LoaderFarm.getInstance().getAccountInfo(),
                "GET /shua-fortune/user/message").nickName);
    }

    @Test
    public void tasks() throws Exception {
        // Task answers are whole answers: text for the business and daily rewards, a number for
        // the V2 and lucky finishes.
        assertEquals("done", call("\"done\"", LoaderFarm.getInstance().getBusinessFinish(5),
                "GET /shua-fortune/task/business/finish?taskId=5").data);
        // finishTaskV2 takes a text id, so d1 passes straight into taskId=d1 on a POST.
        assertEquals(Integer.valueOf(10), call("10", LoaderTask.getInstance().finishTaskV2("d1"),
                "POST /shua-fortune/task/finish/dailyV2?taskId=d1").data);
        assertEquals("got", call("\"got\"", LoaderTask.getInstance().getReward(3),
                "POST /shua-fortune/task/daily/getReward?taskId=3").data);
        assertEquals(Integer.valueOf(5), call("5", LoaderTask.getInstance().luckyTaskFinish(4),
                "POST /shua-fortune/task/lucky/finish?taskId=4").data);
    }
}
