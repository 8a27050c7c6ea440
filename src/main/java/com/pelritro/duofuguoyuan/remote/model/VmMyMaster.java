package com.pelritro.duofuguoyuan.remote.model;

/**
 * The user's master.
 */
public class VmMyMaster {

    public String masterId;
    public String nickName;
}
