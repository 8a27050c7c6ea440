package com.pelritro.duofuguoyuan.model;

/**
 * The news feed; the loader hands on its items.
 */
public class VmNews {

    /**
     * A news item.
     */
    public static class NewsKH {

        public String title;
        public String url;
        public String source;
    }
}
