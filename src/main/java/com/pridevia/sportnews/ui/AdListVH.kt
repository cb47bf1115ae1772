/*
 * Builds the ad row for the news lists and, on each bind, loads a fresh native ad into it.
 */
package com.pridevia.sportnews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adivery.sdk.AdiveryAdListener
import com.pridevia.sportnews.databinding.RowAdiveryListBinding
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible

/**
 * Ad row of the news lists. The view stays hidden until an ad loads.
 */
class AdListVH(private val binding: RowAdiveryListBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup) =
            AdListVH(RowAdiveryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind() {
        // The view is hidden again before loading, so a recycled row shows nothing until its new
        // ad arrives; the listener is set before loadAd so a finished load is always heard.
        binding.nativeAdView.beGone()
        binding.nativeAdView.setListener(object : AdiveryAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.nativeAdView.beVisible()
            }
        })
        binding.nativeAdView.loadAd()
    }
}
