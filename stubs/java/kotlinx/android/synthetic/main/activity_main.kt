// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout activity_main that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R

/**
 * Each getter here calls findViewById afresh on every read, whereas the real synthetic accessors
 * of Kotlin Android Extensions look a view up once per activity and then return it from a cache.
 */
val Activity.dl_main: DrawerLayout get() = findViewById(R.id.dl_main)
val Activity.nv_main: NavigationView get() = findViewById(R.id.nv_main)
val Activity.vp_main: ViewPager get() = findViewById(R.id.vp_main)
val Activity.tabLayout_main: TabLayout get() = findViewById(R.id.tabLayout_main)
val Activity.splash: View get() = findViewById(R.id.splash)
val Activity.iv_splash_logo: ImageView get() = findViewById(R.id.iv_splash_logo)
val Activity.tv_splash_appVersion: TextView get() = findViewById(R.id.tv_splash_appVersion)
val Activity.tv_splash_motto: TextView get() = findViewById(R.id.tv_splash_motto)
val Activity.tv_splash_noNet: TextView get() = findViewById(R.id.tv_splash_noNet)
val Activity.iv_splash_retry: ImageView get() = findViewById(R.id.iv_splash_retry)
val Activity.iiv_toolbar_menu: IconicsImageView get() = findViewById(R.id.iiv_toolbar_menu)
val Activity.iiv_toolbar_search: IconicsImageView get() = findViewById(R.id.iiv_toolbar_search)
val Activity.search_layout: View get() = findViewById(R.id.search_layout)
val Activity.et_toolbar_search: EditText get() = findViewById(R.id.et_toolbar_search)
val Activity.iiv_search_cancel: IconicsImageView get() = findViewById(R.id.iiv_search_cancel)
val Activity.iiv_search_go: IconicsImageView get() = findViewById(R.id.iiv_search_go)
val Activity.iiv_search_speech: IconicsImageView get() = findViewById(R.id.iiv_search_speech)
