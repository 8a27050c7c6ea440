package com.pelritro.duofuguoyuan.model;

/**
 * The user's invite code and the link that shares it.
 */
public class InviteItem {

    public String inviteCode;
    public String shareUrl;
}
