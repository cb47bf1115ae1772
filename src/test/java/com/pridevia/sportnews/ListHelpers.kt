package com.pridevia.sportnews

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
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

/** A finger drags the list down from its top, as a pull to refresh. */
fun AppRun.pull(srl: SwipeRefreshLayout) {
    val x = srl.width / 2f
    var time = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        srl.dispatchTouchEvent(event)
        event.recycle()
        time += 16
        idle(16)
    }
    send(MotionEvent.ACTION_DOWN, 10f)
    for (i in 1..30) send(MotionEvent.ACTION_MOVE, 10f + i * 30f)
    send(MotionEvent.ACTION_UP, 910f)
}
