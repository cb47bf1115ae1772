package co.pridevia.com.mvp.list

import android.content.Intent
import android.text.Editable

/**
 * What the ad list screen asks of its presenter: the filters (keyword, category, location, discount),
 * paging, the nearby search and the category dialog's search.
 */
interface ComListPresenter {
    fun onCreate(intent: Intent)
    fun setSelectedCatId(id: String)
    fun setViewFilterParams(keyword: String, isDiscount: Boolean)
    fun getLocations()
    fun setLocationParams(name: String, lat: String, lng: String, forceUpdate: Boolean, isNear: Boolean = false)
    fun setCatParams(id: String, name: String, isFromMainList: Boolean)
    fun getNewsList(pageType: Int)
    fun cancelCatFilter()
    fun cancelLocationFilter()
    fun cancelReserveFilter()
    fun cancelDiscountFilter()
    fun onNearFABClicked(activity: ComListActivity)
    fun onLocationPermissionGranted(activity: ComListActivity)
    fun onCatDialogEditTextChanged(s: Editable?)
}
