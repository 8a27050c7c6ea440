package com.pelritro.duofuguoyuan.remote.model;

/**
 * An order that a user shared.
 */
public class VmCircleSheet {

    public String nickName;
    public String goodsName;
    public String image;
}
