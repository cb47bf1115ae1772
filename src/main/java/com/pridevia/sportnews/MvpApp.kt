package com.pridevia.sportnews

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pridevia.sportnews.di.component.DaggerFavIconsComponent
import com.pridevia.sportnews.di.component.DaggerResourcesComponent
import com.pridevia.sportnews.di.component.FavIconsComponent
import com.pridevia.sportnews.di.component.ResourcesComponent
import com.pridevia.sportnews.di.module.FavIconsModule
import com.pridevia.sportnews.di.module.ResourcesModule
import com.pridevia.sportnews.helper.trackEvent
import io.paperdb.Paper

/**
 * The statics that the older (MVP) version's screens call on App (App.countEvent, App.getStyleResourceId,
 * ...): App's companion object extends this class.
 */
open class MvpApp {

    private lateinit var context: Context
    private var styleResourceId: Int? = null

    /** The application context, for the Java version's App.getContext(). */
    protected val appContext: Context get() = context

    /** No interstitial is loaded here, so DetailActivity shows none. */
    var interstitialAd: InterstitialAd? = null

    /** Called from App.onCreate: Options keeps its values with Paper. */
    fun initMvp(app: Application) {
        context = app
        Paper.init(app)
    }

    fun countEvent(name: String) = trackEvent(name)

    /** The theme of the older screens, from the day/night setting (or the hour when the theme is automatic). */
    fun getStyleResourceId(): Int = styleResourceId
        ?: (if (if (Options.isAutoTheme()) Options.isNowDay else Options.isDayMode()) R.style.Theme_Mvp_Light
        else R.style.Theme_Mvp_Dark).also { styleResourceId = it }

    /** Forgets the theme, so the next screen (or recreate) reads the settings again. */
    fun destroyResourceId() {
        styleResourceId = null
    }

    fun getResourcesComponent(context: Context): ResourcesComponent =
        DaggerResourcesComponent.builder().resourcesModule(ResourcesModule(context)).build()

    @get:JvmName("favIconsComponent")
    val favIconsComponent: FavIconsComponent by lazy {
        DaggerFavIconsComponent.builder().favIconsModule(FavIconsModule(context)).build()
    }

    fun getFavIconsComponent() = favIconsComponent

    /** The full-screen ad only when the ad config turns it on. */
    fun showFullAdAccess() = Options.getAdConfigFull()?.active == true

    val screenHeight: Int get() = context.resources.displayMetrics.heightPixels
}
