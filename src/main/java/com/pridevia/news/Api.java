/*
 * Holds one RestAdapter with an XML converter per Api instance. It builds the BannerService proxy
 * on first request and reuses it afterwards.
 */
package com.pridevia.news;

import retrofit.RestAdapter;
import retrofit.converter.SimpleXMLConverter;

/**
 * The news version's server services (Retrofit 1, XML answers).
 */
public class Api {

    private final RestAdapter restAdapter = new RestAdapter.Builder()
            .setEndpoint("http://www.newsportal.example")
            .setConverter(new SimpleXMLConverter())
            .build();
    private BannerService bannerService;

    public BannerService getBannerService() {
        // The proxy is created on the first call, and every later call returns that same proxy.
        if (bannerService == null)
            bannerService = restAdapter.create(BannerService.class);
        return bannerService;
    }
}
