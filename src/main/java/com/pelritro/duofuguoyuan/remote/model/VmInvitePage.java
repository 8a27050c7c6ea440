/*
 * Invite page fields: the code, the friend count and the share link.
 */
package com.pelritro.duofuguoyuan.remote.model;

/**
 * The invite page.
 */
public class VmInvitePage {

    public String inviteCode;
    public int friends;
    public String shareUrl;
}
