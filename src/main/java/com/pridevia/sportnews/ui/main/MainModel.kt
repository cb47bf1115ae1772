/*
 * Declares three suspend fetches: the config list, the app data and the ad config. Each returns a
 * WebServiceResult around the raw Retrofit Response, so callers read the HTTP status themselves.
 */
package com.pridevia.sportnews.ui.main

import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.AdConfig
import com.pridevia.sportnews.data.model.AppConfigModel
import com.pridevia.sportnews.data.model.AppDataModel

import retrofit2.Response

interface MainModel {
    suspend fun getConfigData(): WebServiceResult<Response<ArrayList<AppConfigModel>>>
    suspend fun getAppData(): WebServiceResult<Response<AppDataModel>>
    suspend fun getAdConfig(): WebServiceResult<Response<AdConfig>>
}
