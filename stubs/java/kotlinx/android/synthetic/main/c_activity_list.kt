// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout c_activity_list that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.c_activity_list

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R

/**
 * These getters run findViewById on every read, while the Kotlin Android Extensions plugin keeps
 * each view it has found in a per-activity cache and returns that view on later reads.
 */
val Activity.anim_search_loading_locs: View get() = findViewById(R.id.anim_search_loading_locs)
val Activity.appBar_list: AppBarLayout get() = findViewById(R.id.appBar_list)
val Activity.cl_list_filter_cat: View get() = findViewById(R.id.cl_list_filter_cat)
val Activity.cl_list_filter_discount: View get() = findViewById(R.id.cl_list_filter_discount)
val Activity.cl_list_filter_location: View get() = findViewById(R.id.cl_list_filter_location)
val Activity.cl_list_search: View get() = findViewById(R.id.cl_list_search)
val Activity.cl_search: View get() = findViewById(R.id.cl_search)
val Activity.et_search_search: EditText get() = findViewById(R.id.et_search_search)
val Activity.fab_list_near: FloatingActionButton get() = findViewById(R.id.fab_list_near)
val Activity.iv_list_back: IconicsImageView get() = findViewById(R.id.iv_list_back)
val Activity.iv_list_cancelCatFilter: IconicsImageView get() = findViewById(R.id.iv_list_cancelCatFilter)
val Activity.iv_list_cancelDiscountFilter: IconicsImageView get() = findViewById(R.id.iv_list_cancelDiscountFilter)
val Activity.iv_list_cancelLocationFilter: IconicsImageView get() = findViewById(R.id.iv_list_cancelLocationFilter)
val Activity.iv_list_filter: IconicsImageView get() = findViewById(R.id.iv_list_filter)
val Activity.iv_main_refresh: IconicsImageView get() = findViewById(R.id.iv_main_refresh)
val Activity.iv_search_back: IconicsImageView get() = findViewById(R.id.iv_search_back)
val Activity.progress_main_loading: View get() = findViewById(R.id.progress_main_loading)
val Activity.rv_clinic_list: RecyclerView get() = findViewById(R.id.rv_clinic_list)
val Activity.srl_list: SwipeRefreshLayout get() = findViewById(R.id.srl_list)
val Activity.switch_search_discount: SwitchCompat get() = findViewById(R.id.switch_search_discount)
val Activity.tv_list_catFilter: TextView get() = findViewById(R.id.tv_list_catFilter)
val Activity.tv_list_locationFilter: TextView get() = findViewById(R.id.tv_list_locationFilter)
val Activity.tv_list_noItem: TextView get() = findViewById(R.id.tv_list_noItem)
val Activity.tv_list_search: TextView get() = findViewById(R.id.tv_list_search)
val Activity.tv_search_cats: TextView get() = findViewById(R.id.tv_search_cats)
val Activity.tv_search_discount: TextView get() = findViewById(R.id.tv_search_discount)
val Activity.tv_search_locations: TextView get() = findViewById(R.id.tv_search_locations)
val Activity.tv_search_search: TextView get() = findViewById(R.id.tv_search_search)
