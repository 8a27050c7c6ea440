package com.pelritro.duofuguoyuan.remote.model;

/**
 * The partner wallet page.
 */
public class VmWalletData {

    public double balance;
    public double minWithdraw;
}
