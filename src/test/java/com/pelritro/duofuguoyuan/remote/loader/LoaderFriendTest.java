/*
 * Checks the master and apprentice loaders: binding, the invite, the invite page, and the paged
 * apprentice and disciple lists.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 21: master and apprentices.
 */
public class LoaderFriendTest extends LoaderTestBase {

    /**
     * One body serves both master lookups, since both models hold masterId and nickName.
     */
    private static final String MASTER = "{\"masterId\":\"m1\",\"nickName\":\"Old gardener\"}";

    @Test
    public void masterAndApprentices() throws Exception {
        assertEquals("Old gardener", call(MASTER, LoaderInvite.getInstance().getMasterInfo("m1"),
                "GET /shua-fortune/friend/submitBound?masterId=m1").nickName);
        // invite takes a full address, here one on the test server itself, and appends masterId to
        // it.
        assertEquals("sent", call("\"sent\"", LoaderInvite.getInstance().invite(server.url("/invite/x").toString(), "m2"),
                "GET /invite/x?masterId=m2").data);
        assertEquals(4, call("{\"inviteCode\":\"A7K\",\"friends\":4}", LoaderInvite.getInstance().invitePage(),
                "GET /shua-fortune/friend/invitePage").friends);
        assertEquals("bound", call("\"bound\"", LoaderOrchard.getInstance().bindMaster("m3"),
                "GET /shua-fortune/frined/bound?masterId=m3").data);
        assertEquals("m1", call(MASTER, LoaderOrchard.getInstance().getMyMasterInfo(),
                "GET /shua-fortune/master/info").masterId);
        // The arguments map in order to pageIndex, pageSize and status, so (1, 10, 2) gives
        // pageIndex=1&pageSize=10&status=2.
        assertEquals(1, call("{\"total\":1,\"list\":[{\"userId\":\"a1\",\"status\":1}]}",
                LoaderOrchard.getInstance().apprentice(1, 10, 2),
                "GET /shua-fortune/friend/myPrenticeList?pageIndex=1&pageSize=10&status=2").list.get(0).status);
        // Disciples come as a bare array, read by index.
        assertEquals(12, call("[{\"userId\":\"d1\",\"contribution\":12}]", LoaderOrchard.getInstance().disciple(2, 10),
                "GET /shua-fortune/friend/myDiscipleList?pageIndex=2&pageSize=10").get(0).contribution);
    }
}
