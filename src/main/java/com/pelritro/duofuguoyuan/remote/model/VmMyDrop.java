package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The user's water details, a page after lastTime.
 */
public class VmMyDrop {

    public List<Item> list;

    /**
     * A change of water.
     */
    public static class Item {

        public String title;
        public int water;
        public long time;
    }
}
