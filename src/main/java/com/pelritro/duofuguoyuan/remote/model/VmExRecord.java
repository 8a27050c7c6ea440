package com.pelritro.duofuguoyuan.remote.model;

/**
 * An exchange in the fruit shop.
 */
public class VmExRecord {

    public String goodsName;
    public String status;
    public long time;
}
