/*
 * Runs the main news screen: a splash overlay, a view pager of tabs linked to a tab layout, a
 * drawer menu opening from the end side, and a toolbar search bar. A presenter built in onCreate
 * loads data and calls back through the MainView methods, which wrap their view work in
 * runOnUiThread. Tab roles are counted back from Options.irTabsSize: size-4 is home, size-3 is the
 * table tab (no search), size-2 and size-1 are the last two, and lower positions are category
 * tabs. Search, tab and drawer handlers all close the search layout through forceHideKeyboard, and
 * a 60-second flag limits native ad requests.
 */
package com.pridevia.sportnews.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.speech.RecognizerIntent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.MainViewPagerAdapter
import com.pridevia.sportnews.adapter.MenuCatsAdapter
import com.pridevia.sportnews.adapter.MenuItemsAdapter
import com.pridevia.sportnews.ui.CallUsActivity
import com.pridevia.sportnews.ui.base.BaseActivity
import com.pridevia.sportnews.ui.mainFragment.MainFragment
import com.pridevia.sportnews.ui.search.SearchActivity
import com.pridevia.sportnews.ui.setting.SettingActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(), MainView {

    // Assigned in onCreate. onPause and the retry in onFailure read it, so it must exist before
    // either runs.
    internal lateinit var presenter: MainPresenterImp
    // True only during the 2 seconds after a first back press. In that window a second press
    // exits.
    private var doubleBackClick = false
    // Cached after the first rateApp call, so later calls show the same dialog again instead of
    // building a new one.
    private var rateDialog: Dialog? = null

    // Native ads are requested at most once a minute when switching tabs
    internal var permissionToGetAds = true

    // The presenter starts loading before the splash views are filled and the listeners are
    // attached.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        presenter = MainPresenterImp(this, MainModelImp())
        presenter.onCreate(savedInstanceState, intent)
        // Glide caches the decoded launcher icon on disk, so later launches skip decoding it
        // again.
        GlideApp.with(this).load(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_splash_logo)
        tv_splash_appVersion.text = "شماره نسخه : 3.12"
        iiv_toolbar_menu.setOnClickListener {
            App.countEvent("menu_icon_clicked")
            dl_main.openDrawer(GravityCompat.END)
        }
        iiv_toolbar_search.setOnClickListener {
            App.countEvent("news_search_icon_clicked")
            // Opening search shows the layout, focuses the field and forces the soft keyboard up.
            setVisible(search_layout)
            et_toolbar_search.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
        // Cancel clears the query. forceHideKeyboard also hides search_layout, so the whole bar
        // closes.
        iiv_search_cancel.setOnClickListener { et_toolbar_search.setText("");forceHideKeyboard(et_toolbar_search.windowToken) }
        iiv_search_go.setOnClickListener { actionSearch() }
        iiv_search_speech.setOnClickListener {
            App.countEvent("news_search_speech")
            displaySpeechRecognizer()
        }
        // Only the keyboard's search action is consumed. Other editor actions return false and
        // keep their default handling.
        et_toolbar_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                actionSearch();return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    // Request code 1 must match the check in onActivityResult. The swallowed exception covers
    // devices where no app handles the recognizer intent.
    private fun displaySpeechRecognizer() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        try {
            startActivityForResult(
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa").putExtra(RecognizerIntent.EXTRA_PROMPT, "به دنبال چه هستید؟"),
                1
            )
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed recognition leaves the current query untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            et_toolbar_search.setText("")
            // Only the first recognition result is used. The field is cleared first, so it holds
            // just that phrase. The !! throws if a successful result has no results extra.
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!.let {
                et_toolbar_search.append(it[0])
                actionSearch()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun actionSearch() {
        // An empty query returns before the keyboard is hidden, so the search bar stays open.
        if (et_toolbar_search.text.isEmpty()) return
        forceHideKeyboard(et_toolbar_search.windowToken)
        // The keyboard is hidden before this check, so on the table tab search only closes the
        // bar. With irTabsSize 10, pressing search on page 7 goes no further.
        if (vp_main.currentItem == Options.irTabsSize - 3) return
        App.countEvent("news_searched")
        // SID is the ID at the current page index. With irTabsSize 10 and page 2 selected, it
        // sends irTabsIdList[2].
        startActivity(
            Intent(this@MainActivity, SearchActivity::class.java).putExtra(
                "KEYWORD", et_toolbar_search.text.toString())
                .putExtra("SID", Options.irTabsIdList[vp_main.currentItem])
        )
    }

    // These keys go into the bundle that onCreate later hands to presenter.onCreate when the
    // activity is rebuilt.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("TAB_POS", vp_main.currentItem)
        outState.putBoolean("R", true)
        super.onSaveInstanceState(outState)
    }

    // Back first closes an open drawer. Only after that does the double-press exit apply.
    override fun onBackPressed() {
        if (dl_main.isDrawerOpen(Gravity.END))  dl_main.closeDrawer(Gravity.END)
        else {
            if (doubleBackClick) super.onBackPressed()
            else {
                doubleBackClick = true
                toast("برای خروج یکبار دیگر دکمه بازگشت را بزنید.")
                // The delayed reset reopens the 2-second window. A press after that shows the
                // toast again instead of exiting.
                Handler().postDelayed({ doubleBackClick = false }, 2000)
            }
        }
    }

    // Relies on BaseActivity's setGone helper. setSplashGoneSoon below posts the same change to
    // the UI thread instead.
    override fun setSplashGone() {
        setGone(splash)
    }

    override fun setSplashGoneSoon() {
        runOnUiThread {
            splash.visibility = View.GONE
        }
    }

    // Called by the menu to jump to a tab. It always closes the drawer.
    fun setViewPagerCurrentItem(position: Int) {
        vp_main.currentItem = position
        dl_main.closeDrawer(Gravity.END)
    }

    // The rate_show event is counted even when the activity is finishing and no dialog appears.
    fun rateApp(fromMenu: Boolean) {
        App.countEvent("rate_show")
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            if (fromMenu) dl_main.closeDrawer(Gravity.END)
            if (rateDialog != null) {
                rateDialog!!.show()
                return@runOnUiThread
            }
            // Despite its name, this holds the Dialog itself. Its window is stretched to full
            // width with a transparent background so the layout's own shape shows.
            val view = Dialog(this@MainActivity)
            view.requestWindowFeature(Window.FEATURE_NO_TITLE)
            view.setContentView(R.layout.dialog_rate)
            view.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            view.findViewById<TextView>(R.id.tv_rate_cancel).setOnClickListener {
                App.countEvent("rate_dismiss")
                view.dismiss()
            }
            view.findViewById<ConstraintLayout>(R.id.cl_rate_ok).setOnClickListener {
                App.countEvent("rate_submit")
                // Marked as rated before any launch is tried, so it holds even if both launches
                // fail.
                Options.setRated()
                // Tries the store's rating intent first. If that throws, it opens the store URL as
                // a plain view intent, and a second failure is ignored.
                try { startActivity(Options.getMarketRatingIntent(packageName)) }
                catch (e: Exception) {
                    try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Options.getMarketUrl(packageName)))) }
                    catch (e1: Exception) {}
                }
                view.dismiss()
            }
            view.show()
            rateDialog = view
        }
    }

    // Closes the drawer, then shares a text holding the store URL through a chooser. A launch
    // failure is ignored.
    fun shareApp() {
        dl_main.closeDrawer(Gravity.END)
        val shareBody = "اپلیکیشن رایگان اخبار ورزشی را با امکانات ویژه و سرعت بالا دانلود کنید!\n نسخه اندروید : \n${Options.getMarketUrl(packageName)}"
        val shareIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shareBody)
        shareIntent.type = "text/plain"
        try { startActivity(Intent.createChooser(shareIntent, "اشتراک اپلیکیشن")) }
        catch (e: Exception) {}
    }

    fun startCallUs() {
        dl_main.closeDrawer(Gravity.END)
        startActivity(Intent(this@MainActivity, CallUsActivity::class.java))
    }

    override fun setFragments(adapter: MainViewPagerAdapter, currentTab: Int) {
        // The text color attribute is resolved here. Its resourceId colors both tab icons below,
        // so the attribute must point to a color resource.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.attr_textColor, typedValue, true)
        runOnUiThread {
            vp_main.adapter = adapter
            tabLayout_main.setupWithViewPager(vp_main)
            tabLayout_main.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {}
                // Leaving a home or category tab (positions below size-3) pauses that fragment
                // through the adapter's getItem.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null && tab.position < Options.irTabsSize - 3)
                        ((vp_main.adapter as MainViewPagerAdapter).getItem(tab.position) as MainFragment).onPause()
                }
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Only home and category tabs request ads, and at most once per 60
                        // seconds. The flag is cleared first, so a fast second switch is skipped.
                        // Any exception, such as a failed MainFragment cast, is swallowed.
                        try{  if (it.position < Options.irTabsSize - 3 && permissionToGetAds) {
                                permissionToGetAds = false
                                ((vp_main.adapter as MainViewPagerAdapter).getItem(it.position) as MainFragment).requestNativeAds()
                                Handler().postDelayed({ permissionToGetAds = true }, 60000)
                            } } catch (e: Exception) {}

                        forceHideKeyboard(et_toolbar_search.windowToken)
                        // Example with irTabsSize 10: 6 is home with an all-content hint, 7 is
                        // table with search hidden, 0 to 5 get a hint naming the page title, 8
                        // only logs an event, and 9 hides the search icon.
                        if (it.position == Options.irTabsSize - 4) {
                            App.countEvent("TAB_HOME");iiv_toolbar_search.visibility = View.VISIBLE;et_toolbar_search.hint = "جستجو در همه مطالب"
                        } else if (it.position == Options.irTabsSize - 3){
                            App.countEvent("TAB_TABLE");iiv_toolbar_search.visibility = View.GONE;et_toolbar_search.hint = ""
                        }
                        else if (it.position < Options.irTabsSize - 2) {
                            App.countEvent("TAB_${it.position}")
                            iiv_toolbar_search.visibility = View.VISIBLE
                            et_toolbar_search.hint =
                                "جستجو در " + (vp_main.adapter as MainViewPagerAdapter).getPageTitle(it.position)
                        }
                        else if (it.position == Options.irTabsSize - 2) App.countEvent("TAB_PISHKHAN")
                        else iiv_toolbar_search.visibility = View.GONE
                    }
                }
            })
            // Posted so the selection runs after the pager has taken the new adapter. The change
            // triggers onTabSelected for the restored tab.
            vp_main.post { vp_main.currentItem = currentTab }
            // Icons are set only on the home tab and the last tab, and are tinted with the
            // resolved text color.
            tabLayout_main.getTabAt(Options.irTabsSize - 4)?.setIcon(
                IconicsDrawable(
                    this@MainActivity).icon(GoogleMaterial.Icon.gmd_home).color(ContextCompat.getColor(
                        this@MainActivity, typedValue.resourceId
                    )).sizeDp(30))
            tabLayout_main.getTabAt(Options.irTabsSize - 1)?.setIcon(
                IconicsDrawable(this@MainActivity).icon(
                        GoogleMaterial.Icon.gmd_bookmark).color(ContextCompat.getColor(
                        this@MainActivity, typedValue.resourceId
                    )).sizeDp(30))
            // This post is queued after the tab selection, so this hint replaces whatever hint
            // onTabSelected set for the restored tab.
            vp_main.post { et_toolbar_search.hint = "جستجو در همه مطالب" }
        }
    }

    // Builds both drawer lists with vertical layouts. Nested scrolling is off so they scroll
    // together with the drawer content.
    override fun setMenu() {
        runOnUiThread {
            with(nv_main.findViewById<RecyclerView>(R.id.rv_menu_categories)) {
                layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.VERTICAL, false)
                adapter = MenuCatsAdapter()
                isNestedScrollingEnabled = false
            }
            with(nv_main.findViewById<RecyclerView>(R.id.rv_menu_other)) {
                layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.VERTICAL, false)
                adapter = MenuItemsAdapter()
                isNestedScrollingEnabled = false
            }
            nv_main.findViewById<TextView>(R.id.tv_menu_version).text = "نسخه : 3.12"
            nv_main.findViewById<TextView>(R.id.tv_menu_setting).setOnClickListener {
                App.countEvent("menu_setting")
                dl_main.closeDrawer(Gravity.END)
                startActivity(Intent(this, SettingActivity::class.java))
            }
            // Home in the menu goes to position size-4 and closes the drawer.
            nv_main.findViewById<TextView>(R.id.tv_menu_home).setOnClickListener {
                App.countEvent("menu_news_category_selected")
                setViewPagerCurrentItem(Options.irTabsSize - 4)
            }
        }
    }

    // The dialog cannot be cancelled, and the button opens the store without dismissing it, so the
    // user cannot get past it.
    override fun showForceUpdateDialog() {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            with(Dialog(this)) {
                setContentView(R.layout.dialog_update_force)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                findViewById<TextView>(R.id.bt_update_force).setOnClickListener { startUpdate() }
                show()
            }
        }
    }

    // Either button dismisses the dialog. Only the yes button starts the update.
    override fun showSoftUpdateDialog() {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_update_soft)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.findViewById<TextView>(R.id.bt_update_yes).setOnClickListener { dialog.dismiss();startUpdate() }
            dialog.findViewById<TextView>(R.id.bt_update_no).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    // Swaps the splash logo and motto for the no-network message and retry icon.
    override fun onFailure() {
        runOnUiThread {
            iv_splash_logo.visibility = View.GONE
            tv_splash_motto.visibility = View.GONE
            tv_splash_noNet.visibility = View.VISIBLE
            iv_splash_retry.visibility = View.VISIBLE
            // Retry restores the splash views and restarts loading with a null bundle, so no saved
            // tab position is passed.
            iv_splash_retry.setOnClickListener {
                iv_splash_logo.visibility = View.VISIBLE
                tv_splash_motto.visibility = View.VISIBLE
                tv_splash_noNet.visibility = View.GONE
                iv_splash_retry.visibility = View.GONE
                presenter.onCreate(null, intent)
            }
        }
    }

    // The presenter is paused after the framework's own pause handling.
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    // Tries the store intent, then the store URL in a view intent. If both fail, it asks the user
    // to update from their store.
    private fun startUpdate() {
        try { startActivity(Options.getMarketIntent(packageName)) }
        catch (e: Exception) {
            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Options.getMarketUrl(packageName)))) }
            catch (e1: Exception) { toast("لطفا اپلیکیشن را از مارکتی که دریافت کرده اید بروزرسانی نمایید.") }
        }
    }

    override fun onResume() {
        // Checked before super.onResume. When Options.isRecreated is set, the activity rebuilds
        // itself, for example after a setting changes.
        if (Options.isRecreated) recreate()
        super.onResume()
    }

    // Cannot be cancelled, and any way it closes, by the button or a dismiss, finishes the
    // activity. Unlike the update dialogs, it does not check isFinishing.
    override fun showIsMaintenanceDialog(){
        runOnUiThread {
            with (Dialog(this)) {
                setContentView(R.layout.dialog_in_maintence)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                findViewById<TextView>(R.id.bt_ok).setOnClickListener {
                    finish()
                }
                setOnDismissListener { finish() }
                show()
            }
        }

    }

    // Always hides search_layout. The keyboard is hidden only when a window token is given, which
    // is null if the field is not attached.
    internal fun forceHideKeyboard(windowToken: IBinder?) {
        setGone(search_layout)
        if (windowToken != null)
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
    }
}
