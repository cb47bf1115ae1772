/*
 * Fragment that lays out the categories from Options in a three-column grid and hides its loading
 * label once the adapter is set. The inflated view is cached in rootView, so later onCreateView
 * calls return that same tree without setup.
 */
package com.pridevia.sportnews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.adapter.MainPageAdapter
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.base.BaseFragment
import java.util.Collections

class FragmentCom : BaseFragment() {
    private lateinit var recyclerView: RecyclerView
    private var rootView: View? = null
    private lateinit var tvLoading: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView?.also { return it }
        rootView = inflater.inflate(R.layout.com_main, container, false)
        // Both lateinit views are bound here before setMainRecyclerView, which reads them.
        tvLoading = rootView!!.findViewById(R.id.tv_loading)
        recyclerView = rootView!!.findViewById(R.id.recyclerView)
        setMainRecyclerView()
        return rootView
    }

    private fun setMainRecyclerView() {

        // Swap the first and third categories
        val catsList = Options.getComCatList()
        // Throws IndexOutOfBoundsException if the list holds fewer than three categories.
        Collections.swap(catsList, 0, 2)

        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.adapter = MainPageAdapter(catsList)
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false

        tvLoading.visibility = View.GONE

    }


}
