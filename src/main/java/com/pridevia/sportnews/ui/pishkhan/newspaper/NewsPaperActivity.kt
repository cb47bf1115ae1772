/*
 * Shows two side-by-side vertical lists of newspaper images, fed by a presenter. On create it
 * builds the presenter with a fresh model, starts loading, records an analytics event and styles
 * the toolbar. The presenter reports back through one of two callbacks. `setNewspaperAdapter`
 * fills both lists and hides the loading layout. `onFailure` shows a refresh icon that retries the
 * load.
 */
package com.pridevia.sportnews.ui.pishkhan.newspaper

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.NewspaperAdapter
import com.pridevia.sportnews.ui.base.BaseActivity
import com.mikepenz.iconics.view.IconicsImageView

class NewsPaperActivity : BaseActivity(), NewspaperView {

    lateinit var presenter: NewspaperPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newspaper)
        ivBanner = findViewById<AppCompatImageView>(R.id.iv_banner)

        // The presenter must be assigned before `onCreate` starts the load, and before any retry
        // click, because the field is `lateinit`.
        presenter = NewspaperPresenterIpm(this, NewpaperModelImp())
        presenter.onCreate()

        App.countEvent("newspapers_opened")

        findViewById<ConstraintLayout>(R.id.toolbar_pishkhan).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.pishkhan_newspaper
            )
        )
        findViewById<TextView>(R.id.tv_pishkhan_title).text = "\u0631\u0648\u0632\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0648\u0631\u0632\u0634\u06cc \u0627\u0645\u0631\u0648\u0632"
        findViewById<IconicsImageView>(R.id.iiv_pishkhan_back).setOnClickListener {
            this.finish()
        }

    }

    override fun setNewspaperAdapter(
        leftAdapter: NewspaperAdapter,
        rightAdapter: NewspaperAdapter
    ) {
        // The presenter calls back from a `GlobalScope` coroutine, which runs off the main thread,
        // so the view work is posted to the UI thread.
        runOnUiThread {
            // The left list gets the first part of the image URLs and the right list gets the
            // rest, as split by the presenter.
            with(findViewById<RecyclerView>(R.id.rv_newspaper_left)) {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(
                    this@NewsPaperActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = leftAdapter
            }
            with(findViewById<RecyclerView>(R.id.rv_newspaper_right)) {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(
                    this@NewsPaperActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = rightAdapter
            }
        }

        setGone(findViewById<ConstraintLayout>(R.id.cl_loading))
    }

    override fun onFailure() {
        setVisible(findViewById<IconicsImageView>(R.id.iiv_loading_refresh))
        // Each failure installs a new listener that replaces the old one. A click hides the icon
        // and calls `presenter.onCreate` again, which relaunches the fetch and counts the open
        // event again.
        findViewById<IconicsImageView>(R.id.iiv_loading_refresh).setOnClickListener {
            setGone(findViewById<IconicsImageView>(R.id.iiv_loading_refresh))
            presenter.onCreate()
        }
    }
}
