package com.pelritro.duofuguoyuan.remote.model;

/**
 * The lucky page.
 */
public class VmLuckyIndex {

    public int leftTimes;
    public int water;
}
