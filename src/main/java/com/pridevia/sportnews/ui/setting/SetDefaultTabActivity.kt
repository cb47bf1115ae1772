/*
 * Shows a back icon that finishes the activity, above a vertical RecyclerView whose rows all come
 * from a DefaultTabsAdapter built with no arguments, so this screen passes it no data.
 */
package com.pridevia.sportnews.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.DefaultTabsAdapter
import com.pridevia.sportnews.ui.base.BaseActivity
import com.mikepenz.iconics.view.IconicsImageView

class SetDefaultTabActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_tab)

        findViewById<IconicsImageView>(R.id.iiv_pishkhan_back).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.rv_defaultTab).run {
            layoutManager= LinearLayoutManager(this@SetDefaultTabActivity, RecyclerView.VERTICAL, false)
            // The adapter is given no list or context, so it must supply its rows by itself.
            adapter = DefaultTabsAdapter()
        }
    }
}
