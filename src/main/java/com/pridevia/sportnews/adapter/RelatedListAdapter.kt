/*
 * Binds related news items into rows with a title, a formatted date, a favourite toggle and a
 * share button. Text colours come from resourceList and depend on whether Options marks the item
 * as seen. Favourite state lives in Options: binding reads it to pick the icon, and each tap
 * checks it again before adding or removing. The row context is cast to DetailActivity to show the
 * snackbar and to finish the screen when another item is opened.
 */
package com.pridevia.sportnews.adapter

import android.content.Context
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
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * resourceList needs at least five entries, since indices 2 to 4 are used as text colours.
 * fontSize is applied on every bind, so a change only affects rows bound afterwards.
 */
class RelatedListAdapter(private val list: List<NewsItemModel>, private val resourceList: ArrayList<Int>, var fontSize: Float) : RecyclerView.Adapter<RelatedListAdapter.ViewHolder>() {

    @Inject
    @Named("fav")
    @Singleton
    lateinit var favIcon: IconicsDrawable

    @Inject
    @Named("unFav")
    @Singleton
    lateinit var unFavIcon: IconicsDrawable

    init {
        // Injection runs during construction, so both icons are set before any row is bound.
        App.getFavIconsComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_related_search, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.textSize = fontSize
        holder.tvTitle.text = list[position].title
        holder.tvDate.text = initDate(list[position].pdate)

        // Every item must have a non-null record_id, because each lookup asserts it.
        if (Options.containsInFavs(list[position].record_id!!)) {
            holder.iivFav.icon = favIcon
        } else {
            holder.iivFav.icon = unFavIcon
        }
        // Seen items use colour 4 for both texts, while unseen ones use 2 for the title and 3 for
        // the date.
        if (Options.isSeen(list[position].record_id!!)) {
            holder.tvTitle.setTextColor(resourceList[4])
            holder.tvDate.setTextColor(resourceList[4])
        } else {
            holder.tvTitle.setTextColor(resourceList[2])
            holder.tvDate.setTextColor(resourceList[3])
        }
        holder.iivFav.setOnClickListener {
            // The toggle follows Options rather than the icon on screen, so it still acts
            // correctly if the state changed after binding.
            if (Options.containsInFavs(list[position].record_id!!)) {
                App.countEvent("news_unstar_from_list")
                holder.iivFav.icon = unFavIcon
                Options.removeFromFavs(list[position].record_id!!)
            } else {
                App.countEvent("news_star_from_list")
                val fav = FavModel(list[position].record_id, list[position].title, list[position].pdate)
                holder.iivFav.icon = favIcon
                Options.putInFavs(fav)
                (holder.context as DetailActivity).showSnackBar()
            }
        }
        holder.iivShare.setOnClickListener {
            App.countEvent("news_share_from_list")
            // Any exception while building or starting the share chooser is caught and dropped, so
            // the tap then has no visible effect.
            try {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, "اخبار ورزشی : \n" +
                        list[position].title + "\n\n" + "http://www.news-site.example/fa/news/" + list[position].record_id)
                holder.context.startActivity(Intent.createChooser(i, "اشتراک مطلب"))
            } catch (e: Exception) {
            }
        }
        // Opens the tapped item in a new DetailActivity and finishes the current one, so related
        // items replace each other instead of stacking up.
        holder.base.setOnClickListener {
            holder.context.startActivity(Intent(holder.context, DetailActivity::class.java).putExtra("ID", list[position].record_id))
            (holder.context as DetailActivity).finish()
        }
    }


    // Formats a compact timestamp as "yyyy/MM/dd - HH:mm"
    private fun initDate(date: String?): String {
        // A null date gives an empty string. For a 14-character YYYYMMDDhhmmss input, the inserts
        // produce YYYY/MM/DD - hh:mm plus the seconds, and the final delete removes those two
        // seconds digits.
        return if (date == null) ""
        else StringBuilder(date).insert(4, '/').insert(7, '/').insert(10, " - ").insert(15, ':').delete(18, 20).toString()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_item_news_title)
        val tvDate: TextView = itemView.findViewById(R.id.tv_item_news_date)
        val iivFav: IconicsImageView = itemView.findViewById(R.id.iiv_item_news_fav)
        val iivShare: IconicsImageView = itemView.findViewById(R.id.iiv_item_news_share)
        val base: ConstraintLayout = itemView.findViewById(R.id.cl_item_news)
        val context: Context
            get() = itemView.context
    }

}
