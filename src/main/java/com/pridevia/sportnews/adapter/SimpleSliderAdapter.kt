/*
 * Supplies ViewPager pages that each load one image URL with Glide into an inflated slide layout,
 * which is either the zoomable or the simple layout depending on a flag fixed at construction. The
 * page view itself is the key object the pager tracks. A listener hides the progress bar once
 * loading ends, and on failure it shows a broken-image drawable instead.
 */
package com.pridevia.sportnews.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class SimpleSliderAdapter(private val images: List<String>, private val zoomable: Boolean) : PagerAdapter() {

    /**
     * instantiateItem returns the inflated page as its key, so a page matches its key only when
     * both are the same view.
     */
    override fun isViewFromObject(view: View, mObject: Any): Boolean = view == mObject

    override fun getCount(): Int = images.size

    /**
     * The key is the page view added in instantiateItem, so removing it from the container undoes
     * that add.
     */
    override fun destroyItem(container: ViewGroup, position: Int, mObject: Any) {
        container.removeView(mObject as View)
    }

    /**
     * The page is added to the container before Glide finishes, so the progress bar shows while
     * the load runs in the background.
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = LayoutInflater.from(view.context).inflate(if(zoomable) R.layout.slide_zoomable else R.layout.slide_simple, view, false)
        GlideApp.with(view.context)
                .load(images[position])
                .listener(object : RequestListener<Drawable> {
                    // On failure the progress bar is hidden and the broken-image drawable goes
                    // into the separate failure view, leaving the main image view to Glide.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        imageLayout.findViewById<MaterialProgressBar>(R.id.progress_image).visibility = View.GONE
                        GlideApp.with(view.context)
                                .load(R.drawable.ic_broken)
                                .into(imageLayout.findViewById<ImageView>(R.id.iv_slide_failed))
                        // Returning false lets Glide still run its normal failure handling on the
                        // main target.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        imageLayout.findViewById<MaterialProgressBar>(R.id.progress_image).visibility = View.GONE
                        // On success the failure view is hidden as well, so the loaded image is
                        // the only thing visible on the page.
                        imageLayout.findViewById<ImageView>(R.id.iv_slide_failed).visibility = View.GONE
                        return false
                    }
                })
                .into(imageLayout.findViewById<ImageView>(R.id.iv_slide))
        view.addView(imageLayout)
        return imageLayout
    }
}
