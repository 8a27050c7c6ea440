/*
 * Checks the credit and water loaders: paging by lastTime in the query, a form-encoded ticket
 * exchange, and answers whose bare number or text lands in data.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import com.android.base.net.BaseResponse;
import com.pelritro.duofuguoyuan.remote.model.VmDropRankList;
import com.pelritro.duofuguoyuan.remote.model.VmResultInt;

import org.junit.Test;

/**
 * Jobs 6 to 11: credit and water.
 */
public class LoaderCreditDropTest extends LoaderTestBase {

    @Test
    public void exchangeTicket() throws Exception {
        // The ticket id goes in the form body with its space encoded as %20, so "t 1" becomes
        // id=t%201. The answer's data is null, yet its message reads ok.
        BaseResponse<?> response = call("null", LoaderCredit.getInstance().exchangeTicket("t 1"),
                "POST /shua-fortune/user/exchangeTicket");
        assertEquals("id=t%201", form());
        assertEquals("ok", response.message);
    }

    @Test
    public void creditRecordsAndTickets() throws Exception {
        // Each list loader puts its lastTime argument straight into the query, so 1700 gives
        // lastTime=1700; amounts are compared as exact doubles.
        assertEquals(5.0, call("{\"list\":[{\"amount\":5.0}]}", LoaderCredit.getInstance().getDecList(1700L),
                "GET /shua-fortune/user/getDecList?lastTime=1700").list.get(0).amount, 0);
        assertEquals(0.5, call("{\"list\":[{\"rate\":0.5}]}", LoaderCredit.getInstance().getRateList(1800L),
                "GET /shua-fortune/user/getRateList?lastTime=1800").list.get(0).rate, 0);
        // Tickets come from the rateDetail path, not from a tickets path.
        assertEquals("t1", call("{\"list\":[{\"id\":\"t1\"}]}", LoaderCredit.getInstance().getTickets(),
                "GET /shua-fortune/user/rateDetail").list.get(0).id);
    }

    @Test
    public void waterRewards() throws Exception {
        // These loaders hand on the whole answer, so the number sits in data rather than being
        // unwrapped.
        VmResultInt doubled = call("40", LoaderDrop.getInstance().dropDouble(),
                "GET /shua-fortune/water/double/reward");
        assertEquals(Integer.valueOf(40), doubled.data);
        assertEquals(Integer.valueOf(15), call("15", LoaderDrop.getInstance().offlineIncome(),
                "GET /shua-fortune/water/outline/income").data);
        assertEquals(Integer.valueOf(20), call("20", LoaderOrchard.getInstance().getNotEnoughWater(),
                "GET /shua-fortune/get/video/water").data);
    }

    @Test
    public void quitNotice() throws Exception {
        assertEquals("Come back", call("\"Come back\"", LoaderDrop.getInstance().exitAppNotify(),
                "GET /shua-fortune/quit/notice").data);
    }

    @Test
    public void waterRankingAndItsReward() throws Exception {
        // The ranking carries the user's own place beside the list, and its reward comes from a
        // separate path.
        VmDropRankList ranking = call("{\"myRank\":3,\"list\":[{\"nickName\":\"Mei\",\"water\":980}]}",
                LoaderDrop.getInstance().getDropRankList(), "GET /shua-fortune/rank/water/Message");
        assertEquals(3, ranking.myRank);
        assertEquals(980, ranking.list.get(0).water);
        assertEquals(300, call("{\"rank\":3,\"gold\":300}", LoaderDrop.getInstance().getRankReward(),
                "GET /shua-fortune/rank/reward/win").gold);
    }

    @Test
    public void myWaterDetails() throws Exception {
        assertEquals(20, call("{\"list\":[{\"water\":20}]}", LoaderDrop.getInstance().getMyDrops(99L),
                "GET /shua-fortune/user/water/details?lastTime=99").list.get(0).water);
    }
}
