// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout com_ad_special that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.com_ad_special

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R

/**
 * Every read here runs findViewById again, unlike the Kotlin Android Extensions plugin, which
 * caches each view per activity after its first lookup.
 */
val Activity.anim_slider_loading: View get() = findViewById(R.id.anim_slider_loading)
val Activity.cl_call_call: View get() = findViewById(R.id.cl_call_call)
val Activity.cl_call_form: View get() = findViewById(R.id.cl_call_form)
val Activity.cl_call_sms: View get() = findViewById(R.id.cl_call_sms)
val Activity.cl_loading: View get() = findViewById(R.id.cl_loading)
val Activity.cl_map: View get() = findViewById(R.id.cl_map)
val Activity.cl_relatedVideo: View get() = findViewById(R.id.cl_relatedVideo)
val Activity.cl_work: View get() = findViewById(R.id.cl_work)
val Activity.ic_back: IconicsImageView get() = findViewById(R.id.ic_back)
val Activity.ic_catal: IconicsImageView get() = findViewById(R.id.ic_catal)
val Activity.ic_instagram: IconicsImageView get() = findViewById(R.id.ic_instagram)
val Activity.ic_loc: IconicsImageView get() = findViewById(R.id.ic_loc)
val Activity.ic_msg: IconicsImageView get() = findViewById(R.id.ic_msg)
val Activity.ic_quot1: IconicsImageView get() = findViewById(R.id.ic_quot1)
val Activity.ic_quot2: IconicsImageView get() = findViewById(R.id.ic_quot2)
val Activity.ic_reserve: IconicsImageView get() = findViewById(R.id.ic_reserve)
val Activity.ic_share: IconicsImageView get() = findViewById(R.id.ic_share)
val Activity.ic_telegram: IconicsImageView get() = findViewById(R.id.ic_telegram)
val Activity.ic_website: IconicsImageView get() = findViewById(R.id.ic_website)
val Activity.iiv_loading_refresh: IconicsImageView get() = findViewById(R.id.iiv_loading_refresh)
val Activity.iiv_slide_refresh: IconicsImageView get() = findViewById(R.id.iiv_slide_refresh)
val Activity.images_slider: ViewPager get() = findViewById(R.id.images_slider)
val Activity.indicator_images: View get() = findViewById(R.id.indicator_images)
val Activity.iranSansTextView1: TextView get() = findViewById(R.id.iranSansTextView1)
val Activity.iranSansTextView13: TextView get() = findViewById(R.id.iranSansTextView13)
val Activity.iranSansTextView16: TextView get() = findViewById(R.id.iranSansTextView16)
val Activity.iv_photo: ImageView get() = findViewById(R.id.iv_photo)
val Activity.iv_transparent: ImageView get() = findViewById(R.id.iv_transparent)
val Activity.ns_main: NestedScrollView get() = findViewById(R.id.ns_main)
val Activity.recyclerView_call: RecyclerView get() = findViewById(R.id.recyclerView_call)
val Activity.recyclerView_emkanat: RecyclerView get() = findViewById(R.id.recyclerView_emkanat)
val Activity.recyclerView_rates: RecyclerView get() = findViewById(R.id.recyclerView_rates)
val Activity.recyclerView_related: RecyclerView get() = findViewById(R.id.recyclerView_related)
val Activity.recyclerView_relatedVideos: RecyclerView get() = findViewById(R.id.recyclerView_relatedVideos)
val Activity.recyclerView_work: RecyclerView get() = findViewById(R.id.recyclerView_work)
val Activity.rv_regions: RecyclerView get() = findViewById(R.id.rv_regions)
val Activity.tv_addRate: TextView get() = findViewById(R.id.tv_addRate)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_callForm: TextView get() = findViewById(R.id.tv_callForm)
val Activity.tv_comments: TextView get() = findViewById(R.id.tv_comments)
val Activity.tv_description: TextView get() = findViewById(R.id.tv_description)
val Activity.tv_discount: TextView get() = findViewById(R.id.tv_discount)
val Activity.tv_msgNum: TextView get() = findViewById(R.id.tv_msgNum)
val Activity.tv_reserve: TextView get() = findViewById(R.id.tv_reserve)
val Activity.tv_sendMsg: TextView get() = findViewById(R.id.tv_sendMsg)
val Activity.tv_share: TextView get() = findViewById(R.id.tv_share)
val Activity.tv_shoar: TextView get() = findViewById(R.id.tv_shoar)
val Activity.tv_showCatal: TextView get() = findViewById(R.id.tv_showCatal)
val Activity.tv_showDirection: TextView get() = findViewById(R.id.tv_showDirection)
val Activity.tv_showInsta: TextView get() = findViewById(R.id.tv_showInsta)
val Activity.tv_showTlg: TextView get() = findViewById(R.id.tv_showTlg)
val Activity.tv_showWebsite: TextView get() = findViewById(R.id.tv_showWebsite)
val Activity.tv_showWebsite01: TextView get() = findViewById(R.id.tv_showWebsite01)
val Activity.tv_showWebsite03: TextView get() = findViewById(R.id.tv_showWebsite03)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_title_toolbar: TextView get() = findViewById(R.id.tv_title_toolbar)
