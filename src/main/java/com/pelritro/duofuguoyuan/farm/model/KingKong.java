package com.pelritro.duofuguoyuan.farm.model;

/**
 * A function entry on the my-page.
 */
public class KingKong {

    public String name;
    public String icon;
    public String url;
}
