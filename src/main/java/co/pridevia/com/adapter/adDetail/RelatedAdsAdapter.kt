/*
 * Shows related ads as rows with an image and a title. A tap counts an event, opens
 * SpecialAdActivity for that ad's id, and then finishes the hosting screen. Because the host
 * finishes, the back stack does not grow with each related ad the user follows.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.ad.RelatedAdsModel
import co.pridevia.com.mvp.detail.FreeAdActivity
import co.pridevia.com.mvp.detail.SpecialAdActivity
import com.pridevia.sportnews.App
import com.pridevia.sportnews.R
import com.bumptech.glide.Glide

class RelatedAdsAdapter(val mContext: Context, val list: MutableList<RelatedAdsModel>) : RecyclerView.Adapter<RelatedAdsAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(mContext).load(list[position].image).into(holder.image)
        holder.tvTitle.text = list[position].title
        holder.base.setOnClickListener {
            App.countEvent("com_related_ads_clicked")
            // The ad id goes under the key "ID". The cast that follows requires mContext to be a
            // FreeAdActivity. That host is finished right after the next screen starts, so
            // pressing back does not return to it.
            mContext.startActivity(Intent(mContext, SpecialAdActivity::class.java).putExtra("ID", list[position].id))
            (mContext as FreeAdActivity).finish()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_related_ads_item, parent, false))

    /**
     * The row's views are looked up once when the holder is created, so each bind reuses them
     * without searching again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.iranSansTextView20)
        val image: ImageView = itemView.findViewById(R.id.imageView5)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }
}
