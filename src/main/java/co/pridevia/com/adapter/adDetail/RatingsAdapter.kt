/*
 * Shows rating categories for one business, each row with its name, its vote count in parentheses
 * and its star value. A tap on any row leads to the rating screen. Every row shares the business
 * id passed to the constructor, so any row opens the same rating flow. Options.containsInRatedIds
 * decides at tap time, not at bind time, whether the user may still rate.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.activity.AdRateActivity
import co.pridevia.com.model.ad.RatingsModel
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R

class RatingsAdapter(val mContext: Context, val list: MutableList<RatingsModel>, val id: Int) : RecyclerView.Adapter<RatingsAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_name.text = list[position].name
        // A count of 12 displays as "(12)".
        holder.tv_count.text = "(${list[position].count})"
        holder.rate.rating = list[position].value
        holder.base.setOnClickListener {
            // The id is checked as a string, so it must match the form stored in the rated-ids
            // set. A match only shows a long toast and does not open the rating screen.
            if (Options.containsInRatedIds(id.toString()))
                Toast.makeText(mContext, "شما قبلا به این کسب و کار امتیاز داده اید", Toast.LENGTH_LONG).show()
            else {
                App.countEvent("com_send_rate_from_rating_list")
                mContext.startActivity(Intent(mContext, AdRateActivity::class.java).putExtra("id", id))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_rating_item, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_count: TextView = itemView.findViewById(R.id.tv_count)
        val rate: RatingBar = itemView.findViewById(R.id.ratingBar)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }
}
