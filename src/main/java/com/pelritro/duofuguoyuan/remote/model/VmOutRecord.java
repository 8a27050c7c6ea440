/*
 * A withdrawal's amount, its status text and its time as a number.
 */
package com.pelritro.duofuguoyuan.remote.model;

/**
 * A withdrawal.
 */
public class VmOutRecord {

    public double amount;
    public String status;
    public long time;
}
