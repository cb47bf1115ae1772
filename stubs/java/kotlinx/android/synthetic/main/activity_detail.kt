// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout activity_detail that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_detail

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Unlike the Kotlin Android Extensions plugin, whose accessors look a view up once and then serve
 * it from a per-activity cache, each getter here calls findViewById again on every read.
 */
val Activity.iv_banner: AppCompatImageView get() = findViewById(R.id.iv_banner)
val Activity.toolbar_detail: View get() = findViewById(R.id.toolbar_detail)
val Activity.iiv_toolbar_back: IconicsImageView get() = findViewById(R.id.iiv_toolbar_back)
val Activity.iiv_toolbar_setting: IconicsImageView get() = findViewById(R.id.iiv_toolbar_setting)
val Activity.iiv_toolbar_star: IconicsImageView get() = findViewById(R.id.iiv_toolbar_star)
val Activity.iiv_toolbar_share: IconicsImageView get() = findViewById(R.id.iiv_toolbar_share)
val Activity.ns_detail: NestedScrollView get() = findViewById(R.id.ns_detail)
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.tv_detail_star: TextView get() = findViewById(R.id.tv_detail_star)
val Activity.iiv_detail_star: IconicsImageView get() = findViewById(R.id.iiv_detail_star)
val Activity.tv_detail_share: TextView get() = findViewById(R.id.tv_detail_share)
val Activity.tv_detail_send_comment: TextView get() = findViewById(R.id.tv_detail_send_comment)
val Activity.tv_detail_related: TextView get() = findViewById(R.id.tv_detail_related)
val Activity.rv_detail_related: RecyclerView get() = findViewById(R.id.rv_detail_related)
val Activity.anim_loading_related: MaterialProgressBar get() = findViewById(R.id.anim_loading_related)
val Activity.iiv_detail_reload_related: IconicsImageView get() = findViewById(R.id.iiv_detail_reload_related)
val Activity.rv_detail_comments: RecyclerView get() = findViewById(R.id.rv_detail_comments)
val Activity.anim_loading_comments: MaterialProgressBar get() = findViewById(R.id.anim_loading_comments)
val Activity.iiv_detail_reload_comments: IconicsImageView get() = findViewById(R.id.iiv_detail_reload_comments)
val Activity.adView: NativeAdView get() = findViewById(R.id.adView)
val Activity.adivery_image: MediaView get() = findViewById(R.id.adivery_image)
val Activity.adivery_headline: TextView get() = findViewById(R.id.adivery_headline)
val Activity.adivery_description: TextView get() = findViewById(R.id.adivery_description)
val Activity.adivery_advertiser: TextView get() = findViewById(R.id.adivery_advertiser)
val Activity.adivery_call_to_action: TextView get() = findViewById(R.id.adivery_call_to_action)
val Activity.cl_loading: View get() = findViewById(R.id.cl_loading)
val Activity.iiv_loading_refresh: IconicsImageView get() = findViewById(R.id.iiv_loading_refresh)
