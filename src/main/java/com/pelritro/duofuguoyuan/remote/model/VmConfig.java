package com.pelritro.duofuguoyuan.remote.model;

/**
 * The app's common config.
 */
public class VmConfig {

    public String shareTitle;
    public String customerService;
}
