/*
 * Shows the details of one free ad whose numeric id arrives in the launching intent, and lets the
 * user call, text, share, navigate to or open a larger map for it. onCreate reads the id and
 * starts getDetail, whose success callback fills every view, wires the action buttons, asks for
 * the map and then starts getRelatedAds, so related ads load only after the detail call succeeds.
 * The parsed coordinates live in the lat and lng fields, which onMapReady and the direction button
 * read later. onPause cancels all requests, and onResume uses relatedAdsPending to re-issue a
 * related-ads call that was cut off.
 */
package co.pridevia.com.mvp.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.activity.MapDialogActivity
import co.pridevia.com.adapter.adDetail.PhonesAdapter
import co.pridevia.com.adapter.adDetail.RegionsAdapter
import co.pridevia.com.adapter.adDetail.RelatedAdsAdapter
import co.pridevia.com.model.ad.FreeAdModel
import co.pridevia.com.model.ad.RelatedAdsModel
import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.ui.base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mikepenz.iconics.view.IconicsImageView
import retrofit2.Call
import retrofit2.Response

class FreeAdActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Set in onCreate before getDetail runs, and both request URLs are built from it.
     */
    private lateinit var adId: String
    /**
     * Filled from the ad's coordinate string before the map is requested, so onMapReady can read
     * them; both stay 0.0 when the ad has no usable coordinates.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    /**
     * Scroll offset in pixels past which the toolbar shows the ad title; set from dpToPx(40) once
     * the detail loads.
     */
    var scrollToTitle: Int = 0
    /**
     * True while a related-ads call is outstanding or was cancelled by onPause, so onResume knows
     * to send it again.
     */
    private var relatedAdsPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The statusBarColor property only exists from API 21, so older devices keep the default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.com_blue)
        }

        setContentView(R.layout.com_ad_free)


        // Without extras there is no ad id, so the screen closes; the return keeps the rest of
        // onCreate from touching adId.
        if (intent == null || intent.extras == null) {
            finish()
            return
        }

        // Bundle.getInt returns 0 for a missing key, so an intent without "ID" loads ad "0".
        adId = intent.extras!!.getInt("ID").toString()

        App.countEvent("COM_FREE_AD_OPENED")
        getDetail()

        findViewById<IconicsImageView>(R.id.ic_back).setOnClickListener { finish() }
    }


    private fun getDetail() {
        val client = ApiClient.client
        client.getFreeAd("https://ads.example/service/addetails/v-5/" + adId).enqueue(object : retrofit2.Callback<FreeAdModel> {
            override fun onResponse(call: Call<FreeAdModel>, response: Response<FreeAdModel>) {
                // An unsuccessful response is handled like a failure, so the refresh icon is shown.
                // The loading overlay stays up because cl_loading is hidden only at the end of this method.
                if (!response.isSuccessful) {
                    onFailure(call, Exception("HTTP " + response.code()))
                    return
                }
                val bodyModel = response.body()!!
                findViewById<TextView>(R.id.tv_title).text = bodyModel.title
                // A discount of 0 hides the badge; any other value is shown with a percent sign,
                // e.g. 15 becomes "15%".
                if (bodyModel.discount == 0) {
                    findViewById<TextView>(R.id.tv_discount).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_discount).text = bodyModel.discount.toString() + "%"
                }
                findViewById<TextView>(R.id.tv_description).text = bodyModel.description
                GlideApp.with(this@FreeAdActivity)
                        .load(bodyModel.image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(findViewById<ImageView>(R.id.iv_photo))

                // An empty address hides the address row's related label and location icon;
                // otherwise the address text is shown.
                if (bodyModel.address.isEmpty()) {
                    findViewById<TextView>(R.id.tv_showWebsite01).visibility = View.GONE
                    findViewById<IconicsImageView>(R.id.ic_loc).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_address).text = bodyModel.address
                }
                // Landline numbers come first and mobile numbers after them, so the list shows
                // both and the bottom call button's last() is the last mobile if one exists, else
                // the last landline.
                val temp = ArrayList<String>()
                temp.addAll(bodyModel.phone)
                temp.addAll(bodyModel.mobile)
                findViewById<RecyclerView>(R.id.recyclerView_call).layoutManager = LinearLayoutManager(this@FreeAdActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.recyclerView_call).adapter = PhonesAdapter(this@FreeAdActivity, temp)
                // SMS actions depend on mobile numbers only: with none, every SMS view is hidden,
                // and otherwise both SMS buttons text the first mobile.
                if (bodyModel.mobile.isEmpty()) {
                    findViewById<IconicsImageView>(R.id.ic_msg).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_sendMsg).visibility = View.GONE
                    findViewById<TextView>(R.id.iranSansTextView16).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_call_sms).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_msgNum).text = bodyModel.mobile[0]
                    findViewById<TextView>(R.id.tv_sendMsg).setOnClickListener {
                        App.countEvent("com_sms_from_list")
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", bodyModel.mobile[0], null)))
                        } catch (e: Exception) {

                        }
                    }
                    findViewById<ConstraintLayout>(R.id.cl_call_sms).setOnClickListener {
                        App.countEvent("com_sms_from_bottom")
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", bodyModel.mobile[0], null)))
                        } catch (e: Exception) {
                        }
                    }
                }

                // If temp is empty, last() throws inside the try, the catch swallows it, and the
                // tap does nothing.
                findViewById<ConstraintLayout>(R.id.cl_call_call).setOnClickListener {
                    App.countEvent("com_call_from_bottom")
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + temp.last())))
                    } catch (e: Exception) {
                    }
                }

                // The top and bottom share buttons build the same text: a heading, the title, each
                // phone on its own line, the address and the ad's web link. For phones ["021",
                // "0912"] the phone part is "\n021\n0912\n".
                findViewById<IconicsImageView>(R.id.ic_share).setOnClickListener {
                    App.countEvent("com_share_ad_from_top")
                    var phones = "\n"
                    temp.forEach { phones += it + "\n" }
                    val myIntent = Intent(Intent.ACTION_SEND)
                    myIntent.type = "text/plain"
                    val sharedBody = "سایت نمونه : \n" + bodyModel.title + phones + bodyModel.address + "\n \nhttp://ads.example/ad/" + adId

                    myIntent.putExtra(Intent.EXTRA_TEXT, sharedBody)
                    try {
                        startActivity(Intent.createChooser(myIntent, "اشتراک آگهی"))
                    } catch (e: Exception) {
                    }
                }

                findViewById<TextView>(R.id.tv_share).setOnClickListener {
                    App.countEvent("com_share_ad_from_bottom")
                    var phones = "\n"
                    temp.forEach { phones += it + "\n" }
                    val myIntent = Intent(Intent.ACTION_SEND)
                    myIntent.type = "text/plain"
                    val sharedBody = "سایت نمونه : \n" + bodyModel.title + phones + bodyModel.address + "\n \nhttp://ads.example/ad/" + adId

                    myIntent.putExtra(Intent.EXTRA_TEXT, sharedBody)
                    try {
                        startActivity(Intent.createChooser(myIntent, "اشتراک آگهی"))
                    } catch (e: Exception) {
                    }
                }

                val LatLn = bodyModel.latLng
                // The map section is shown only when hasMap is true and a coordinate string is
                // present; otherwise the whole map block is hidden.
                if (bodyModel.hasMap) {
                    if (!LatLn.isNullOrEmpty()) {
                        try {
                            // The string is split at its first comma, e.g. "35.7,51.4" gives lat
                            // 35.7 and lng 51.4. Without a comma indexOf returns -1, substring
                            // throws, the map is never requested, and lat and lng keep their
                            // previous values.
                            lat = LatLn.substring(0, LatLn.indexOf(',')).toDouble()
                            lng = LatLn.substring(LatLn.indexOf(',') + 1, LatLn.length).toDouble()
                            // lat and lng are set before getMapAsync, since onMapReady places the
                            // camera and marker from them.
                            val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
                            mapFragment.getMapAsync(this@FreeAdActivity)
                        } catch (e: Exception) {
                        }

                        // The regions list is filled only in this branch, so ads without
                        // coordinates never show regions even if they have some.
                        val rv_regions = findViewById<RecyclerView>(R.id.rv_regions)
                        if (bodyModel.regions != null && bodyModel.regions.isNotEmpty()) {
                            rv_regions.layoutManager = LinearLayoutManager(this@FreeAdActivity, RecyclerView.HORIZONTAL, true)
                            rv_regions.adapter = RegionsAdapter(this@FreeAdActivity, bodyModel.regions, bodyModel.groupId, bodyModel.groupName)
                            rv_regions.setNestedScrollingEnabled(false)
                        }

                    } else {
                        findViewById<ConstraintLayout>(R.id.cl_map).visibility = View.GONE

                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_map).visibility = View.GONE
                }

                // Reads lat and lng when tapped, not when the listener is attached, so it uses
                // whatever coordinates were parsed, or 0.0 when none were.
                findViewById<TextView>(R.id.tv_showDirection).setOnClickListener {
                    App.countEvent("com_show_route")
                    try {
                        // Create a Uri from an intent string. Use the result to create an Intent.
                        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")

                        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // Make the Intent explicit by setting the Google Maps package
                        mapIntent.setPackage("com.google.android.apps.maps")

                        // The second app is offered through EXTRA_INITIAL_INTENTS, so the chooser
                        // lists it next to the apps that can handle the first intent.
                        val uri = Uri.parse("waze://?ll=$lat, $lng&navigate=yes")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.waze")

                        val chooserIntent = Intent.createChooser(mapIntent, "مسیریابی توسط:")

                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
                        startActivity(chooserIntent)

                    } catch (e: Exception) {
                    }
                }

                // Started only from a successful detail response, so related ads never load for an
                // ad whose detail failed.
                getRelatedAds()

                findViewById<TextView>(R.id.tv_toSpecial).setOnClickListener {
                    App.countEvent("com_to_special_button")
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://ads.example/page/5/")))
                    } catch (e: Exception) {
                    }
                }

                // On a screen with density 2.0, 40 dp is 80 px, so the toolbar title appears once
                // scrollY exceeds 80 and clears again at 80 or less.
                scrollToTitle = dpToPx(40)
                // Show the ad title in the toolbar once the page is scrolled past it
                findViewById<NestedScrollView>(R.id.ns_main).setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                    if (scrollY > scrollToTitle)
                        findViewById<TextView>(R.id.tv_title_toolbar).text = bodyModel.title
                    else
                        findViewById<TextView>(R.id.tv_title_toolbar).text = ""
                }

                // Turning off nested scrolling lets the outer NestedScrollView scroll these lists
                // smoothly as part of the page.
                findViewById<RecyclerView>(R.id.recyclerView_call).setNestedScrollingEnabled(false)
                findViewById<RecyclerView>(R.id.recyclerView_relatedAds).setNestedScrollingEnabled(false)

                setGone(findViewById<ConstraintLayout>(R.id.cl_loading))
            }

            // Shows a refresh icon whose tap hides the icon and sends the detail request again;
            // each retry attaches a new callback of the same kind.
            override fun onFailure(call: Call<FreeAdModel>, t: Throwable) {
                t.printStackTrace()
                setVisible(findViewById<IconicsImageView>(R.id.iiv_loading_refresh))
                findViewById<IconicsImageView>(R.id.iiv_loading_refresh).setOnClickListener {
                    setGone(findViewById<IconicsImageView>(R.id.iiv_loading_refresh))
                    getDetail()
                }
            }
        })

    }

    private fun getRelatedAds() {
        // Set before the call is sent, so a cancel from onPause leaves it true and onResume
        // retries.
        relatedAdsPending = true
        val client = ApiClient.client
        client.getRelatedAds("https://ads.example/service/relatedAds/v-2/" + adId + "/20").enqueue(object : retrofit2.Callback<List<RelatedAdsModel>> {
            override fun onResponse(call: Call<List<RelatedAdsModel>>, response: Response<List<RelatedAdsModel>>) {
                // Cleared on any response, even an unsuccessful one, so a server error is not
                // retried on resume.
                relatedAdsPending = false
                if (!response.isSuccessful) {
                    return
                }
                val resBody = response.body()!!
                val list = ArrayList(resBody)
                // With an empty list, both the list and its heading are hidden; otherwise the ads
                // are shown three per row.
                if (list.isEmpty()) {
                    findViewById<RecyclerView>(R.id.recyclerView_relatedAds).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_relatedAds).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView_relatedAds).layoutManager = GridLayoutManager(this@FreeAdActivity, 3)
                    findViewById<RecyclerView>(R.id.recyclerView_relatedAds).adapter = RelatedAdsAdapter(this@FreeAdActivity, list)
                }
            }

            override fun onFailure(call: Call<List<RelatedAdsModel>>, t: Throwable) {
                // A cancelled call keeps the flag set so onResume sends it again; any other
                // failure clears it and is only logged.
                if (!call.isCanceled) relatedAdsPending = false
                t.printStackTrace()
            }
        })

    }

    /**
     * Runs only after getMapAsync was called from a successful detail load, so lat, lng and
     * tv_title already hold the ad's values.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val mMap = googleMap

        // Zooms to level 15 on the ad's point and adds a marker titled with the ad title.
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))

        mMap.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(findViewById<TextView>(R.id.tv_title).text.toString()))

        // The overlay view opens a larger map screen with the same coordinates and title; its
        // listener is attached only once the map is ready.
        findViewById<ImageView>(R.id.iv_transparent).setOnClickListener {
            startActivity(Intent(this, MapDialogActivity::class.java)
                    .putExtra("lat", lat)
                    .putExtra("lng", lng)
                    .putExtra("name", findViewById<TextView>(R.id.tv_title).text.toString()))
        }
    }

    /**
     * Converts density-independent pixels to whole pixels using the current display metrics; the
     * fraction is cut off by toInt().
     */
    private fun dpToPx(dp: Int): Int {
        val r = resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics).toInt()
    }

    override fun onPause() {
        super.onPause()
        // Cancels in-flight calls when the screen pauses. onResume re-issues a pending related-ads
        // call; only the refresh icon re-runs getDetail.
        ApiClient.cancelAllRequest()
    }

    /**
     * Only the related-ads call is resumed here, since its flag records a cancelled request; the
     * detail call has no such flag.
     */
    override fun onResume() {
        super.onResume()
        if (relatedAdsPending) getRelatedAds()
    }
}
