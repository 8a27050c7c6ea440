/*
 * Checks the gold loaders: the new-user red bag, earnings totals and records, and the system
 * message sync.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Jobs 18 to 20: the new-user red bag, earnings and the system message.
 */
public class LoaderGoldTest extends LoaderTestBase {

    @Test
    public void newUserRedBag() throws Exception {
        assertEquals(Integer.valueOf(888), call("888", LoaderGold.getInstance().getNewUserAward(),
                "GET /shua-fortune/app/redBag").data);
    }

    @Test
    public void earnings() throws Exception {
        // Earnings figures are doubles compared with zero tolerance, so 12.5 must parse exactly.
        assertEquals(12.5, call("{\"total\":12.5}", LoaderGold.getInstance().income(),
                "GET /shua-fortune/earningsPage/pageDetail").total, 0);
        assertEquals(0.1, call("{\"today\":0.1}", LoaderGold.getInstance().partnerIncome(),
                "GET /shua-fortune/partner/earningsDetail").today, 0);
        // The arguments (2, 20) become pageIndex=2&pageSize=20, and the records come as a bare
        // array.
        assertEquals(1.2, call("[{\"nickName\":\"Mei\",\"amount\":1.2}]", LoaderGold.getInstance().incomeIndex(2, 20),
                "GET /shua-fortune/earningsPage/contributeRecordList?pageIndex=2&pageSize=20").get(0).amount, 0);
    }

    @Test
    public void syncSystemMessage() throws Exception {
        // Unlike the other paths, this one sits under /walk, and the type argument goes into the
        // query.
        assertEquals(Boolean.TRUE, call("true", LoaderGold.getInstance().syncSystemMessage(3),
                "GET /walk/task/open/systemMessage?type=3").data);
    }
}
