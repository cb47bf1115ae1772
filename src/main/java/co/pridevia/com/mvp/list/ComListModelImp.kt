/*
 * Both loads await a deferred request from ApiClient.client inside the caller's coroutine and wrap
 * the result. The ad list returns the whole Response, so the caller checks the HTTP status. The
 * locations call checks it here and unwraps the body.
 */
package co.pridevia.com.mvp.list

import co.pridevia.com.model.AdsListModel
import co.pridevia.com.model.LocationsModel
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import retrofit2.Response

/**
 * Loads through the older version's client; any failure (network, parsing, an unsuccessful locations
 * answer) comes back as WebServiceResult.Error.
 */
class ComListModelImp : ComListModel {

    override suspend fun getNewsList(url: String): WebServiceResult<Response<ArrayList<AdsListModel>>> =
        try {
            // The Response is wrapped even for a non-2xx status, so Success here only means that
            // an answer arrived.
            WebServiceResult.Success(ApiClient.client.getAdsListAsync(url).await())
        } catch (e: Exception) {
            WebServiceResult.Error(e)
        }

    override suspend fun getLocationList(): WebServiceResult<ArrayList<LocationsModel>> =
        try {
            val response = ApiClient.client.getLocationsAsync(LOCATIONS_URL).await()
            val body = response.body()
            // For example, a 404 answer becomes Error with "locations: HTTP 404". A 200 answer
            // with a null body also becomes Error, with "HTTP 200".
            if (response.isSuccessful && body != null) WebServiceResult.Success(body)
            else WebServiceResult.Error(Exception("locations: HTTP ${response.code()}"))
        } catch (e: Exception) {
            WebServiceResult.Error(e)
        }

    private companion object {
        const val LOCATIONS_URL = "https://ads.example/Services/Ads/Locations?version=3"
    }
}
