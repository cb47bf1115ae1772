package com.pridevia.news;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The server's banners: the banner for a screen, named by the screen.
 */
public interface BannerService {

    @GET("/banner.xml")
    void getBanner(@Query("page") String page, Callback callback);
}
