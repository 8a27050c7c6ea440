package com.pelritro.duofuguoyuan.remote.model;

/**
 * The master that an invite code names.
 */
public class VmMasterInfo {

    public String masterId;
    public String nickName;
}
