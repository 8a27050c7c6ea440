/*
 * Checks the partner side job loaders: recruit tasks and their rewards, reward records, the wallet
 * and withdrawals.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 24: the partner side job.
 */
public class LoaderPartnerTest extends LoaderTestBase {

    @Test
    public void partnerSideJob() throws Exception {
        assertEquals(5, call("{\"list\":[{\"id\":1,\"target\":5}]}", LoaderOrchard.getInstance().getRecruitPartner(),
                "GET /shua-fortune/cooperation/invite/task").list.get(0).target);
        // The reward request sends a task's id, the same id the recruit task list returns.
        assertEquals("got", call("\"got\"", LoaderOrchard.getInstance().getCooperInviteReward(1),
                "GET /shua-fortune/cooperation/invite/reward?id=1").data);
        // This page is sent as index, not pageIndex, so (0, 20) gives index=0&pageSize=20.
        assertEquals(10.0, call("[{\"amount\":10.0}]", LoaderOrchard.getInstance().getCooperRecord(0, 20),
                "GET /shua-fortune/cooperation/record?index=0&pageSize=20").get(0).amount, 0);
        assertEquals(25.5, call("{\"balance\":25.5}", LoaderOrchard.getInstance().getWalletData(),
                "GET /shua-fortune/cooperation/cash/page").balance, 0);
        assertEquals("paid", call("\"paid\"", LoaderOrchard.getInstance().cooperWithdrawal(),
                "GET /shua-fortune/cooperation/cash").data);
        // Withdrawal history pages by lastTime, so 55L gives lastTime=55.
        assertEquals("paid", call("[{\"status\":\"paid\"}]", LoaderOrchard.getInstance().getWithdrawalHistory(55L),
                "GET /shua-fortune/cooperation/cash/record?lastTime=55").get(0).status);
    }
}
