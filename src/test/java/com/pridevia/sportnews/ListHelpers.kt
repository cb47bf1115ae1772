package com.pridevia.sportnews

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridevia.sportnews.data.ListItem
import org.robolectric.shadows.ShadowDialog

/*
 * Small helpers for the app's paged news lists (a paged adapter between a load-state header and
 * footer), its sheets and its pull to refresh, shared by the list tests.
 */

/** The paged adapter of a list made with withLoadStateHeaderAndFooter. */
fun RecyclerView.pagedAdapter() = (adapter as ConcatAdapter).adapters.filterIsInstance<BaseListAdapter<*>>().first()

/** The rows the list holds now (loaded pages). */
fun RecyclerView.listItems(): List<ListItem> = pagedAdapter().snapshot().items.map { it as ListItem }

fun RecyclerView.newsIds() = listItems().mapNotNull { it.news?.id }

/** The view of the row at this index of listItems(), scrolled into view. */
fun AppRun.row(rv: RecyclerView, index: Int): View {
    val position = (rv.adapter as ConcatAdapter).adapters.first().itemCount + index
    var view: View? = null
    waitUntil(what = "row $index") {
        rv.scrollToPosition(position)
        view = rv.findViewHolderForAdapterPosition(position)?.itemView
        view != null
    }
    return view!!
}

fun AppRun.newsRow(rv: RecyclerView, id: Int) = row(rv, rv.listItems().indexOfFirst { it.news?.id == id })

/** The last dialog (sheet) shown, while it shows. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The first shown view under root that the condition takes. */
fun View.findShown(condition: (View) -> Boolean): View? {
    if (!isShown) return null
    if (condition(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findShown(condition)?.let { return it }
    return null
}

/**
 * A pull to refresh: what the layout does once a drag down has let go past its distance. (Its
 * spinner animation, which hands the pull on to the listener, does not run without drawing.)
 */
fun AppRun.pull(srl: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    idle(100)
}
