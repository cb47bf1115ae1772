package com.pridevia.sportnews.data

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The older (MVP) version's client: its ApiService calls return Deferred or Call, on ApiClient's base
 * URL; ApiClient.client, getClient(), bottomBannerCall and cancelAllRequest() hand on to it.
 */
internal object MvpApiClient {

    private val okHttpClient = OkHttpClient()

    val service: ApiService = Retrofit.Builder()
        .baseUrl(ApiClient.baseUrl())
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    val bottomBannerCall = service.getBottomBanner()

    fun cancelAll() = okHttpClient.dispatcher.cancelAll()
}
