/*
 * Shows the favourites held in Options.favList as a vertical list, with a label for when there are
 * none. The view is inflated once and cached in rootView, so a later onCreateView hands back the
 * same views and skips building a second adapter. Each onResume hands the adapter the current
 * Options.favList and sets the label. The fragment passes itself to FavsAdapter, and onNoItem only
 * ever shows the label.
 */
package com.pridevia.sportnews.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.FavsAdapter

class FragmentFavs : Fragment(), FragmentFavsView {
    private var rootView: View? = null
    private lateinit var rv: RecyclerView
    private lateinit var tvNoItem: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view when the fragment is shown again
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.fragment_favs, container, false)
        rv = rootView!!.findViewById(R.id.rv_favs)!!
        tvNoItem = rootView!!.findViewById(R.id.tv_favs_noItem)!!
        rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv.adapter = FavsAdapter(this, Options.favList, Options.fontSize)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The label is checked again on each resume because the list may change while the fragment
        // is hidden, and this is the only place it is hidden again.
        tvNoItem.visibility = if (Options.favList.isEmpty()) View.VISIBLE else View.GONE
        if (rv.adapter != null) {
            (rv.adapter as FavsAdapter).apply {
                // The list reference is swapped before notifying, so the rows show whatever
                // Options.favList holds now.
                favList = Options.favList
                notifyDataSetChanged()
            }
        }
    }

    override fun onNoItem() {
        tvNoItem.visibility = View.VISIBLE
    }
}
