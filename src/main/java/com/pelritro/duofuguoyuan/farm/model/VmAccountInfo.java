/*
 * Account fields parsed from JSON: user id, nick name and water count.
 */
package com.pelritro.duofuguoyuan.farm.model;

/**
 * The user's account.
 */
public class VmAccountInfo {

    public String userId;
    public String nickName;
    public int water;
}
