package com.pelritro.duofuguoyuan.remote.model;

/**
 * The newest app version.
 */
public class VmCheckVersion {

    public String version;
    public String downloadUrl;
    public boolean force;
}
