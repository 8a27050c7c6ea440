package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The fruit shop.
 */
public class VmExStore {

    public int fruit;

    public List<Goods> list;

    /**
     * Goods; productId is what exchangeGoods sends.
     */
    public static class Goods {

        public int productId;
        public String name;
        public int price;
    }
}
