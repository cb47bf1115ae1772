/*
 * Shows search results as rows with favourite, share and open actions, followed by one footer row
 * whose binding drives paging. Callers report through setEnded and setGetNewListFail whether the
 * results are complete or the last page request failed. Those two flags choose what the footer
 * shows and whether binding it asks the presenter for another page. Favourite and seen state are
 * read from Options at each bind, and the injected icons show the favourite state.
 */
package com.pridevia.sportnews.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.news.FavModel
import com.pridevia.sportnews.data.model.news.NewsItemModel
import com.pridevia.sportnews.ui.detail.DetailActivity
import com.pridevia.sportnews.ui.search.SearchPresenter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import javax.inject.Inject
import javax.inject.Named
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * The search results, then a loading row that asks the presenter for the next page (a retry after
 * a failed page). resourceList gives the text colours as in RelatedListAdapter.
 */
class SearchListAdapter(
    private val list: ArrayList<NewsItemModel>,
    private val presenter: SearchPresenter,
    private val keyword: String,
    private val serviceId: String,
    private val resourceList: ArrayList<Int>,
    private var isEnded: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Icons for a favourited and an unfavourited row; both are set by the inject call in init.
     */
    @Inject
    @Named("fav")
    lateinit var favIcon: IconicsDrawable

    @Inject
    @Named("unFav")
    lateinit var unFavIcon: IconicsDrawable

    /**
     * True after a page request failed; the footer then offers retry instead of progress and stops
     * requesting pages on bind.
     */
    private var getNewListFail = false

    init {
        // Must run before any bind, since reading favIcon or unFavIcon while still unset throws.
        App.getFavIconsComponent().inject(this)
    }

    fun getList() = list

    fun setEnded(ended: Boolean) {
        isEnded = ended
    }

    fun setGetNewListFail(fail: Boolean) {
        getNewListFail = fail
    }

    /**
     * One row more than the results, for the footer; an empty list still shows the footer alone.
     */
    override fun getItemCount() = list.size + 1

    override fun getItemViewType(position: Int) = if (position == list.size) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
        else ViewHolder(inflater.inflate(R.layout.item_news_related_search, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            // Both views are set either way because the holder is reused: failed shows only retry,
            // ended shows neither, otherwise only progress.
            holder.iivRefresh.visibility = if (getNewListFail) View.VISIBLE else View.GONE
            holder.animLoading.visibility = if (getNewListFail || isEnded) View.GONE else View.VISIBLE
            // Retry clears the failure flag and rebinds the footer so progress shows before the
            // request goes out.
            holder.iivRefresh.setOnClickListener {
                getNewListFail = false
                notifyItemChanged(position)
                presenter.getNewsList(Options.lazyLoad_retry, keyword, serviceId)
            }
            // Binding the footer while results are neither failed nor complete is what fetches the
            // next page, so scrolling to the end loads more.
            if (!getNewListFail && !isEnded) presenter.getNewsList(Options.lazyLoad_nextPage, keyword, serviceId)
            return
        }
        holder as ViewHolder
        val item = list[position]
        holder.tvTitle.textSize = Options.fontSize
        holder.tvTitle.text = item.title
        holder.tvDate.text = item.pdate
        // record_id must be non-null here; the !! throws for a row without one.
        holder.iivFav.icon = if (Options.containsInFavs(item.record_id!!)) favIcon else unFavIcon
        val seen = Options.isSeen(item.record_id)
        // Seen rows use colour index 4 for both texts; unseen ones use 2 for the title and 3 for
        // the date.
        holder.tvTitle.setTextColor(resourceList[if (seen) 4 else 2])
        holder.tvDate.setTextColor(resourceList[if (seen) 4 else 3])
        // The click reads Options again rather than the state at bind time, so repeated taps
        // toggle correctly; the icon changes before the stored favourites do.
        holder.iivFav.setOnClickListener {
            if (Options.containsInFavs(item.record_id)) {
                holder.iivFav.icon = unFavIcon
                Options.removeFromFavs(item.record_id)
            } else {
                holder.iivFav.icon = favIcon
                Options.putInFavs(FavModel(item.record_id, item.title, item.pdate))
            }
        }
        holder.iivShare.setOnClickListener {
            App.countEvent("news_share_from_search")
            try {
                holder.itemView.context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "اخبار ورزشی : \n${item.title}\n\nhttp://www.newsportal.example/fa/news/${item.record_id}"), "اشتراک مطلب"))
            } catch (e: Exception) {
            }
        }
        // Opens the article screen with the row's record_id under Options.extra_id.
        holder.base.setOnClickListener {
            holder.itemView.context.startActivity(Intent(holder.itemView.context, DetailActivity::class.java).putExtra(Options.extra_id, item.record_id))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_item_news_title)
        val tvDate: TextView = itemView.findViewById(R.id.tv_item_news_date)
        val iivFav: IconicsImageView = itemView.findViewById(R.id.iiv_item_news_fav)
        val iivShare: IconicsImageView = itemView.findViewById(R.id.iiv_item_news_share)
        val base: ConstraintLayout = itemView.findViewById(R.id.cl_item_news)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val animLoading: MaterialProgressBar = itemView.findViewById(R.id.anim_loading)
        val iivRefresh: IconicsImageView = itemView.findViewById(R.id.iiv_refresh)
    }
}
