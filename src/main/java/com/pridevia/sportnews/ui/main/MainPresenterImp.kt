/*
 * Decides at launch which start-up path the main screen takes, and drives its splash, menu and
 * tabs. onCreate runs on a background thread and picks one of three paths: restoring saved state,
 * opening a notification's detail screen, or a regular open with optional maintenance and update
 * dialogs. A first open, or a stored version other than 312, fetches the config and then runs
 * getAppData. The model's network calls run in GlobalScope coroutines and write their results into
 * Options. mainViewPagerAdapter later reads Options to build one fragment per category.
 */
package com.pridevia.sportnews.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.adapter.MainViewPagerAdapter
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.SportCatsModel
import com.pridevia.sportnews.football.main.FootballMainFragmentMain
import com.pridevia.sportnews.ui.FragmentPishkhan
import com.pridevia.sportnews.ui.detail.DetailActivity
import com.pridevia.sportnews.ui.favorite.FragmentFavs
import com.pridevia.sportnews.ui.mainFragment.MainFragment
import kotlin.concurrent.thread
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class MainPresenterImp(val mainActivity: MainActivity, val model: MainModel) : MainPresenter {

    /**
     * The splash stays up this long before it is hidden, while the menu and tabs are set up
     * earlier, at minSplashDuration.
     */
    private val splashDuration = 1300L
    private val minSplashDuration = 400L

    override fun onCreate(savedInstanceState: Bundle?, intent: Intent?) {
        // The path is chosen off the main thread; only the regular-open branch and getAppData post
        // their view work through runOnUiThread.
        thread {

            Options.deleteRecreate()

            // getBoolean returns a non-null Boolean, so this branch runs whenever a saved bundle
            // exists, and the tab at TAB_POS is restored.
            if (savedInstanceState?.getBoolean("R") != null) {
                mainActivity.run {
                    setSplashGoneSoon()
                    setMenu()
                    setFragments(mainViewPagerAdapter, savedInstanceState.getInt("TAB_POS"))
                }
            } else {
                // 312 is the same value that getAppData stores through setFirsVersion, so a
                // differing stored value forces the full setup again.
                val showWelcomeScreen = Options.isFirstOpen || Options.getFirstVersion() != 312
                val notId = intent?.extras?.getString("NOT_ID")

                when {
                    showWelcomeScreen -> {//first open
                        GlobalScope.launch {
                            val result = model.getConfigData()
                            if (result is WebServiceResult.Success) {
                                // The result is applied only when the response did not come from
                                // the HTTP cache; a cached response is treated as a failure.
                                if (result.data.raw().cacheResponse == null) {
                                    if (!result.data.body().isNullOrEmpty()) {
                                        Options.setNewVersionAvailable(false)
                                        Options.setNewDatabaseAvailable(false)
                                        // Flags are read from fixed positions in the config list
                                        // and count as on when the value starts with 't', so
                                        // "true" turns a flag on.
                                        Options.setMaintenance(result.data.body()!![4].value!!.startsWith('t'))
                                        Options.setCentralBannerVisibility(result.data.body()!![7].value!!.startsWith("t"))
                                        Options.setBottomBannerVisibility(result.data.body()!![8].value!!.startsWith("t"))

                                        if (Options.isMaintenance) mainActivity.showIsMaintenanceDialog()
                                        getAppData(true)
                                    } else mainActivity.onFailure()
                                } else mainActivity.onFailure()
                            } else mainActivity.onFailure()
                        }
                    }
                    //followed a notification
                    !notId.isNullOrEmpty() -> {
                        App.countEvent("NOTIFICATION_OPENED")
                        mainActivity.run {
                            setSplashGoneSoon()
                            setMenu()
                            setFragments(mainViewPagerAdapter)
                            startActivity(Intent(this, DetailActivity::class.java).putExtra("ID", notId))
                        }
                    }
                    //regular open
                    else -> {
                        App.countEvent("app_open")
                        mainActivity.run {
                            runOnUiThread {
                                // This Handler is created inside runOnUiThread, so both delayed
                                // tasks run on the main thread: tabs at 400 ms and splash removal
                                // at 1300 ms.
                                val handler = Handler()
                                handler.postDelayed({
                                    setMenu()
                                    setFragments(mainViewPagerAdapter)
                                }, minSplashDuration)
                                handler.postDelayed({
                                    setSplashGone()
                                    isTimeToConfig()
                                }, splashDuration)
                            }
                        }
                        when {
                            Options.isMaintenance -> {
                                mainActivity.showIsMaintenanceDialog()
                                // This return skips getAppData and checkAdState, but the splash
                                // tasks already posted above still run.
                                return@thread
                            }
                            Options.isNewVersionAvailable -> {
                                if (Options.isForceUpdate) mainActivity.showForceUpdateDialog()
                                else mainActivity.showSoftUpdateDialog()
                            }
                        }
                        if (Options.isNewDatabaseAvailable) getAppData(false)
                        checkAdState()
                    }
                }
            }

        }
    }

    /**
     * The stored ad config is replaced only by a fresh, non-cached response whose version differs
     * from the stored adConfigVersion.
     */
    private fun checkAdState() {
        GlobalScope.launch {
            val result = model.getAdConfig()
            if (result is WebServiceResult.Success) {
                if (result.data.raw().cacheResponse == null) {
                    result.data.body()?.run {
                        if (v == Options.adConfigVersion) return@launch
                        Options.adConfig = config
                        Options.adConfigVersion = v
                    }
                }
            }
        }
    }

    /**
     * Runs when the splash is hidden. If the config interval is due, it may prompt for a rating
     * and trims the seen list, then resets the config day.
     */
    private fun isTimeToConfig() {
        if (Options.isTimeToConfig) {
            if (!Options.isRated) mainActivity.rateApp(false)
            Options.getSeenList().apply {
                // The list is trimmed only past 130 entries. It removes the entries at indices 0
                // until size-100, so 150 entries leads to 50 removals.
                if (size > 130) {
                    (0 until size - 100).forEach {
                        Options.removeFromSeenList(get(it))
                    }
                }
            }
            Options.setLastConfigDay()
        }
    }

    /**
     * Builds the tab categories from the server's sport list and saves them in Options. On a first
     * open it also shows the tabs and hides the splash.
     */
    private fun getAppData(isFirstOpen: Boolean) {
        GlobalScope.launch {
            val result = model.getAppData()
            if (result is WebServiceResult.Success) {
                if (result.data.raw().cacheResponse == null) {
                    if (!result.data.body()?.sport.isNullOrEmpty()) {
                        val menuCategoryList = ArrayList<String>()
                        result.data.body()!!.sport.forEach { menuCategoryList.add(it.name) }
                        // The menu list is built before the reverse and the additions below, so it
                        // keeps server order and leaves out the first sport.
                        menuCategoryList.removeAt(0)

                        result.data.body()!!.sport.reverse()
                        // After the reversal, three local tabs are appended. Each has an empty id
                        // and one flag set, which addFragment uses to pick its special fragment.
                        result.data.body()!!.sport.add(SportCatsModel("", "جدول\u200cها", true, false, false))
                        result.data.body()!!.sport.add(SportCatsModel("", "پیشخوان", false, true, false))
                        result.data.body()!!.sport.add(SportCatsModel("", "", false, false, true))

                        val tabIds = ArrayList<String>()
                        result.data.body()!!.sport.forEach { tabIds.add(it.id) }

                        Options.setIrCategories(result.data.body()!!.sport)
                        Options.setIrTabsSize(result.data.body()!!.sport.size)
                        Options.setIrTabsIdList(tabIds)
                        Options.setComCategories(result.data.body()!!.com)
                        Options.setNewDatabaseAvailable(false)
                        Options.setFirstOpen()
                        Options.setFirsVersion(312)
                        Options.setMenuCategoryList(menuCategoryList)
                        Options.setLastConfigDay()

                        if (isFirstOpen) {
                            mainActivity.run {
                                runOnUiThread {
                                    val handler = Handler()
                                    handler.postDelayed({
                                        setMenu()
                                        setFragments(mainViewPagerAdapter)
                                    }, minSplashDuration)
                                    handler.postDelayed({ setSplashGone() }, splashDuration)
                                }
                            }
                        }
                        // Returning here means onFailure below is reached only when the fetch, the
                        // cache check or the sport-list check failed.
                        return@launch
                    }
                }
            }
            // Failures outside a first open are ignored, and the data already stored in Options
            // stays in use.
            if (isFirstOpen) mainActivity.onFailure()
        }
    }

    override fun onPause() {
        ApiClient.cancelAllRequest()
    }

    /**
     * Every access builds a new adapter from Options.getIrCatList and clears the returned list
     * once the fragments have been added.
     */
    private val mainViewPagerAdapter: MainViewPagerAdapter
        get() {
            val adapter = MainViewPagerAdapter(mainActivity.supportFragmentManager)
            Options.getIrCatList().also {
                it.forEach { catModel -> adapter.addFragment(addFragment(catModel), catModel.name) }
                it.clear()
            }
            return adapter
        }

    /**
     * Flags are checked in this order, so the first matching flag wins. Any other category gets a
     * MainFragment with the model under CAT_MODEL.
     */
    private fun addFragment(catModel: SportCatsModel): Fragment {
        return when {
            catModel.isFootball -> FootballMainFragmentMain()
            catModel.isPishkhan -> FragmentPishkhan()
            catModel.isFavs -> FragmentFavs()
            else -> MainFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("CAT_MODEL", catModel)
                arguments = bundle
            }
        }
    }
}
