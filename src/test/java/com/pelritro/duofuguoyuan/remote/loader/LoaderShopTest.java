/*
 * Checks the shop loaders, where LoaderFortunate and LoaderOrchard hit paths that differ by a
 * word: shop against user address, and order against orders.
 */
package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import com.pelritro.duofuguoyuan.remote.model.VmShopAddress;

import org.junit.Test;

/**
 * Jobs 15 to 17: the fruit shop, shared orders and the shipping address.
 */
public class LoaderShopTest extends LoaderTestBase {

    /**
     * One address body, read back by both getUserAddress calls.
     */
    private static final String ADDRESS = "{\"name\":\"Li\",\"phone\":\"138\",\"province\":\"Zj\","
            + "\"city\":\"Hz\",\"county\":\"Xh\",\"detail\":\"Rd 1\"}";

    @Test
    public void fruitShop() throws Exception {
        // The shop answer carries the fruit balance beside its goods list.
        assertEquals(7, call("{\"fruit\":35,\"list\":[{\"productId\":7}]}", LoaderOrchard.getInstance().getExStoreList(),
                "GET /shua-fortune/fruit/shop").list.get(0).productId);
        // exchangeGoods sends the productId that the shop list returned, here 7.
        assertEquals("ok", call("\"ok\"", LoaderFortunate.getInstance().exchangeGoods(7),
                "GET /shua-fortune/garden/cash?productId=7").data);
        assertEquals("shipped", call("[{\"status\":\"shipped\"}]", LoaderOrchard.getInstance().getExRecord(),
                "GET /shua-fortune/cash/record").get(0).status);
        assertEquals("o1", call("{\"list\":[{\"orderId\":\"o1\"}]}", LoaderFortunate.getInstance().getFruitOrder(),
                "GET /shua-fortune/fruit/order/page").list.get(0).orderId);
    }

    @Test
    public void sharedOrders() throws Exception {
        // The two shared-order paths differ only by the final s.
        assertEquals("Kiwi", call("[{\"goodsName\":\"Kiwi\"}]", LoaderFortunate.getInstance().getCircleSheet(),
                "GET /shua-fortune/shai/order").get(0).goodsName);
        assertEquals("Tao", call("[{\"nickName\":\"Tao\"}]", LoaderOrchard.getInstance().getCircleSheet(),
                "GET /shua-fortune/shai/orders").get(0).nickName);
    }

    @Test
    public void shippingAddress() throws Exception {
        // The address goes in the query, not in a form body, with the space in "Rd 1" encoded as
        // %20.
        String fields = "?name=Li&phone=138&province=Zj&city=Hz&county=Xh&detail=Rd%201";
        // Only the request line is checked here; the saved answer is not read.
        call("\"saved\"", LoaderFortunate.getInstance().postUserInfo("Li", "138", "Zj", "Hz", "Xh", "Rd 1"),
                "GET /shua-fortune/insert/shop/address" + fields);
        call("\"saved\"", LoaderOrchard.getInstance().postUserInfo("Li", "138", "Zj", "Hz", "Xh", "Rd 1"),
                "GET /shua-fortune/insert/user/address" + fields);
        // LoaderFortunate's address parses into VmShopAddress, so detail reads back as Rd 1.
        VmShopAddress shop = call(ADDRESS, LoaderFortunate.getInstance().getUserAddress(),
                "GET /shua-fortune/get/shop/address");
        assertEquals("Rd 1", shop.detail);
        assertEquals("Xh", call(ADDRESS, LoaderOrchard.getInstance().getUserAddress(),
                "GET /shua-fortune/get/user/address").county);
    }
}
