/*
 * Declares the calls a list screen accepts: loading, delivering and refreshing ad lists with their
 * id lists, failure and empty states, location and GPS handling, filter display, and the category
 * dialog adapters.
 */
package co.pridevia.com.mvp.list

import co.pridevia.com.adapter.CatsAllAdapter
import co.pridevia.com.adapter.CatsInnerAdapter
import co.pridevia.com.model.AdsListModel
import co.pridevia.com.model.LocationsModel
import com.google.android.gms.common.api.ResolvableApiException
import java.util.ArrayList

interface ComListView {
    /**
     * isPTR defaults to false; implementations inherit that default and cannot declare another.
     */
    fun getNewsList(isPTR: Boolean = false)
    fun showList()
    fun setNewsList(NewsList: ArrayList<AdsListModel>, allIdsList: ArrayList<Int>)
    fun updateNewsList(NewsList: ArrayList<AdsListModel>, allIdsList: ArrayList<Int>)
    fun getNewsListFailed()
    fun onYesItem()
    fun onNotItemFound()
    fun setFABIcon(nearModel: Boolean)
    fun onGPSError(exception: ResolvableApiException)
    fun onGetLocationListFailed()
    fun onGetLocationList(locationList: ArrayList<LocationsModel>)
    fun waitForLocation()
    /**
     * All three arguments default to null, so callers can pass any subset by name.
     */
    fun setCatDialogListAdapter(allAdapter: CatsAllAdapter? = null, innerAdapter: CatsInnerAdapter? = null, holder: String? = null)
    fun setViewFilters(isKeyword:Boolean,isCat:Boolean,isLocation:Boolean,isDiscount:Boolean,titleKeyword:String?,titleCat:String?,titleLocation:String?)
    fun isFromCache()
}
