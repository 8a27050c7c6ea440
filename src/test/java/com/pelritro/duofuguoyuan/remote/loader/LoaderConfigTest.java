package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;

import com.pelritro.duofuguoyuan.model.Banner;

import java.util.ArrayList;

import org.junit.Test;

public class LoaderConfigTest extends LoaderTestBase {

    @Test
    public void bannerListIsDecoded() throws Exception {
        answer("[{\"title\":\"Spring\",\"imageUrl\":\"http://img/1.png\",\"linkUrl\":\"http://go/1\"}]");
        ArrayList<Banner> banners = value(LoaderConfig.getInstance().getBannerList());
        request("GET", "/shua-video/banner/list");
        assertEquals(1, banners.size());
        assertEquals("Spring", banners.get(0).title);
        assertEquals("http://go/1", banners.get(0).linkUrl);
    }
}
