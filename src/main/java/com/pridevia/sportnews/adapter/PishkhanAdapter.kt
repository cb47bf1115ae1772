/*
 * Lists entries with an image, title and subtitle, and sends a tap on an entry to a screen chosen
 * by the entry's type code. The adapter holds no state beyond the list it is given.
 */
package com.pridevia.sportnews.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.PishkhanModel
import com.pridevia.sportnews.ui.detail.DetailActivity
import com.pridevia.sportnews.ui.main.MainActivity
import com.pridevia.sportnews.ui.pishkhan.newspaper.NewsPaperActivity
import com.pridevia.sportnews.ui.pishkhan.simpleIframe.IframeActivity

class PishkhanAdapter(private val list: ArrayList<PishkhanModel>) : RecyclerView.Adapter<PishkhanAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pishkhan, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        // Glide loads the image straight into the row, with no placeholder or failure view set
        // here.
        GlideApp.with(holder.context).load(list[p].image).into(holder.iv)
        holder.tvTitle.text = list[p].title
        holder.tvSub.text = list[p].subtitle
        holder.base.setOnClickListener {
            // The type code is read when the row is tapped. "0" opens NewsPaperActivity, "1" opens
            // IframeActivity with the entry's title and link, and "2" opens DetailActivity with
            // its id. "3" and any unmatched code do nothing. "4" needs the row to be hosted by a
            // MainActivity and moves its view pager to index Options.irTabsSize - 3, for example 5
            // when irTabsSize is 8.
            when (list[p].type) {
                "0" -> holder.context.startActivity(Intent(holder.context, NewsPaperActivity::class.java))
                "1" -> holder.context.startActivity(Intent(holder.context, IframeActivity::class.java).putExtra("NAME", list[p].title).putExtra("URL", list[p].link))
                "2" -> holder.context.startActivity(Intent(holder.context, DetailActivity::class.java).putExtra("ID", list[p].id))
                "3" -> {
                }
                "4" -> (holder.context as MainActivity).setViewPagerCurrentItem(Options.irTabsSize - 3)
            }

        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv: ImageView = itemView.findViewById(R.id.iv_item_pishkhan)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_item_pishkhan_title)
        val tvSub: TextView = itemView.findViewById(R.id.tv_item_pishkhan_sub)
        val base: ConstraintLayout = itemView.findViewById(R.id.cl_item_pishkhan_base)
        /**
         * The type is inferred from itemView.context, which is used both to start activities and
         * as the scope for Glide requests.
         */
        val context get() = itemView.context
    }
}
