/*
 * Shows the saved news items in an image-less list and lets the user remove, share or open each
 * one. Removing an item updates both Options and favList. When the list becomes empty, the
 * fragment is told through onNoItem. Opening a row hands DetailActivity the record ids of all
 * favourites plus the tapped position, so the detail screen can page through them.
 */
package com.pridevia.sportnews.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.news.FavModel
import com.pridevia.sportnews.ui.detail.DetailActivity
import com.pridevia.sportnews.ui.favorite.FragmentFavsView
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView

/**
 * favList is changed in place by the remove button. fontSize is applied as the title's text size
 * in sp.
 */
class FavsAdapter(private val fragmentView: FragmentFavsView, var favList: ArrayList<FavModel>, private val fontSize: Float) : RecyclerView.Adapter<FavsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_no_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return favList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.textSize = fontSize
        holder.tvTitle.text = favList[position].title
        holder.tvDate.text = initDate(favList[position].pdate)
        holder.iivFav.setIcon(IconicsDrawable(holder.context).icon(GoogleMaterial.Icon.gmd_bookmark).color(ContextCompat.getColor(holder.context, R.color.colorAccent)).sizeDp(15))
        // Rows in this list never show the special marker.
        holder.ivSpecial.visibility = View.GONE

        // Each listener captures the position it was bound with. After a removal,
        // notifyDataSetChanged rebinds every row, so each listener picks up its shifted position.
        holder.iivFav.setOnClickListener {
            App.countEvent("news_unstar_from_list")
            // The id is read and removed from Options before removeAt, while the item still sits
            // at this position. record_id is asserted non-null.
            Options.removeFromFavs(favList[position].record_id!!)
            favList.removeAt(position)
            if (favList.isEmpty()) {
                fragmentView.onNoItem()
            }
            notifyDataSetChanged()
        }

        holder.iivShare.setOnClickListener {
            App.countEvent("news_share_from_list")
            // Any exception from building or starting the chooser is swallowed, so a failed share
            // simply does nothing.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, "اخبار ورزشی : \n" + favList[position].title + "\n\n" + "http://www.sportnews.example/fa/news/" + favList[position].record_id)
                holder.context.startActivity(Intent.createChooser(shareIntent, "اشتراک مطلب"))
            } catch (e: Exception) {
            }

        }

        holder.base.setOnClickListener {
            // Ids are collected from favList at click time, so earlier removals are already
            // reflected. A null record_id becomes a null entry.
            val list = ArrayList<String?>()
            for (item in favList)
                list.add(item.record_id)
            holder.context.startActivity(Intent(holder.context, DetailActivity::class.java).putStringArrayListExtra("IDS", list).putExtra("POS", position))
        }
    }

    // turns "yyyyMMddHHmmss" into "yyyy/MM/dd - HH:mm"
    private fun initDate(date: String?): String {
        // A null date gives an empty string. The input "12345678901234" becomes "1234/56/78 -
        // 90:12", because delete(18, 20) drops the last two digits. Inputs shorter than 12
        // characters make an insert throw.
        return date?.let {
            StringBuilder(it).insert(4, '/').insert(7, '/').insert(10, " - ").insert(15, ':').delete(18, 20).toString()
        } ?: ""
    }


    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_item_news_title)
        val tvDate: TextView = itemView.findViewById(R.id.tv_item_news_date)
        val iivFav: IconicsImageView = itemView.findViewById(R.id.iiv_item_news_fav)
        val iivShare: IconicsImageView = itemView.findViewById(R.id.iiv_item_news_share)
        val ivSpecial: IconicsImageView = itemView.findViewById(R.id.iv_itemNews_special)
        val base: ConstraintLayout = itemView.findViewById(R.id.cl_item_news)
        val context: Context
            get() = itemView.context
    }

}
