package co.pridevia.com.mvp.list

import co.pridevia.com.model.AdsListModel
import co.pridevia.com.model.LocationsModel
import com.pridevia.sportnews.data.WebServiceResult
import retrofit2.Response

/**
 * The ad list's data: a page of ads from a search URL, and the places to filter by.
 */
interface ComListModel {
    suspend fun getNewsList(url: String): WebServiceResult<Response<ArrayList<AdsListModel>>>
    suspend fun getLocationList(): WebServiceResult<ArrayList<LocationsModel>>
}
