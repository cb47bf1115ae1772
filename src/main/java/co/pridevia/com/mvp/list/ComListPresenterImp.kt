/*
 * Presents a paged, filterable list of ads and keeps the filter state (category, location,
 * keyword, discount) that builds the search URL. The view asks for a reload with
 * view.getNewsList() and then shows the filter chips with setViewFilters; getNewsList here fetches
 * a page on a coroutine and passes the cleaned result back through setNewsList or updateNewsList.
 * The nearby feature checks the permission, then tries the last known fix, then the location
 * settings, and finally a one-shot update. It ends in setLocationParams under the nearby label,
 * which turns on the location filter. The category dialog search reads the shared
 * Options.comCatList.
 */
package co.pridevia.com.mvp.list

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.pridevia.com.adapter.CatsAllAdapter
import co.pridevia.com.adapter.CatsInnerAdapter
import co.pridevia.com.model.AdsListModel

import com.pridevia.sportnews.Options
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.ComCatsChildModel
import com.pridevia.sportnews.data.model.ComCatsMainModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import java.net.URLEncoder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ComListPresenterImp(val view: ComListView, val model: ComListModel) : ComListPresenter{

    /**
     * Current result page, starting at 1; getNewsList moves it and setLocationParams resets it.
     */
    private var page = 1

    /**
     * "0" means no category filter; setViewFilters gets catId != "0" as the category flag, and
     * cancelCatFilter restores it.
     */
    private var catId = "0"
    private var catName = ""
    private var locationName = ""
    /**
     * "0" for both means no location; cancelLocationFilter puts these back, and
     * onLocationPermissionGranted reads lat == "0" as "no stored fix".
     */
    private var lat = "0"
    private var lng = "0"
    private var searchKeyword = ""
    /**
     * Holds a ready query fragment, not a flag: either empty or "&hasDiscount=true", which is
     * added to the end of the URL as it stands.
     */
    private var discount = ""
    /**
     * The parent category picked in the dialog; while it is empty, the dialog search looks at the
     * top level.
     */
    private var selectedCatIdFromDialog = ""

    override fun onCreate(intent: Intent) {

        // Only an intent that carries "ID" sets any filter or starts a load; "NAME" must come with
        // it, because of the !!.
        if (intent.extras != null && intent.extras!!.containsKey("ID")){
            catId = intent.extras!!.getString("ID")!!
            catName = intent.extras!!.getString("NAME")!!

            if (intent.extras!!.containsKey("L")){
                locationName = intent.extras!!.getString("L")!!
                // getDouble returns 0.0 when a key is missing, so lat or lng would become "0.0",
                // not the "0" sentinel.
                lat = intent.extras!!.getDouble("LAT").toString()
                lng = intent.extras!!.getDouble("LNG").toString()
            }

            if (intent.extras!!.containsKey("KEYWORD")){
                searchKeyword = intent.extras!!.getString("KEYWORD")!!
            }

            view.getNewsList()
            view.setViewFilters(
                searchKeyword.isNotEmpty(),
                catId != "0",
                locationName.isNotEmpty(),
                discount.isNotEmpty(),
                searchKeyword,
                catName,
                locationName
            )
        }

    }

    override fun setSelectedCatId(id: String) {
        selectedCatIdFromDialog = id
    }

    /**
     * Replaces the keyword and sets or clears the discount fragment in one step, then reloads and
     * refreshes the chips.
     */
    override fun setViewFilterParams(keyword: String, isDiscount: Boolean) {
        searchKeyword = keyword
        discount = if (isDiscount) "&hasDiscount=true" else ""

        view.getNewsList()
        view.setViewFilters(
            searchKeyword.isNotEmpty(),
            catId != "0",
            locationName.isNotEmpty(),
            discount.isNotEmpty(),
            searchKeyword,
            catName,
            locationName
        )
    }

    override fun getLocations() {

        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the view callbacks
        // here are not on the main thread.
        GlobalScope.launch {
            when (val res = model.getLocationList()){
                is WebServiceResult.Success -> view.onGetLocationList(res.data)
                is WebServiceResult.Error -> view.onGetLocationListFailed()
            }
        }

    }

    override fun setLocationParams(name: String, lat: String, lng: String, forceUpdate: Boolean, isNear: Boolean) {

        this.locationName = name
        this.lat = lat
        this.lng = lng

        // The page goes back to 1 even when forceUpdate is false, so the next load starts from the
        // first page with the new coordinates.
        page = 1
        if (forceUpdate) {
            view.setFABIcon(isNear)
            view.getNewsList()
            view.setViewFilters(
                searchKeyword.isNotEmpty(),
                catId != "0",
                true,
                discount.isNotEmpty(),
                searchKeyword,
                catName,
                locationName
            )
        }

    }

    override fun setCatParams(id: String, name: String, isFromMainList: Boolean) {
        catId = id
        catName = name

        if (isFromMainList) {
            view.getNewsList()
            view.setViewFilters(
                searchKeyword.isNotEmpty(),
                catId != "0",
                locationName.isNotEmpty(),
                discount.isNotEmpty(),
                searchKeyword,
                catName,
                locationName
            )
        }
    }

    override fun getNewsList(pageType: Int) {

        // Type 0 starts over (page = 1), type 1 loads the next page (page 2 becomes 3); any other
        // value fetches the current page again.
        when(pageType){
            0 -> page = 1
            1 -> page++
        }

        GlobalScope.launch {
            val url = getComListUrl(catId, lat, lng, page, searchKeyword, discount)
            val res = model.getNewsList(url)
            // showList is called before the result is checked, so it runs on success, on error and
            // on a null body alike.
            view.showList()
            when(res){
                is WebServiceResult.Success -> {
                    if (res.data.body() != null) {
                        val list: java.util.ArrayList<AdsListModel> = res.data.body()!!
                        // Items with a null id or title are dropped first, so the later it.id!!
                        // cannot fail and the id list matches the shown items one for one.
                        list.removeAll { (it.id == null || it.title == null) }
                        val itemsIdsInServer = ArrayList<Int>()
                        list.forEach {
                            itemsIdsInServer.add(it.id!!)
                        }
                        // An empty first page clears the list and shows the empty state; an empty
                        // later page just adds nothing, which ends paging.
                        if (list.isEmpty()) {
                            if (page == 1) {
                                view.setNewsList(list, itemsIdsInServer)
                                view.onNotItemFound()
                            } else {
                                view.updateNewsList(list, itemsIdsInServer)
                            }
                        } else {
                            // networkResponse is null when OkHttp served the response from its
                            // cache, so the view is told the data may be stale; this is checked
                            // only for non-empty lists.
                            if (res.data.raw().networkResponse == null) {
                                view.isFromCache()
                            }
                            if (page == 1) {
                                view.setNewsList(list, itemsIdsInServer)
                                view.onYesItem()
                            } else {
                                view.updateNewsList(list, itemsIdsInServer)
                            }
                        }
                    }
                }
                is WebServiceResult.Error -> view.getNewsListFailed()
            }
        }
    }

    override fun cancelCatFilter() {
        catId = "0"
        catName = ""

        view.getNewsList()
        view.setViewFilters(
            searchKeyword.isNotEmpty(),
            false,
            locationName.isNotEmpty(),
            discount.isNotEmpty(),
            searchKeyword,
            catName,
            locationName
        )
    }

    override fun cancelLocationFilter() {
        locationName = ""
        lat = "0"
        lng = "0"

        view.setFABIcon(false)
        view.getNewsList()
        view.setViewFilters(
            searchKeyword.isNotEmpty(),
            catId != "0",
            false,
            discount.isNotEmpty(),
            searchKeyword,
            catName,
            locationName
        )
    }

    override fun cancelReserveFilter() {

        view.getNewsList()
        view.setViewFilters(
            searchKeyword.isNotEmpty(),
            catId != "0",
            locationName.isNotEmpty(),
            false,
            searchKeyword,
            catName,
            locationName
        )

    }

    override fun cancelDiscountFilter() {
        discount = ""

        view.getNewsList()
        view.setViewFilters(
            searchKeyword.isNotEmpty(),
            catId != "0",
            locationName.isNotEmpty(),
            false,
            searchKeyword,
            catName,
            locationName
        )
    }

    override fun onNearFABClicked(activity: ComListActivity) {
        // The FAB works as a toggle: when the nearby filter is on, a tap removes it; otherwise it
        // asks for coarse location (request code 1) or goes on at once.
        if (locationName == "اطراف من")
            cancelLocationFilter()
        else
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    1
                )
            } else {
                onLocationPermissionGranted(activity)
            }
    }

    /**
     * Returns false when nothing more will come: no LocationManager or provider, or a cached fix
     * that was applied at once. Returns true when the caller should wait; in that case, if
     * requestLocationUpdates is set, a listener is also registered.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation(
        activity: ComListActivity,
        requestLocationUpdates: Boolean
    ): Boolean {
        val locationManager: LocationManager? = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val criteria = Criteria()
        // getBestProvider is called with enabledOnly false, so it may name a provider that is
        // switched off.
        val bestProvider: String = locationManager?.getBestProvider(criteria, false) ?: return false
        val location: Location? = locationManager.getLastKnownLocation(bestProvider)
        if (location != null) {
            onGetLocation(location)
            return false
        }
        if (requestLocationUpdates) {
            // A one-shot listener: it removes itself on the first fix before applying it, so later
            // fixes do not reload the list again.
            val locationListener: LocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                    onGetLocation(location)
                }

                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                }

                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            // Updates are asked for at most every 400 ms and after a move of 1 m, but the listener
            // stops after the first one.
            locationManager.requestLocationUpdates(bestProvider, 400, 1f, locationListener)
        }
        return true
    }

    override fun onLocationPermissionGranted(activity: ComListActivity) {
        // A lat other than "0" with the nearby label means a nearby filter already holds device
        // coordinates, so they are reused instead of asking for a new fix.
        if (lat != "0" && locationName == "اطراف من") {
            onGetLocation()

        } else {
            // A cached fix ends the call here, because getLastLocation already applied it.
            var wait = getLastLocation(activity, false)
            if (!wait) {
                return
            }
            val task = LocationServices.getSettingsClient(activity)
            // The request is used only to check that the device settings allow balanced-power
            // location; numUpdates = 1 matches the single fix needed.
            var mLocationRequest: LocationRequest? = LocationRequest.create()
            if (mLocationRequest != null) {
                mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                mLocationRequest.interval = 100
                mLocationRequest.fastestInterval = 1000
                mLocationRequest.numUpdates = 1
            }
            if (mLocationRequest == null || task == null) {
                return
            }
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mLocationRequest)
            builder.setAlwaysShow(true)
            // On success the fix is tried again with updates on; a resolvable failure clears wait
            // and passes the exception to the view so it can ask the user to turn on location.
            task.checkLocationSettings(builder.build())
                    .addOnSuccessListener(activity) {
                        wait = getLastLocation(activity, true)
                    }
                    .addOnFailureListener(activity) { e ->
                        if (e is ResolvableApiException) {
                            wait = false
                            view.onGPSError(e)
                        }
                    }
            // After 200 ms the view shows a waiting state if wait is still true at that moment;
            // Looper.myLooper()!! needs a thread with a looper, such as the UI thread this is
            // called on.
            Handler(Looper.myLooper()!!).postDelayed({
                if (wait) {
                    view.waitForLocation()
                }
            }, 200)
        }
    }

    /**
     * With a null location the stored lat and lng are kept, which is how the reuse branch in
     * onLocationPermissionGranted works.
     */
    private fun onGetLocation(location : Location? = null){

        if (location != null){
            lat = location.latitude.toString()
            lng = location.longitude.toString()
        }

        page = 1

        // Forces the reload with isNear true, so the FAB shows the nearby state and the location
        // chip is on.
        setLocationParams("اطراف من", lat, lng, true, true)
    }

    override fun onCatDialogEditTextChanged(s: Editable?) {

        when{
            // contains is case-sensitive, and empty text matches every item, so clearing the box
            // shows the whole level again.
            selectedCatIdFromDialog == "" -> {

                // search in first category level
                val temp = ArrayList<ComCatsMainModel>()
                for (item in Options.comCatList) {
                    if (item.name.contains(s.toString()))
                        temp.add(item)
                }
                // view is cast to Context, so this presenter needs a view that is itself a
                // Context.
                view.setCatDialogListAdapter(CatsAllAdapter(view as Context, temp),null, s.toString())

            } else -> {
                // search in second category level
                val temp = ArrayList<ComCatsChildModel>()
                var tempSub = ArrayList<ComCatsChildModel>()
                for (item in Options.comCatList) {
                    // If no parent has the id, tempSub stays empty and the dialog shows no
                    // children; if several match, the last one wins.
                    if (item.id == selectedCatIdFromDialog) {
                        tempSub = item.group as ArrayList<ComCatsChildModel>
                    }
                }
                for (item in tempSub) {
                    if (item.name.contains(s.toString()))
                        temp.add(item)
                }
                view.setCatDialogListAdapter(null, CatsInnerAdapter(view as Context, temp),null)
            }
        }
    }

    /**
     * For example catId "0", lat "0", lng "0", page 1, keyword "a b" and a discount fragment give
     * groupId=0&lat=0&lng=0&…&page=1&pageSize=20&q=a+b&hasDiscount=true.
     */
    private fun getComListUrl(catId: String, lat: String, lng: String, page: Int, searchKeyword: String, takhfif: String): String {
        // the keyword is user input, so it is encoded to keep it inside the q parameter
        return "https://ads.example/Services/Ads/Search?version=3&groupId=$catId&lat=$lat" +
                "&lng=$lng&threshold=2&page=$page" +
                "&pageSize=20&q=${URLEncoder.encode(searchKeyword, "UTF-8")}$takhfif"
    }

}
