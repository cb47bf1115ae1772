/*
 * Shows a paged list of ads with keyword, category, location and discount filters, acting as the
 * view side of a presenter pair: user actions go to ComListPresenter, and the presenter calls back
 * through the ComListView overrides to show lists, filters, dialogs and errors. A reload fades the
 * RecyclerView out, clears its adapter and only then asks the presenter for page 0, while later
 * pages are appended onto the existing AdListAdapter. The category and location dialogs are built
 * once, kept in fields and reshown afterwards. The search panel cl_search overlays the list; while
 * it is visible the filter icon is disabled and Back closes the panel instead of the screen.
 */
package co.pridevia.com.mvp.list

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.pridevia.com.adapter.AdListAdapter
import co.pridevia.com.adapter.CatsAllAdapter
import co.pridevia.com.adapter.CatsInnerAdapter
import co.pridevia.com.adapter.LocationsDialogAdapter
import co.pridevia.com.model.AdsListModel
import co.pridevia.com.model.LocationsModel

import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.model.ComCatsChildModel
import com.pridevia.sportnews.data.model.ComCatsMainModel
import com.pridevia.sportnews.ui.base.BaseActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fontawesome_typeface_library.FontAwesome
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView

import kotlinx.android.synthetic.main.c_activity_list.*

class ComListActivity : BaseActivity(), ComListView, AppBarLayout.OnOffsetChangedListener {

    // Built by onGetLocationList on the first request; once set, getLocations reshows it instead
    // of fetching the locations again.
    private var locationsDialog: Dialog? = null
    // Created on the first showCatDialog call and reused afterwards, so the presenter callbacks
    // swap its adapters and text in place.
    private var catsDialog: Dialog? = null

    // Search text handed over by the presenter through setCatDialogListAdapter; resumeCatDialog
    // puts it back into the dialog's search box when leaving a subcategory list.
    private var catDialogEditTextHolder = ""

    // Assigned in onCreate before any listener is registered, and every click handler below calls
    // it.
    private lateinit var presenter: ComListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window.statusBarColor only exists from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.com_blue)
        }
        setContentView(R.layout.c_activity_list)

        srl_list.setColorSchemeResources(R.color.com_blue_dark)
        srl_list.setProgressBackgroundColorSchemeResource(R.color.white)

        presenter = ComListPresenterImp(this, ComListModelImp())
        // Runs right after construction, so the presenter reads the launching intent before any
        // listener can fire.
        presenter.onCreate(intent)

        srl_list.setOnRefreshListener {
            App.countEvent("com_list_pull_to_refresh")
            // The reload is posted to the RecyclerView's queue; passing true skips the full-screen
            // progress because the swipe spinner is already showing.
            rv_clinic_list.post {
                getNewsList(true)
            }
        }

        iv_list_back.setOnClickListener {
            finish()
        }

        // Opens the panel in keyword mode: the field takes focus and the keyboard is forced up.
        // Disabling the filter icon keeps it from reopening the panel while it is shown.
        cl_list_search.setOnClickListener {
            App.countEvent("com_list_search_box_clicked")
            cl_search.setVisible()
            iv_list_filter.isEnabled = false
            et_search_search.requestFocus()
            tv_search_search.text = "جستجو"
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }

        // Opens the same panel but without focusing the field or raising the keyboard, and with a
        // different label on the action button.
        iv_list_filter.setOnClickListener {
            App.countEvent("com_list_filter_icon_clicked")
            tv_search_search.text = "اعمال"
            cl_search.setVisible()
            iv_list_filter.isEnabled = false
        }

        iv_list_cancelCatFilter.setOnClickListener {
            App.countEvent("com_list_cancel_category_filter")
            presenter.cancelCatFilter()
        }

        iv_list_cancelLocationFilter.setOnClickListener {
            App.countEvent("com_list_cancel_location_filter")
            presenter.cancelLocationFilter()
        }

        iv_list_cancelDiscountFilter.setOnClickListener {
            App.countEvent("com_list_cancel_discount_filter")
            presenter.cancelDiscountFilter()
        }

        tv_search_search.setOnClickListener {
            actionSearch()
        }

        tv_search_discount.setOnClickListener {
            App.countEvent("com_list_filter_discount")
            switch_search_discount.toggle()
        }

        iv_search_back.setOnClickListener {
            App.countEvent("com_list_filter_back")
            forceHideKeyboard()
            showList()
        }

        tv_search_locations.setOnClickListener {
            App.countEvent("com_list_filter_locations")
            getLocations()
            forceHideKeyboard()
        }

        // Only the IME search action is consumed; with an empty field it is swallowed without
        // searching. Other actions return false so default handling still runs.
        et_search_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (et_search_search.text.toString().isNotEmpty()) {
                    actionSearch()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        cl_list_filter_cat.setOnClickListener {
            App.countEvent("com_list_categories")
            showCatDialog()
        }

        tv_search_cats.setOnClickListener {
            App.countEvent("com_list_filter_categories")
            showCatDialog()
            forceHideKeyboard()
        }

        fab_list_near.setOnClickListener {
            App.countEvent("com_list_fab_near")
            onNearFABClicked()
        }

        cl_list_filter_location.setOnClickListener {
            App.countEvent("com_list_locations")
            getLocations()
        }

        appBar_list.addOnOffsetChangedListener(this)
    }

    // Dismisses any open location dialog before delegating; the hide/show pair replays the FAB's
    // show animation.
    fun onNearFABClicked() {
        locationsDialog?.dismiss()
        presenter.onNearFABClicked(this)
        fab_list_near.hide()
        fab_list_near.show()
    }

    // Passes the current keyword and discount switch state to the presenter, then hides the
    // keyboard and the panel.
    private fun actionSearch() {
        App.countEvent("com_list_filter_go")
        presenter.setViewFilterParams(et_search_search.text.toString(), switch_search_discount.isChecked)
        forceHideKeyboard()
        showList()
    }

    private fun forceHideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(et_search_search.windowToken, 0)
    }

    // Mirrors the presenter's filter state into two places, the header chips (shown only for
    // active filters) and the search panel controls, so both stay in step. The keyword chip's
    // visibility is not changed here; only its text is set.
    override fun setViewFilters(isKeywordFilter: Boolean, isCatFilter: Boolean, isLocationFilter: Boolean, isDiscountFilter: Boolean, keyword: String?, cat: String?, location: String?) {
        //show
        cl_list_filter_cat.visibility = if (isCatFilter) View.VISIBLE else View.GONE
        cl_list_filter_location.visibility = if (isLocationFilter) View.VISIBLE else View.GONE
        cl_list_filter_discount.visibility = if (isDiscountFilter) View.VISIBLE else View.GONE
        //filter
        tv_list_search.text = keyword
        tv_list_catFilter.text = cat
        tv_list_locationFilter.text = location
        //search
        et_search_search.setText("")
        // Clearing and then appending leaves the cursor after the keyword instead of at the start.
        et_search_search.append(keyword)
        tv_search_cats.text = cat
        tv_search_locations.text = location
        switch_search_discount.isChecked = isDiscountFilter
    }

    override fun onNotItemFound() {
        tv_list_noItem.setVisible()
    }

    override fun onYesItem() {
        tv_list_noItem.setGone()
    }

    // Replaces the adapter with a fresh AdListAdapter; the last argument marks paging as ended
    // when the first page is empty. Wrapped in runOnUiThread, it also fades the list back in from
    // the alpha 0 set by getNewsList, stops the swipe spinner and hides the progress.
    override fun setNewsList(newsList: ArrayList<AdsListModel>, idList: ArrayList<Int>) {
        runOnUiThread {
            rv_clinic_list.apply {
                layoutManager = LinearLayoutManager(this@ComListActivity)
                adapter = AdListAdapter(this@ComListActivity, newsList, presenter, newsList.size == 0)
                animate().alpha(1f).duration = 300
            }
            srl_list.isRefreshing = false
            progress_main_loading.setGone()
        }
    }

    // A null adapter means a reload has cleared the list, so a late page from the earlier query is
    // dropped instead of attached. The list is mutated on the caller's thread; only the notify is
    // posted. A page with 0 items sets isEnded.
    override fun updateNewsList(newsList: ArrayList<AdsListModel>, idList: ArrayList<Int>) {
        if (rv_clinic_list.adapter == null)
            return
        val adapter = rv_clinic_list.adapter as AdListAdapter
        adapter.list.addAll(newsList)
        adapter.isEnded = newsList.size == 0
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    // Covers two cases: while the first page is loading (progress visible), the progress is
    // swapped for a retry icon whose click restores it and reloads; otherwise, if a list exists,
    // the adapter is flagged so it can show the failure. With neither, nothing changes.
    override fun getNewsListFailed() {
        if (progress_main_loading.visibility == View.VISIBLE) {
            progress_main_loading.setGone()
            iv_main_refresh.setVisible()
            iv_main_refresh.setOnClickListener {
                iv_main_refresh.setGone()
                progress_main_loading.setVisible()
                getNewsList()
            }
        } else if (rv_clinic_list.adapter != null) {
            val adapter = rv_clinic_list.adapter as AdListAdapter
            adapter.getListFail = true
            runOnUiThread {
                (rv_clinic_list.adapter as AdListAdapter).notifyDataSetChanged()
            }
        }
    }

    // Fades the list out over 300 ms and only in the end action clears the adapter and requests
    // page 0, so the request starts after the fade and updateNewsList ignores pages that arrive in
    // between.
    override fun getNewsList(isPullToRefresh: Boolean) {
        runOnUiThread {
            if (!isPullToRefresh)
                progress_main_loading.setVisible()
            rv_clinic_list.animate().alpha(0f).setDuration(300).withEndAction {
                rv_clinic_list.adapter = null
                presenter.getNewsList(0)
            }
        }
    }

    // The panel is hidden on the calling thread, while re-enabling the filter icon is posted to
    // the UI thread.
    override fun showList() {
        cl_search.setGone()
        runOnUiThread {
            iv_list_filter.isEnabled = true
        }
    }

    override fun isFromCache() {
        runOnUiThread {
            Toast.makeText(this, "توجه : به دلیل عدم ارتباط دستگاه شما به اینترنت، اطلاعات از حافظه آفلاین نشان داده شده است.", Toast.LENGTH_LONG).show()
        }
    }

    // Each opening resets the selected category id to "". The first call builds a full-screen
    // transparent dialog whose search field reports every change to the presenter, lists
    // Options.comCatList and closes on the close icon.
    private fun showCatDialog() {
        presenter.setSelectedCatId("")
        if (catsDialog != null) {
            catsDialog?.show()
            return
        }

        catsDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.com_cat_dialog_from_list)
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onCatDialogEditTextChanged(s)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }

            val editText = findViewById<EditText>(R.id.et_searchCat)
            // Cleared before the watcher is attached, so this reset does not reach the presenter.
            editText.setText("")
            editText.addTextChangedListener(watcher)

            findViewById<RecyclerView>(R.id.recyclerView_cats).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                adapter = CatsAllAdapter(this@ComListActivity, Options.comCatList)
            }
            val closeIv = findViewById<IconicsImageView>(R.id.ic_close_catDialog)
            closeIv.setIcon(IconicsDrawable(this@ComListActivity).icon(GoogleMaterial.Icon.gmd_close).color(Color.WHITE).sizeDp(15))
            closeIv.setOnClickListener { dismiss() }

            show()
        }
    }

    // A null adapter leaves the list untouched; if both are given, the inner adapter is set last
    // and stays. A null editTextHolder keeps the stored text.
    override fun setCatDialogListAdapter(catsAllAdapter: CatsAllAdapter?, catsInnerAdapter: CatsInnerAdapter?, editTextHolder: String?) {
        if (catsAllAdapter != null) {
            val recycler = catsDialog?.findViewById<RecyclerView>(R.id.recyclerView_cats)
            recycler?.adapter = catsAllAdapter
        }
        if (catsInnerAdapter != null) {
            val recycler = catsDialog?.findViewById<RecyclerView>(R.id.recyclerView_cats)
            recycler?.adapter = catsInnerAdapter
        }
        if (editTextHolder != null) {
            catDialogEditTextHolder = editTextHolder
        }
    }

    // Returns from a subcategory list: clears the selection, reinstalls the top-level list and
    // turns the icon back into a close action. Setting the saved text fires the watcher, so the
    // presenter sees it again.
    private fun resumeCatDialog(list: ArrayList<ComCatsMainModel>) {
        presenter.setSelectedCatId("")
        catsDialog?.apply {

            val editText = findViewById<EditText>(R.id.et_searchCat)
            editText.setText(catDialogEditTextHolder)
            // Puts the cursor after the restored text.
            editText.setSelection(editText.text.length)

            findViewById<RecyclerView>(R.id.recyclerView_cats).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                adapter = CatsAllAdapter(this@ComListActivity, list)
            }
            val closeIv = findViewById<IconicsImageView>(R.id.ic_close_catDialog)
            closeIv.setIcon(IconicsDrawable(closeIv.context).icon(GoogleMaterial.Icon.gmd_close).color(Color.WHITE).sizeDp(15))
            closeIv.setOnClickListener { catsDialog?.dismiss() }
        }
    }

    // Drills into a category: records idClicked as selected and shows its children. Clearing the
    // search fires the watcher; the close icon becomes a back arrow that returns to mainList.
    fun resumeCatDialogFromList(list: ArrayList<ComCatsChildModel>, mainList: ArrayList<ComCatsMainModel>, idClicked: String) {
        presenter.setSelectedCatId(idClicked)
        catsDialog?.apply {
            findViewById<EditText>(R.id.et_searchCat).setText("")

            findViewById<RecyclerView>(R.id.recyclerView_cats).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                adapter = CatsInnerAdapter(this@ComListActivity, list)
            }
            val closeIv = findViewById<IconicsImageView>(R.id.ic_close_catDialog)
            closeIv.setIcon(IconicsDrawable(closeIv.context).icon(FontAwesome.Icon.faw_arrow_right).color(Color.WHITE).sizeDp(15))
            closeIv.setOnClickListener { resumeCatDialog(mainList) }
        }
    }

    fun closeCatDialog(catId: String, catName: String) {
        if (catsDialog == null) return
        // The last argument is true when the panel is closed, meaning the choice came from the
        // list header rather than the panel. The panel label is updated either way, so it matches
        // when the panel reopens.
        presenter.setCatParams(catId, catName, cl_search.visibility == View.GONE)
        tv_search_cats.text = catName
        catsDialog?.dismiss()
    }

    fun closeLocationsDialog(name: String, lat: String, lng: String) {
        if (locationsDialog == null) return
        // Same rule as closeCatDialog: true when the pick was made with the search panel closed.
        presenter.setLocationParams(name, lat, lng, cl_search.visibility == View.GONE)
        tv_search_locations.text = name
        locationsDialog?.dismiss()
    }

    // Builds the location dialog once. Each keystroke keeps the names containing the typed text
    // (case-sensitive) and installs a new adapter; empty text keeps every item, since every string
    // contains "".
    override fun onGetLocationList(list: ArrayList<LocationsModel>) {
        runOnUiThread {
            anim_search_loading_locs.setGone()

            locationsDialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.c_dialog_select_location)
                window?.apply {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setGravity(Gravity.CENTER)
                    setBackgroundDrawable(ColorDrawable(0))
                }

                findViewById<RecyclerView>(R.id.rv_locationsDialog).apply {
                    layoutManager = LinearLayoutManager(this@ComListActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = LocationsDialogAdapter(this@ComListActivity, list)
                }

                findViewById<IconicsImageView>(R.id.iv_locationsDialog_close).setOnClickListener {
                    dismiss()
                }

                findViewById<EditText>(R.id.et_locationsDialog_search).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val mlist = list.filter { it.name.contains(s.toString()) }
                        findViewById<RecyclerView>(R.id.rv_locationsDialog).adapter = LocationsDialogAdapter(this@ComListActivity, mlist as ArrayList<LocationsModel>)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })

                show()
            }
        }
    }

    override fun onGetLocationListFailed() {
        // Clears the loading animation that getLocations started.
        anim_search_loading_locs.setGone()
        toast("لطفا ارتباط دستگاه خود را به اینترنت بررسی کنید.")
    }

    // Switches the FAB to the undo icon, shows progress and fades out and clears the list; unlike
    // getNewsList it does not request page 0 itself.
    override fun waitForLocation() {
        runOnUiThread {
            fab_list_near.apply {
                hide()
                setImageDrawable(ContextCompat.getDrawable(this@ComListActivity, R.drawable.ic_undo_location))
                show()
            }
            progress_main_loading.setVisible()
            rv_clinic_list.animate().alpha(0f).setDuration(300).withEndAction {
                rv_clinic_list.adapter = null
            }
        }
    }

    override fun onGPSError(exception: ResolvableApiException) {
        runOnUiThread {
            // The default snackbar text is hidden and a custom layout is inserted at index 0 with
            // zero padding.
            val snackbar = Snackbar.make(findViewById<View>(2131361904), "", Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).visibility = View.INVISIBLE
            val view = LayoutInflater.from(this).inflate(R.layout.snackbar_no_gps, null)
            view.findViewById<TextView>(R.id.tv_snackbar_button).apply {
                setOnClickListener {
                    try {
                        // request code 2: location settings resolution
                        exception.startResolutionForResult(this@ComListActivity, 2)
                    } catch (e: Exception) {
                    }
                }
            }
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(view, 0)
            snackbar.show()
        }
    }

    // Fetches only when no dialog exists yet; the loading animation stays until onGetLocationList
    // or onGetLocationListFailed hides it.
    private fun getLocations() {
        if (locationsDialog != null) {
            locationsDialog?.show()
            return
        }
        anim_search_loading_locs.setVisible()
        presenter.getLocations()
    }

    override fun onBackPressed() {
        // While the search panel is open, Back only closes it.
        if (cl_search.visibility == View.VISIBLE)
            showList()
        else
            super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // request code 1: location permission
        if (requestCode == 1) {
            // An empty grantResults, as when the request is cancelled, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                presenter.onLocationPermissionGranted(this)
            else
                toast("اپلیکیشن اجازه دسترسی به موقعیت مکانی تلفن همراهتان را ندارد")
        }
    }

    override fun setFABIcon(isNear: Boolean) {
        // Hiding before the icon swap and showing after animates the change.
        fab_list_near.hide()
        if (isNear) {
            fab_list_near.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_undo_location))
        } else {
            fab_list_near.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_location_search))
        }
        fab_list_near.show()
    }

    // Hide the FAB once the app bar is mostly collapsed
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBar_list.height
        // Collapsed fraction is the negated offset over the app bar height: with height 200,
        // offset -170 gives 0.85 and hides the FAB, offset -150 gives 0.75 and shows it.
        if (((verticalOffset * -1).toFloat() / scrollRange.toFloat()) > .8)
            fab_list_near.hide()
        else
            fab_list_near.show()
    }

    override fun onPause() {
        super.onPause()
        // Every pending ApiClient request is cancelled when the activity pauses.
        ApiClient.cancelAllRequest()
    }

}
