/*
 * Runs each MainModel fetch by awaiting the matching deferred call on ApiClient.client. The
 * Response is wrapped in Success, and any Exception thrown by the call or the await is wrapped in
 * Error, so the exception never reaches callers.
 */
package com.pridevia.sportnews.ui.main

import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.AdConfig
import com.pridevia.sportnews.data.model.AppConfigModel
import com.pridevia.sportnews.data.model.AppDataModel

import retrofit2.Response

class MainModelImp: MainModel {

    override suspend fun getConfigData(): WebServiceResult<Response<ArrayList<AppConfigModel>>> = try {
        // An HTTP error status still arrives as a Response and so becomes Success; only thrown
        // exceptions become Error.
        WebServiceResult.Success(ApiClient.client.getAppConfigAsync().await())
    } catch (e: Exception) {
        WebServiceResult.Error(e)
    }

    override suspend fun getAppData(): WebServiceResult<Response<AppDataModel>> = try {
        WebServiceResult.Success(ApiClient.client.getAppDataAsync().await())
    } catch (e: Exception) {
        WebServiceResult.Error(e)
    }

    override suspend fun getAdConfig(): WebServiceResult<Response<AdConfig>> = try {
        WebServiceResult.Success(ApiClient.client.getAdConfigAsync().await())
    } catch (e: Exception) {
        WebServiceResult.Error(e)
    }

}
