/*
 * Shows related articles, each with a thumbnail, title and summary. A tap counts an event and
 * opens the article's web address, built from its id, in whatever app handles ACTION_VIEW. Glide
 * loads each thumbnail asynchronously into the recycled ImageView. Calling into() again on rebind
 * replaces any earlier pending load for that view.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.ad.ArticlesModel
import com.pridevia.sportnews.App
import com.pridevia.sportnews.R
import com.bumptech.glide.Glide

class RelatedAdapter(val mContext: Context, val list: MutableList<ArticlesModel>) : RecyclerView.Adapter<RelatedAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide.with(mContext) ties this load to that context's lifecycle.
        Glide.with(mContext).load(list[position].thumbnail).into(holder.image)
        holder.tv_title.text = list[position].title
        holder.tv_sub.text = list[position].summary
        holder.base.setOnClickListener {
            // If no app can open the address, startActivity throws and the empty catch drops the
            // exception, so the tap silently does nothing. The event is counted before the launch
            // in either case.
            try {
                App.countEvent("com_related_articles_clicked")
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://news-portal.example/article/${list[position].id}")))
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_ad_related_item, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.iranSansTextView10)
        val tv_sub: TextView = itemView.findViewById(R.id.iranSansTextView11)
        val image: ImageView = itemView.findViewById(R.id.imageView4)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }
}
