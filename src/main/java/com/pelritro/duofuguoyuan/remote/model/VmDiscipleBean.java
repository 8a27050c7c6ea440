package com.pelritro.duofuguoyuan.remote.model;

/**
 * A disciple: an apprentice's apprentice.
 */
public class VmDiscipleBean {

    public String userId;
    public String nickName;
    public int contribution;
}
