package com.pelritro.duofuguoyuan.manager.helper;

/**
 * The app's settings, read here alone: the API host, the news (recommend) host and the news base-key.
 * Each is a system property; the defaults point at the stand-in backend on this machine (stubs/).
 */
public class HApi {

    private static final String LOCAL_HOST = "http://127.0.0.1:18080/";

    public static String apiHost() {
        return System.getProperty("api.host", LOCAL_HOST);
    }

    public static String recommendHost() {
        return System.getProperty("recommend.host", LOCAL_HOST);
    }

    /**
     * The value of the news server's base-key header.
     */
    public static String getBaseKey() {
        return System.getProperty("base.key", "local-base-key");
    }
}
