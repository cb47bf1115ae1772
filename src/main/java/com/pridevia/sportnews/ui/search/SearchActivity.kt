/*
 * Lists search results for the KEYWORD extra within the SID service, acting as the SearchView for
 * a SearchPresenterImp. onCreate asks for the first page (pageType 0). The presenter then calls
 * back setNewsList, updateNewsList, notFound or getNewsListFailed. setNewsList creates the
 * RecyclerView adapter once, and later pages are appended to that adapter's list. The adapter
 * receives the presenter, so it can request further pages itself.
 */
package com.pridevia.sportnews.ui.search

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.SearchListAdapter
import com.pridevia.sportnews.data.model.news.NewsItemModel
import com.pridevia.sportnews.ui.base.BaseActivity
import com.mikepenz.iconics.view.IconicsImageView

import javax.inject.Inject
import javax.inject.Singleton

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class SearchActivity : BaseActivity(), SearchView {

    private var searchKeyword: String? = null
    private var serviceId: String? = null
    /**
     * Filled by the resources component in onCreate. It must be set before setNewsList builds the
     * adapter.
     */
    @Inject
    @Singleton
    lateinit var resourceList: ArrayList<Int>
    lateinit var presenter: SearchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        App.getResourcesComponent(this).inject(this)
        ivBanner = findViewById(R.id.iv_banner)
        searchKeyword = intent?.extras?.getString("KEYWORD")
        serviceId = intent?.extras?.getString("SID")
        presenter = SearchPresenterImp(this, SearchModelIpm())
        // Without a keyword, no request is made and onCreate returns before the cancel button is
        // wired.
        searchKeyword?.let {
            presenter.getNewsList(0, it, serviceId!!)
            findViewById<TextView>(R.id.tv_search_title).setText("نتایج جستجوی $it")
        } ?: return
        findViewById<IconicsImageView>(R.id.iiv_search_cancel).setOnClickListener {
            finish()
        }
    }

    override fun setNewsList(newsList: ArrayList<NewsItemModel>, serviceId: String) {
        // The presenter calls back from a coroutine, so adapter setup is posted to the main
        // thread.
        runOnUiThread {
            val recyclerView = findViewById<RecyclerView>(R.id.rv_search)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter =
                SearchListAdapter(newsList, presenter, searchKeyword!!, serviceId, resourceList,newsList.size == 0)
            recyclerView.animate().alpha(1f).setDuration(300)
            findViewById<MaterialProgressBar>(R.id.anim_loading).setGone()
        }
    }

    override fun updateNewsList(newsList: ArrayList<NewsItemModel>) {
        // If setNewsList has not yet created an adapter, the extra page is dropped.
        val adapter = if (findViewById<RecyclerView>(R.id.rv_search).adapter == null) {
            return
        } else {
            findViewById<RecyclerView>(R.id.rv_search).adapter as SearchListAdapter
        }
        adapter.getList().addAll(newsList)
        // An empty page marks the adapter as ended.
        adapter.setEnded(newsList.size == 0)
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    override fun getNewsListFailed() {
        // A visible progress bar means the first page failed. Otherwise a later page failed and
        // the adapter already exists.
        if (findViewById<MaterialProgressBar>(R.id.anim_loading).visibility == View.VISIBLE) {
            findViewById<MaterialProgressBar>(R.id.anim_loading).setGone()
            findViewById<IconicsImageView>(R.id.iiv_loading_refresh).setVisible()
            findViewById<IconicsImageView>(R.id.iiv_loading_refresh).setOnClickListener {
                findViewById<IconicsImageView>(R.id.iiv_loading_refresh).setGone()
                findViewById<MaterialProgressBar>(R.id.anim_loading).setVisible()
                // pageType 2 leaves the presenter's page counter as it is, so the same page is
                // asked for again. After a first-page failure the counter is 1, so a successful
                // retry goes through setNewsList.
                presenter.getNewsList(2, searchKeyword!!, serviceId!!)
            }
        } else if (findViewById<RecyclerView>(R.id.rv_search).adapter != null) {
            val adapter = findViewById<RecyclerView>(R.id.rv_search).adapter
            (adapter as SearchListAdapter).setGetNewListFail(true)
            runOnUiThread {
                (findViewById<RecyclerView>(R.id.rv_search).adapter as SearchListAdapter).notifyDataSetChanged()
            }

        }
    }

    override fun notFound() {
        findViewById<MaterialProgressBar>(R.id.anim_loading).setGone()
        findViewById<TextView>(R.id.tv_search_notFound).setVisible()
    }


}
