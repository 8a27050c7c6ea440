package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The records of credit decreases, a page after lastTime.
 */
public class VmDecInfo {

    public List<Record> list;

    /**
     * A decrease.
     */
    public static class Record {

        public String title;
        public double amount;
        public long time;
    }
}
