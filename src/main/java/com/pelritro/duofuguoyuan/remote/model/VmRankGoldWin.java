package com.pelritro.duofuguoyuan.remote.model;

/**
 * The reward for a place in the water ranking.
 */
public class VmRankGoldWin {

    public int rank;
    public int gold;
}
