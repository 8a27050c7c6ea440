/*
 * Banner fields parsed from JSON: the title, the image and the link it opens.
 */
package com.pelritro.duofuguoyuan.model;

/**
 * A home banner.
 */
public class Banner {

    public String title;
    public String imageUrl;
    public String linkUrl;
}
