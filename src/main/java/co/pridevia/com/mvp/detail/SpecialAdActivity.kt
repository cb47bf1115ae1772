/*
 * Shows the detail screen for one listing. onCreate reads an integer "ID" extra, and getDetail
 * fetches the listing; its onResponse then fills every section, sets the adapters and click
 * handlers, and starts getPhotoGallery for the image slider. The coordinates parsed into lat and
 * lng are shared by onMapReady and the directions button, so the map is requested only after they
 * are set. The call-form and reservation dialogs are built on first use, kept in fields and
 * reused, and the request callbacks update whichever dialog is kept. A reservation time flows
 * through onDateSet, then onTimeSet, into selectedDate and selectedTime, which the send button
 * reads. onPause cancels every pending request through ApiClient.
 */
package co.pridevia.com.mvp.detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.pridevia.com.activity.AdRateActivity
import co.pridevia.com.activity.CommentsActivity
import co.pridevia.com.activity.MapDialogActivity
import co.pridevia.com.adapter.adDetail.EmkanatAdapter
import co.pridevia.com.adapter.adDetail.PhonesAdapter
import co.pridevia.com.adapter.adDetail.RatingsAdapter
import co.pridevia.com.adapter.adDetail.RegionsAdapter
import co.pridevia.com.adapter.adDetail.RelatedAdapter
import co.pridevia.com.adapter.adDetail.RelatedVideoAdapter
import co.pridevia.com.adapter.adDetail.WorkTimesAdapter
import co.pridevia.com.model.StatusModel
import co.pridevia.com.model.ad.SpecialAdModel
import co.pridevia.com.model.ad.WorkingHourModel

import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.SimpleSliderAdapter
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.ui.base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar

import kotlinx.android.synthetic.main.com_ad_special.*
import kotlinx.android.synthetic.main.com_call_form.*
import kotlinx.android.synthetic.main.com_reserve_dialog.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is itself the map-ready callback and the date and time listener for the picker
 * library, so pickers and the map report back into the fields of this instance.
 */
class SpecialAdActivity : BaseActivity(), OnMapReadyCallback,TimePickerDialog.OnTimeSetListener,
DatePickerDialog.OnDateSetListener  {

    /**
     * Holds the integer extra as text. It is placed into every endpoint URL and the share link,
     * and turned back into an Int for the comments screen.
     */
    private lateinit var adId: String
    /**
     * Pixel scroll offset past which the toolbar shows the title. It stays 0 until a successful
     * detail response sets it, together with the only scroll listener that reads it.
     */
    private var scrollToTitle: Int = 0
    /**
     * Both stay 0.0 until the "lat,lng" string parses. If parsing fails after the first part, lat
     * can be set while lng stays 0.0, and onMapReady and the directions button read whatever
     * values are here.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * Each dialog stays null until first opened and is then reused, so text and any success view
     * remain between openings. The request callbacks touch a dialog only if it is non-null.
     */
    private var callForm: Dialog? = null
    private var reserveDialog: Dialog? = null
    /**
     * Filled by onDateSet and onTimeSet and joined as "date , time" when a reservation is sent.
     */
    private var selectedDate : String = ""
    private var selectedTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colour can only be set from API 21 onward, so older devices keep the theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = ContextCompat.getColor(
                this,
                R.color.com_blue
            )
        }
        setContentView(R.layout.com_ad_special)

        // Without extras the screen closes before adId is set. The return is needed because the
        // code below would read the lateinit field and attach listeners.
        if (intent?.extras == null) {
            finish()
            return
        }

        // Bundle.getInt yields 0 when extras exist but "ID" is missing, so adId becomes "0" in
        // that case.
        adId = intent.extras!!.getInt("ID").toString()
        App.countEvent("COM_SPECIAL_AD_OPENED")

        // Only listeners that do not need listing data are set here. Everything else is attached
        // inside the response so the handlers can capture the loaded model.
        getDetail()

        ic_back.setOnClickListener { finish() }

        tv_comments.setOnClickListener {
            App.countEvent("com_comments_button_clicked")
            startActivity(
                Intent(
                    this,
                    CommentsActivity::class.java
                ).putExtra("ID", adId.toInt())
            )
        }
    }

    /**
     * Fetches the listing and builds the whole screen from it. Retrofit delivers these callbacks
     * on the main thread, so the views are touched directly. A non-success HTTP status is sent to
     * the same failure path as a network error, so both show the retry icon.
     */
    private fun getDetail() {
        ApiClient.getClient()
            .getSpecialAd("https://listings.example/service/addetails/v-5/$adId")
            .enqueue(object : Callback<SpecialAdModel> {
                override fun onResponse(call: Call<SpecialAdModel>,
                                        response: Response<SpecialAdModel>) {
                    if (!response.isSuccessful) {
                        onFailure(call, Throwable("HTTP ${response.code()}"))
                        return
                    }
                    // The gallery request starts only after a successful detail response. It runs
                    // on its own, with its own spinner and retry icon.
                    getPhotoGallery()
                    val a = response.body()
                    tv_title.text = a!!.title
                    // A discount of 0 hides the badge. Any other value is shown with a percent
                    // sign, for example 15 becomes "15%".
                    if (a.discount == 0) tv_discount.visibility = View.GONE
                    else tv_discount.text = "${a.discount}%"
                    tv_description.text = a.description

                    GlideApp.with(this@SpecialAdActivity).load(a.image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_photo)

                    // An empty address hides its icon and one label view, and tv_address keeps its
                    // layout text.
                    if (a.address.isEmpty()) {
                        tv_showWebsite01.visibility = View.GONE
                        ic_loc.visibility = View.GONE
                    } else tv_address.text = a.address


                    // Landlines come first and mobiles after them. For example, one phone and one
                    // mobile give a two-item list in that order. This list feeds the phone list,
                    // the bottom call button and both share buttons.
                    val phoneList = ArrayList<String>()
                    phoneList.addAll(a.phone)
                    phoneList.addAll(a.mobile)
                    recyclerView_call.layoutManager = LinearLayoutManager(
                        this@SpecialAdActivity, RecyclerView.VERTICAL, false)
                    recyclerView_call.adapter = PhonesAdapter(
                        this@SpecialAdActivity,
                        phoneList
                    )

                    // With no mobile number the whole SMS row and the bottom SMS button are
                    // hidden. Otherwise both SMS entry points use the first mobile number.
                    if (a.mobile.isEmpty()) {
                        ic_msg.visibility = View.GONE
                        tv_sendMsg.visibility = View.GONE
                        iranSansTextView16.visibility = View.GONE
                        cl_call_sms.visibility = View.GONE
                    } else {
                        tv_msgNum.text = a.mobile[0]
                        tv_sendMsg.setOnClickListener {
                            App.countEvent("com_sms_from_list")
                            // If no app handles the sms: URI, startActivity throws and the
                            // exception is swallowed, so the tap does nothing.
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.fromParts("sms", a.mobile[0], null)
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                        cl_call_sms.setOnClickListener {
                            App.countEvent("com_sms_from_bottom")
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.fromParts("sms", a.mobile[0], null)
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // ACTION_DIAL only opens the dialer, so no call permission is needed. It uses
                    // the last entry, which is the last mobile when any mobile exists.
                    // phoneList.last() runs inside the try, so an empty list is caught as well.
                    cl_call_call.setOnClickListener {
                        App.countEvent("com_call_from_bottom")
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:${phoneList.last()}")
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }

                    // The top and bottom share buttons differ only in the analytics event they
                    // count.
                    ic_share.setOnClickListener {
                        App.countEvent("com_share_ad_from_top")
                        shareAd(phoneList, a.title, a.address)
                    }
                    tv_share.setOnClickListener {
                        App.countEvent("com_share_ad_from_bottom")
                        shareAd(phoneList, a.title, a.address)
                    }

                    val mLatLng = a.latLng

                    // The map section stays visible only when hasMap is true and latLng is
                    // non-empty. Regions are listed only inside that branch.
                    if (a.hasMap) {
                        if (mLatLng.isNullOrEmpty()) cl_map.visibility = View.GONE
                        else {
                            // latLng comes as "lat,lng"
                            try {
                                // Splits on the first comma. For example, "35.7,51.4" has the
                                // comma at index 4, giving lat 35.7 and lng 51.4. A string with no
                                // comma makes indexOf return -1, substring throws, and the catch
                                // leaves lat, lng and the map untouched.
                                lat = mLatLng.substring(0, mLatLng.indexOf(',')).toDouble()
                                lng = mLatLng.substring(mLatLng.indexOf(',') + 1, mLatLng.length).toDouble()
                                // getMapAsync is requested only after both coordinates are
                                // assigned, so onMapReady centres on the parsed point. The
                                // fragment lookup is checked for null before the cast.
                                if (supportFragmentManager.findFragmentById(R.id.map) != null) {
                                   (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
                                       .getMapAsync(this@SpecialAdActivity)
                                }
                            } catch (e: Exception) {
                            }

                            // This block is outside the try, so regions still show when the
                            // coordinate parsing failed. The layout is horizontal and reversed, so
                            // items start from the end side.
                            val regionsList = a.regions
                            if (!regionsList.isNullOrEmpty()) {
                                rv_regions.layoutManager = LinearLayoutManager(this@SpecialAdActivity, RecyclerView.HORIZONTAL, true)
                                rv_regions.adapter = RegionsAdapter(this@SpecialAdActivity, regionsList, a.groupId, a.groupName)
                                rv_regions.isNestedScrollingEnabled = false
                            }
                        }
                    } else cl_map.visibility = View.GONE


                    // The listener is set even when the map section is hidden, so it navigates to
                    // the current lat and lng, which can still be 0.0. The chooser offers the maps
                    // navigation intent first and adds the second app's intent through
                    // EXTRA_INITIAL_INTENTS.
                    tv_showDirection.setOnClickListener {
                        App.countEvent("com_show_route")
                        try {
                            val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")
                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            mapIntent.setPackage("com.google.android.apps.maps")

                            val wazeIntentUri = Uri.parse("waze://?ll=$lat, $lng&navigate=yes")
                            val wazeIntent = Intent(Intent.ACTION_VIEW, wazeIntentUri).setPackage("com.waze")
                            val chooserIntent = Intent.createChooser(mapIntent, "مسیریابی توسط:").putExtra(
                                    Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(wazeIntent))
                            startActivity(chooserIntent)
                        } catch (e: Exception) {
                        }
                    }

                    // Both buttons open the same kept call-form dialog.
                    cl_call_form.setOnClickListener {
                        App.countEvent("com_call_form_from_bottom")
                        showCallFormDialog()
                    }
                    tv_callForm.setOnClickListener {
                        App.countEvent("com_call_form_from_list")
                        showCallFormDialog()
                    }

                    // Without articles, the list and one heading view are hidden.
                    if (a.articles.isNotEmpty()) {
                        recyclerView_related.layoutManager = LinearLayoutManager(
                            this@SpecialAdActivity, RecyclerView.VERTICAL, false
                        )
                        recyclerView_related.adapter = RelatedAdapter(
                            this@SpecialAdActivity,
                            a.articles
                        )
                    } else {
                        tv_showWebsite03.visibility = View.GONE
                        recyclerView_related.visibility = View.GONE
                    }

                    // The photo becomes tappable only when a cover URL exists. The tap opens that
                    // URL, not the image itself.
                    val coverUrl = a.cover
                    if (!coverUrl.isNullOrEmpty()) {
                        iv_photo.setOnClickListener {
                            App.countEvent("com_external_links_cover")
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse(a.cover)))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // This and the three link blocks below follow one rule: an empty value hides
                    // the label and icon, otherwise a tap opens the URL with ACTION_VIEW and a
                    // missing handler is ignored.
                    val website = a.website
                    if (website.isNullOrEmpty()) {
                        tv_showWebsite.visibility = View.GONE
                        ic_website.visibility = View.GONE
                    } else {
                        tv_showWebsite.setOnClickListener {
                            App.countEvent("com_external_links_website")
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(a.website)))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    val instagram = a.instagram
                    if (instagram.isNullOrEmpty()) {
                        tv_showInsta.visibility = View.GONE
                        ic_instagram.visibility = View.GONE
                    } else {
                        tv_showInsta.setOnClickListener {
                            App.countEvent("com_external_links_instagram")
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(a.instagram)))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    val telegram = a.telegram
                    if (telegram.isNullOrEmpty()) {
                        tv_showTlg.visibility = View.GONE
                        ic_telegram.visibility = View.GONE
                    } else {
                        tv_showTlg.setOnClickListener {
                            App.countEvent("com_external_links_telegram")
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(a.telegram)))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    val catalog = a.catalog
                    if (catalog.isNullOrEmpty()) {
                        tv_showCatal.visibility = View.GONE
                        ic_catal.visibility = View.GONE
                    } else {
                        tv_showCatal.setOnClickListener {
                            App.countEvent("com_external_links_catalog")
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(a.catalog)))
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Must run after the four link blocks above, because it reads the visibility
                    // they set. The section heading is hidden only when all four icons are gone.
                    if (ic_website.visibility == View.GONE &&
                        ic_instagram.visibility == View.GONE &&
                        ic_telegram.visibility == View.GONE &&
                        ic_catal.visibility == View.GONE
                    )
                        iranSansTextView1.visibility = View.GONE

                    // An empty motto hides the text and both quote icons.
                    if (a.motto.isEmpty()) {
                        tv_shoar.visibility = View.GONE
                        ic_quot1.visibility = View.GONE
                        ic_quot2.visibility = View.GONE
                    } else tv_shoar.text = a.motto

                    // With no videos, the whole video section container is hidden, not just the
                    // list.
                    if (a.videoGallery.isNotEmpty()) {
                        recyclerView_relatedVideos.layoutManager = LinearLayoutManager(
                            this@SpecialAdActivity, LinearLayoutManager.VERTICAL, false
                        )
                        recyclerView_relatedVideos.adapter = RelatedVideoAdapter(
                            this@SpecialAdActivity,
                            a.videoGallery
                        )
                    } else cl_relatedVideo.visibility = View.GONE

                    // Amenities are shown in a three-column grid. When the list is null or empty,
                    // only one heading view is hidden.
                    if (!a.amenities.isNullOrEmpty()) {
                        recyclerView_emkanat.layoutManager = GridLayoutManager(this@SpecialAdActivity,3)
                        recyclerView_emkanat.adapter = EmkanatAdapter(this@SpecialAdActivity, a.amenities)
                    } else iranSansTextView13.visibility = View.GONE

                    // Working hours are passed to the adapter through a cast to ArrayList. A null
                    // or empty list hides the whole hours container.
                    if (!a.workingHours.isNullOrEmpty()) {
                        recyclerView_work.layoutManager = LinearLayoutManager(
                            this@SpecialAdActivity, LinearLayoutManager.VERTICAL, false
                        )
                        recyclerView_work.adapter = WorkTimesAdapter(
                            this@SpecialAdActivity,
                            a.workingHours as ArrayList<WorkingHourModel>
                        )
                    } else cl_work.visibility = View.GONE


                    // The ratings list is always attached, even when empty, and the adapter also
                    // gets the listing id.
                    recyclerView_rates.layoutManager = LinearLayoutManager(
                        this@SpecialAdActivity, RecyclerView.VERTICAL, false
                    )
                    recyclerView_rates.adapter = RatingsAdapter(
                        this@SpecialAdActivity,
                        a.ratings, a.id
                    )


                    // Options.containsInRatedIds checks the listing id as text. An id already
                    // recorded gets a toast instead of the rating screen. The rating screen
                    // receives the id under the lowercase key "id", unlike the "ID" key used
                    // elsewhere.
                    tv_addRate.setOnClickListener {
                        App.countEvent("com_send_rate_button")
                        if (Options.containsInRatedIds(a.id.toString())) {
                            toast(
                                "شما قبلا به این کسب و کار امتیاز داده اید"
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@SpecialAdActivity,
                                    AdRateActivity::class.java
                                )
                                    .putExtra("id", a.id)
                            )
                        }
                    }

                    // A null reserveType counts as 0, so null or non-positive values hide the
                    // reserve button and icon. Type 1 opens reserveUrl externally. Every other
                    // positive type opens the in-app dialog, which uses that type to pick an
                    // endpoint.
                    if ((a.reserveType ?: 0) > 0) {
                        tv_reserve.text = a.reserveTitle
                        tv_reserve.setOnClickListener {
                            App.countEvent("com_reserve_button")
                            // type 1 opens an external reservation page
                            if (a.reserveType != 1) showReserveDialog(a.reserveTitle, a.reserveType!!)
                            else {
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(a.reserveUrl)
                                        )
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } else {
                        tv_reserve.visibility = View.GONE
                        ic_reserve.visibility = View.GONE
                    }

                    // The threshold is 240 dp while the slider is visible and 40 dp otherwise. For
                    // example, at density 3.0 this gives 720 px or 120 px.
                    scrollToTitle = dpToPx(if (images_slider.visibility == View.VISIBLE)
                        240
                    else
                        40)
                    // Shows the title in the toolbar once the page scrolls past the threshold, and
                    // clears it when scrolled back above.
                    ns_main.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                        if (scrollY > scrollToTitle) tv_title_toolbar.text = a.title
                        else tv_title_toolbar.text = ""
                    }

                    // Turning off nested scrolling makes these lists move with the outer
                    // NestedScrollView instead of scrolling on their own.
                    recyclerView_relatedVideos.isNestedScrollingEnabled = false
                    recyclerView_emkanat.isNestedScrollingEnabled = false
                    recyclerView_work.isNestedScrollingEnabled = false
                    recyclerView_call.isNestedScrollingEnabled = false
                    recyclerView_rates.isNestedScrollingEnabled = false
                    recyclerView_related.isNestedScrollingEnabled = false

                    // The loading overlay is removed only on success. On failure it stays up with
                    // the retry icon on top.
                    cl_loading.setGone()

                }

                // Shows a retry icon whose tap hides it and reruns getDetail. Each failure sets a
                // new listener on the same view, replacing the previous one.
                override fun onFailure(call: Call<SpecialAdModel>, t: Throwable) {
                    t.printStackTrace()
                    iiv_loading_refresh.setVisible()
                    iiv_loading_refresh.setOnClickListener {
                        iiv_loading_refresh.setGone()
                        getDetail()
                    }
                }
            })
    }

    /**
     * Fills the image slider from a separate endpoint. The spinner is hidden on both success and
     * failure.
     */
    private fun getPhotoGallery() {
        ApiClient.getClient()
                .getPhotoGallery("https://listings.example/service/photo-gallery/$adId/v-2")
                .enqueue(object : Callback<List<String>?> {
                    override fun onResponse(call: Call<List<String>?>,
                                            response: Response<List<String>?>) {
                        if (!response.isSuccessful) {
                            onFailure(call, Throwable("HTTP ${response.code()}"))
                            return
                        }
                        // The body is copied into an ArrayList for the adapter. An empty gallery
                        // hides both the slider and its page indicator.
                        val list = ArrayList(response.body()!!)
                        if (list.isEmpty()) {
                            images_slider.visibility = View.GONE
                            indicator_images.visibility = View.GONE
                        } else
                            images_slider.adapter = SimpleSliderAdapter(list, false)
                        anim_slider_loading.setGone()
                    }

                    override fun onFailure(call: Call<List<String>?>, t: Throwable) {
                        t.printStackTrace()
                        anim_slider_loading.setGone()
                        iiv_slide_refresh.setVisible()
                        // A retry brings back the spinner and repeats the request, so the loading
                        // state matches a first attempt.
                        iiv_slide_refresh.setOnClickListener {
                            iiv_slide_refresh.visibility = View.GONE
                            anim_slider_loading.visibility = View.VISIBLE
                            getPhotoGallery()
                        }
                    }
                })
    }

    /**
     * Runs only after getMapAsync, which getDetail calls once lat and lng are set. The camera
     * zooms to level 15, and the marker title is copied from tv_title, which getDetail has already
     * filled.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng), 15F
            )
        )
        googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(lat, lng))
                .title(
                    tv_title.text.toString()
                )
        )

        // The click listener on the transparent overlay is set only here, so taps before the map
        // is ready do nothing. It opens the full map screen with the coordinates and the title.
        iv_transparent.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MapDialogActivity::class.java
                )
                    .putExtra("lat", lat)
                    .putExtra("lng", lng)
                    .putExtra("name", tv_title.text.toString())
            )
        }
    }


    /**
     * Builds the call-form dialog once and later only shows it again. The window is full-screen
     * with a transparent background, so the layout draws its own card.
     */
    private fun showCallFormDialog() {
        if (callForm != null) {
            callForm!!.show()
            return
        }
        callForm = Dialog(this)
        callForm!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        callForm!!.setContentView(R.layout.com_call_form)
        val window = callForm!!.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)

        // Closing only dismisses the dialog, so the field keeps it for the next opening.
        callForm!!.ic_closeForm.setOnClickListener { callForm!!.dismiss() }

        callForm!!.bt_send_form.setOnClickListener {
            // Requires a non-empty name and a phone of at least 8 characters, so "1234567" is
            // rejected. The send button is swapped for a spinner until requestCallForm's callback
            // either shows the success view or restores the button.
            if (callForm!!.et_name_form.text.isNotEmpty() && callForm!!.et_phone.text.length >= 8) {
                callForm!!.anim_loading_callForm.setVisible()
                callForm!!.bt_send_form.setGone()
                requestCallForm(
                    callForm!!.et_name_form.text.toString(),
                    callForm!!.et_phone.text.toString()
                )
            } else toast("لطفا موارد بالا را کامل نمایید")
        }
        callForm!!.show()
    }

    /**
     * Same build-once pattern as the call form. The title and reserveType are captured when the
     * dialog is first built, and later calls reuse that dialog as it is.
     */
    private fun showReserveDialog(title: String?, reserveType: Int) {
        if (reserveDialog != null) {
            reserveDialog!!.show()
            return
        }
        reserveDialog = Dialog(this)
        reserveDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        reserveDialog!!.setContentView(R.layout.com_reserve_dialog)
        val window = reserveDialog!!.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        reserveDialog!!.tv_reserve_title.text = title
        reserveDialog!!.ic_reserve_close.setOnClickListener { reserveDialog!!.dismiss() }
        // Opens the picker at today's Persian date, with today as the earliest date allowed.
        // Picking a date leads to onDateSet, which opens the time picker.
        reserveDialog!!.view_reserve_goToDate.setOnClickListener {
            val cal = PersianCalendar()
            DatePickerDialog.newInstance(
                this@SpecialAdActivity,
                cal.persianYear,
                cal.persianMonth,
                cal.persianDay
            ).apply { setMinDate(PersianCalendar()) }.show(fragmentManager, "Datepickerdialog")
        }

        reserveDialog!!.bt_reserve_send.setOnClickListener {
            // Uses the same name and 8-character phone check as the call form. It sends
            // "selectedDate , selectedTime", whatever the pickers have stored so far.
            if (reserveDialog!!.et_reserve_name.text.isNotEmpty() && reserveDialog!!.et_reserve_phone.text.length >= 8) {
                reserveDialog!!.anim_loading_reserve.setVisible()
                reserveDialog!!.bt_reserve_send.setGone()
                requestReserve(
                    reserveDialog!!.et_reserve_name.text.toString(),
                    reserveDialog!!.et_reserve_phone.text.toString(),
                    "$selectedDate , $selectedTime",
                    reserveType
                )
            } else toast("لطفا نام و شماره تماس خود را کامل نمایید")
        }
        reserveDialog!!.show()
    }

    /**
     * On success it swaps the form container for the confirmation view. On failure it hides the
     * spinner, restores the send button and shows a toast, so the user can resend.
     */
    private fun requestCallForm(name: String, phone: String) {
        ApiClient.getClient()
                .requestCall("https://listings.example/service/freeCall/v-1/$adId", name, phone)
                .enqueue(object : Callback<StatusModel?> {
                    // Retrofit calls onResponse for every HTTP status, so a non-success status is
                    // handed to onFailure.
                    override fun onResponse(call: Call<StatusModel?>, response: Response<StatusModel?>) {
                        if (!response.isSuccessful) {
                            onFailure(call, Throwable("HTTP ${response.code()}"))
                            return
                        }
                        App.countEvent("com_call_form_success")
                        if (callForm != null) {
                            callForm!!.container.setGone()
                            callForm!!.cl_ok.setVisible()
                        }
                    }

                    override fun onFailure(call: Call<StatusModel?>, t: Throwable) {
                        t.printStackTrace()
                        App.countEvent("com_call_form_fail")
                        if (callForm != null) {
                            callForm!!.anim_loading_callForm.setGone()
                            callForm!!.bt_send_form.setVisible()
                            toast("عدم ارتباط با سرور")
                        }
                    }
                })

    }

    /**
     * Picks the endpoint by reservation type. For example, 5 falls in 3..7 and uses the reserve
     * path, 2 uses meeting, 8 or 9 use free consultation and 10 uses the last path. Type 1 never
     * arrives here because it opens an external page instead.
     */
    private fun requestReserve(name: String, phone: String, date: String, reserveType: Int) {
        // endpoint depends on the reserve type
        val url = when(reserveType) {
            in 3..7 -> "https://listings.example/service/reserve/v-1/$adId"
            2 -> "https://listings.example/service/meeting/v-1/$adId"
            8, 9 -> "https://listings.example/service/freeConsultation/v-1/$adId"
            10 -> "https://listings.example/service/brideVisit/v-1/$adId"
            else -> ""
        }
        // Arguments go in the order url, phone, name, date, type, which differs from requestCall's
        // name-then-phone order.
        ApiClient.getClient().requestReserve(url, phone, name, date, reserveType)
                .enqueue(object : Callback<StatusModel?> {
                    // As with the call form, a non-success status is handed to onFailure.
                    override fun onResponse(call: Call<StatusModel?>, response: Response<StatusModel?>) {
                        if (!response.isSuccessful) {
                            onFailure(call, Throwable("HTTP ${response.code()}"))
                            return
                        }
                        App.countEvent("com_reserve_success")
                        if (reserveDialog != null) {
                            reserveDialog!!.cl_reserve_container.setGone()
                            reserveDialog!!.cl_reserve_ok.setVisible()
                        }
                    }

                    override fun onFailure(call: Call<StatusModel?>, t: Throwable) {
                        t.printStackTrace()
                        App.countEvent("com_reserve_fail")
                        if (reserveDialog != null) {
                            reserveDialog!!.anim_loading_reserve.setGone()
                            reserveDialog!!.bt_reserve_send.setVisible()
                            toast("عدم ارتباط با سرور")
                        }
                    }
                })

    }

    /**
     * Multiplies dp by the display density and truncates toward zero. For example, 40 dp at
     * density 2.625 gives 105.0, so 105 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                resources.displayMetrics
        ).toInt()
    }

    /**
     * Builds plain share text: a fixed label, the title, each number on its own line, the address
     * and a listing link ending in adId. For example, numbers "A" and "B" add "\nA\nB\n" after the
     * title. A null title or address prints as "null" in Kotlin templates.
     */
    private fun shareAd(nums: ArrayList<String>, title: String?, address: String?) {
        var phones = "\n"
        for (s in nums) phones += "$s\n"
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "نمونه ها : \n$title$phones$address\n \nhttp://listings.example/ad/$adId"
        )
        sendIntent.type = "text/plain"
        try {
            startActivity(Intent.createChooser(sendIntent, "اشتراک آگهی"))
        } catch (e: Exception) {
        }

    }

    /**
     * Adds one to the month index, so month 0 and day 5 of year Y become "Y/1/5". It then opens a
     * 24-hour time picker starting at 0:00.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        selectedDate = "$year/${monthOfYear+1}/$dayOfMonth"
        TimePickerDialog.newInstance(this@SpecialAdActivity, 0, 0, true)
            .show(fragmentManager, "Timepickerdialog")
    }

    override fun onTimeSet(view: RadialPickerLayout?, hourOfDay: Int, minute: Int) {
        // The values are not zero-padded, so 9 hours and 5 minutes become "9:5". The combined text
        // goes into the reservation dialog's date field, if that dialog exists.
        selectedTime = "$hourOfDay:$minute"
        reserveDialog?.et_reserve_date?.setText("$selectedDate , $selectedTime")
    }

    /**
     * Cancels every pending request when the screen pauses. Retrofit reports a cancelled enqueued
     * call to onFailure, so an interrupted load shows its retry icon and an interrupted form shows
     * its failure toast.
     */
    override fun onPause() {
        super.onPause()
        ApiClient.cancelAllRequest()
    }

}
