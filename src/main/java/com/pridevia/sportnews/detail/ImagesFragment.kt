/*
 * Builds the image viewer from its arguments and links the pager and the thumbnail strip in both
 * directions. A thumbnail tap sets the pager's page. The page change then updates the strip's
 * selection and scrolls the strip, so swipes and taps both go through one path. The close icon
 * navigates up, and onResume hides the activity's nav bar.
 */
package com.pridevia.sportnews.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.pridevia.sportnews.databinding.FragmentImagesBinding
import com.pridevia.sportnews.main.MainActivity

/**
 * The image viewer: the urls in a pager starting at position, with a strip of thumbnails below
 * that follows the pager and moves it.
 */
class ImagesFragment : Fragment() {
    private val args: ImagesFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImagesBinding.inflate(inflater, container, false)
        val urls = args.urls.toList()
        // The strip starts with args.position selected, which matches the first pager page set
        // below.
        val bottomAdapter = ImagesBottomAdapter(urls, args.position) { binding.vp.currentItem = it }
        binding.rv.adapter = bottomAdapter
        binding.vp.adapter = ImagesAdapter(urls)
        // Passing false skips the scroll animation, so the viewer opens directly on the clicked
        // image.
        binding.vp.setCurrentItem(args.position, false)
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bottomAdapter.setSelected(position)
                // Scrolls the strip until the newly selected thumbnail is in view.
                binding.rv.scrollToPosition(position)
            }
        })
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setNabBarVisible(false)
    }
}
