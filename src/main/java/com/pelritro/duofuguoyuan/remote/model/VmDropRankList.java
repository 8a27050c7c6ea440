package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The water ranking.
 */
public class VmDropRankList {

    public int myRank;

    public List<Item> list;

    /**
     * A place in the ranking.
     */
    public static class Item {

        public String nickName;
        public int water;
    }
}
