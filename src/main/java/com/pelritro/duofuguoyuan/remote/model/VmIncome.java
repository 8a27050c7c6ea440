/*
 * Earnings as decimals: the sum so far and today's part.
 */
package com.pelritro.duofuguoyuan.remote.model;

/**
 * Earnings.
 */
public class VmIncome {

    public double total;
    public double today;
}
