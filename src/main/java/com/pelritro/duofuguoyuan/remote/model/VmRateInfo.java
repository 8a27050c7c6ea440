package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The records of rate changes, a page after lastTime.
 */
public class VmRateInfo {

    public List<Record> list;

    /**
     * A rate change.
     */
    public static class Record {

        public String title;
        public double rate;
        public long time;
    }
}
