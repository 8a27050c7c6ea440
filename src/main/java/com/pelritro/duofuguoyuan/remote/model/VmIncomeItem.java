package com.pelritro.duofuguoyuan.remote.model;

/**
 * One friend's contribution to the user's earnings.
 */
public class VmIncomeItem {

    public String nickName;
    public double amount;
}
