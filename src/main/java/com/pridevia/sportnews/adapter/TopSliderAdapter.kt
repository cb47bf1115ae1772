/*
 * Feeds a ViewPager with one inflated slide per slider item, loading its image through Glide with
 * a placeholder and opening the article screen on a tap. Each slide view is itself the key object
 * returned from instantiateItem, which is why isViewFromObject compares the two directly and
 * destroyItem removes that same view. The page-change callbacks do nothing.
 */
package com.pridevia.sportnews.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.ui.detail.DetailActivity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The slides at the top of the news list (category "0"): cover and title; a tap opens the news.
 */
class TopSliderAdapter(private val list: ArrayList<ApiService.SliderModel>, vp: ViewPager) : PagerAdapter(),
    ViewPager.OnPageChangeListener {

    /** The slider's ad: none is loaded here. */
    val ad: NativeAd? = null

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.slide_top, container, false)
        GlideApp.with(container.context).load(list[position].image).placeholder(R.drawable.place_holder)
            .into(view.findViewById<ImageView>(R.id.iv_top_slide))
        view.findViewById<TextView>(R.id.tv_top_slide).text = list[position].title
        view.setOnClickListener {
            // The click reads list[position] when tapped, so the slide opens the record_id its
            // position holds at that moment.
            view.context.startActivity(Intent(view.context, DetailActivity::class.java).putExtra(Options.extra_id, list[position].record_id))
        }
        // PagerAdapter leaves adding the page to the adapter; without this the slide never shows.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
