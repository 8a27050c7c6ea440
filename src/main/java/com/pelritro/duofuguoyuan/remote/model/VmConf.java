package com.pelritro.duofuguoyuan.remote.model;

/**
 * The orchard's common config.
 */
public class VmConf {

    public int videoWater;
    public int dailyVideoLimit;
}
