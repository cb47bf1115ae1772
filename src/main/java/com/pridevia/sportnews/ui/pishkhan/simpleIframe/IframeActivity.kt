/*
 * Shows a titled web page inside a WebView. onCreate inflates the layout and reads the NAME and
 * URL extras, then sets the title and hands the URL to setupWebView. The screen closes early if
 * inflation fails or NAME is null or empty. setupWebView sets up the clients and settings before
 * loading the page and hides the loading overlay when a page finishes. The current ActionMode is
 * tracked so that onPause can close it.
 */
package com.pridevia.sportnews.ui.pishkhan.simpleIframe

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ActionMode
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.base.BaseActivity
import com.mikepenz.iconics.view.IconicsImageView

class IframeActivity : BaseActivity() {

    /**
     * Holds the mode shown now, such as a text-selection menu. onActionModeStarted sets it and
     * onActionModeFinished clears it.
     */
    private var actionMode: ActionMode? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed inflation shows a message and closes the screen. The return keeps the view
        // lookups below from running against a layout that was never set.
        try {
            setContentView(R.layout.activity_simple_iframe)
        } catch (e: Exception) {
            toast("در حال حاضر امکان باز کردن مطلب وجود ندارد")
            finish()
            return
        }
        ivBanner = findViewById(R.id.iv_banner)
        // A null or empty title closes the screen before the URL extra is read.
        if (intent?.extras?.getString("NAME").isNullOrEmpty()) {
            finish()
            return
        }
        findViewById<TextView>(R.id.tv_pishkhan_title).text =
            intent?.extras?.getString("NAME")
        setupWebView(intent?.extras?.getString("URL")!!)
        findViewById<IconicsImageView>(R.id.iiv_pishkhan_back).setOnClickListener { finish() }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        findViewById<WebView>(R.id.wv_iframe).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // onPageFinished can fire for every page the WebView loads, so this may hide an
                // overlay that is already gone.
                findViewById<ConstraintLayout>(R.id.cl_loading).setGone()
            }
        }
        findViewById<WebView>(R.id.wv_iframe).webChromeClient = WebChromeClient()
        // Wide viewport with overview mode fits the page to the screen width. Zoom controls are
        // off and JavaScript is on. LOAD_NO_CACHE loads content from the network instead of the
        // cache.
        findViewById<WebView>(R.id.wv_iframe).settings.apply {
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
            this.allowFileAccess = false
            this.builtInZoomControls = false
            this.displayZoomControls = false
            this.javaScriptEnabled = true
            this.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        findViewById<WebView>(R.id.wv_iframe).loadUrl(url)
    }

    override fun onPause() {
        super.onPause()
        actionMode?.finish()
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)
        actionMode = mode
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        actionMode = null
    }


}
