package com.pelritro.duofuguoyuan.remote.model;

/**
 * The link that shares the user's invite.
 */
public class VmShareUrl {

    public String shareUrl;
}
