package com.pelritro.duofuguoyuan.remote.model;

/**
 * A reward taken in the partner side job.
 */
public class VmCooperRecord {

    public String title;
    public double amount;
    public long time;
}
