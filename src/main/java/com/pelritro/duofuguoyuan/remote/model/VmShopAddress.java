/*
 * Six text fields, in the order the address query sends them: name, phone, province, city, county
 * and detail.
 */
package com.pelritro.duofuguoyuan.remote.model;

/**
 * A shipping address.
 */
public class VmShopAddress {

    public String name;
    public String phone;
    public String province;
    public String city;
    public String county;
    public String detail;
}
