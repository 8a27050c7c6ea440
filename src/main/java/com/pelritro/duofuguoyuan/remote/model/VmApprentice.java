package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * A page of the user's apprentices (partners).
 */
public class VmApprentice {

    public int total;

    public List<Item> list;

    /**
     * An apprentice.
     */
    public static class Item {

        public String userId;
        public String nickName;
        public int status;
    }
}
