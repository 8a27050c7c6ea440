package com.pelritro.duofuguoyuan.remote.model;

/**
 * Where the lucky wheel stops, and its reward.
 */
public class VmLuckyInfo {

    public int index;
    public int reward;
}
