/*
 * The fruit order page parsed from JSON, where each order has an id, a goods name and a status
 * text.
 */
package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The user's fruit orders.
 */
public class VmFruitOrder {

    public List<Order> list;

    /**
     * An order.
     */
    public static class Order {

        public String orderId;
        public String goodsName;
        public String status;
    }
}
