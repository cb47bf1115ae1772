/*
 * Base activity that applies the App theme before creation and runs a rotating bottom banner.
 * onResume starts a Timer that waits 600 ms and then, every 19500 ms, enqueues a fresh banner
 * request. Each response loads its image into ivBanner with a Glide crossfade, counts a view event
 * and sets a click handler that opens a URL chosen by the banner type. onPause cancels all
 * ApiClient requests and the timer. It also provides fade and toast helpers that post to the main
 * thread.
 */
package com.pridevia.sportnews.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.model.BannerModel
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseActivity : AppCompatActivity() {

    /**
     * Subclasses assign this before onResume; if it is still null, no banner timer starts.
     */
    var ivBanner: AppCompatImageView? = null

    private var bottomBannerTimer: Timer? = null
    private var bannerModel: BannerModel? = null

    private val bottomBannerTime: Long = 19500
    private val bottomBannerDelay: Long = 600
    private val bottomBannerFadeTime = 600

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views inflated later use it.
        setTheme(App.getStyleResourceId())
        super.onCreate(savedInstanceState)
    }

    private fun getBanner() {
        if (ivBanner != null && Options.bottomBannerVisibility)
            // TimerTask runs on the Timer's own thread; getBannerFromService only enqueues a call,
            // so no view work happens there.
            bannerTimer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    getBannerFromService()
                }
            }, bottomBannerDelay, bottomBannerTime)
    }

    private fun getBannerFromService() {
        // A Retrofit Call can be executed only once, so each tick clones the shared template.
        val call = ApiClient.bottomBannerCall.clone()
        call.enqueue(object : Callback<BannerModel> {
            override fun onResponse(call: Call<BannerModel>, bannerResponse: Response<BannerModel>) {
                try {
                    // The whole handler is wrapped in try, so any exception, such as a null
                    // ivBanner, is swallowed and the banner stays as it was.
                    if (isFinishing) return
                    bannerModel = bannerResponse.body()
                    // With no image, the previous banner stays, but bannerModel now holds the new
                    // response.
                    if (bannerModel?.Image == null) return
                    GlideApp.with(this@BaseActivity).load(bannerModel!!.Image)
                            .transition(DrawableTransitionOptions.withCrossFade(bottomBannerFadeTime)).into(ivBanner!!)

                    App.countEvent("BANNER_BOTTOM_VIEW")
                    // The listener reads the bannerModel field when tapped, so it acts on the
                    // latest response.
                    ivBanner!!.setOnClickListener {
                        App.countEvent("BANNER_BOTTOM_CLICK")
                        var intent: Intent? = null
                        // Types 1 and 2 append Website as a path segment with a trailing slash,
                        // e.g. Website "42" gives ".../42/"; type 3 uses Website as the whole URL;
                        // any other type leaves intent null.
                        when (bannerModel?.Type) {
                            1 -> {
                                val action = Uri.parse("http://newsportal.example/fa/news/" + bannerModel!!.Website + '/')
                                intent = Intent(Intent.ACTION_VIEW, action)
                            }
                            2 -> {
                                val action = Uri.parse("https://sportsite.example/" + bannerModel!!.Website + '/')
                                intent = Intent(Intent.ACTION_VIEW, action)
                            }
                            3 -> {
                                val action = Uri.parse(bannerModel!!.Website)
                                intent = Intent(Intent.ACTION_VIEW, action)
                            }
                        }
                        try {
                            // The catch covers a null intent and the case where no app can handle
                            // the URL.
                            startActivity(intent!!)
                        } catch (ignored: Exception) {
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            // Failures are ignored; the next timer tick tries again.
            override fun onFailure(call: Call<BannerModel>, t: Throwable) {

            }
        })
    }

    /**
     * Each read creates a new Timer and stores it so that onPause can cancel it.
     */
    private val bannerTimer: Timer
        get() {
            bottomBannerTimer = Timer()
            return bottomBannerTimer as Timer
        }

    open fun setGone(view: View) {
        // Posted to the main thread so the Timer thread and coroutines can call it.
        runOnUiThread {
            view.animate().alpha(0f).setDuration(300)
                .withEndAction {
                    // GONE is applied only after the 300 ms fade to alpha 0 ends.
                    view.setVisibility(View.GONE)
                    view.clearAnimation()
                }
        }
    }

    open fun setVisible(view: View) {
        runOnUiThread {
            // Alpha is reset first, so the fade always starts from fully transparent.
            view.setAlpha(0f)
            view.animate().alpha(1f).setDuration(300)
                .withStartAction { view.setVisibility(View.VISIBLE) }
                .withEndAction { view.clearAnimation() }
        }
    }

    // The same fades, called on the view: view.setGone(), view.setVisible()
    @JvmName("viewGone")
    fun View.setGone() = setGone(this)

    @JvmName("viewVisible")
    fun View.setVisible() = setVisible(this)

    fun toast(toast: String) {
        runOnUiThread { Toast.makeText(this@BaseActivity, toast, Toast.LENGTH_LONG).show() }
    }

    override fun recreate() {
        // recreate runs onCreate again, which calls setTheme(App.getStyleResourceId()) anew.
        App.destroyResourceId()
        super.recreate()
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps at most one banner timer running while the activity
        // is resumed.
        ApiClient.cancelAllRequest()
        if (bottomBannerTimer != null) {
            bottomBannerTimer!!.cancel()
            bottomBannerTimer = null
        }

    }

    override fun onResume() {
        super.onResume()
        getBanner()
    }
}
