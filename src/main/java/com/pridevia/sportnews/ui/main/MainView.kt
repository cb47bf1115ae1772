/*
 * Screen actions that the presenter calls for the splash, menu, tab pages and start-up dialogs.
 * setFragments opens on Options.defaultTabPosition unless a tab is given.
 */
package com.pridevia.sportnews.ui.main

import com.pridevia.sportnews.Options
import com.pridevia.sportnews.adapter.MainViewPagerAdapter

interface MainView {

    fun setMenu()
    fun setSplashGone()
    fun setSplashGoneSoon()
    fun setFragments(adapter: MainViewPagerAdapter, currentTab: Int = Options.defaultTabPosition)
    fun showForceUpdateDialog()
    fun showSoftUpdateDialog()
    fun showIsMaintenanceDialog()
    fun onFailure()
    fun toast(toast: String)
}
