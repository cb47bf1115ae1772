package com.pridevia.sportnews.ui.photoViewer

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.SimpleSliderAdapter
import com.pridevia.sportnews.ui.base.BaseActivity

/**
 * The images of IMAGES (a list of URLs) full screen, one a page, opening on POS (a number as text).
 */
class PhotoViewerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_viewer)
        @Suppress("UNCHECKED_CAST")
        val images = intent.getSerializableExtra(Options.extra_images) as? ArrayList<String> ?: arrayListOf()
        findViewById<ViewPager>(R.id.vp_photo_viewer).apply {
            adapter = SimpleSliderAdapter(images, true)
            currentItem = intent.getStringExtra(Options.extra_position)?.toIntOrNull() ?: 0
        }
    }
}
