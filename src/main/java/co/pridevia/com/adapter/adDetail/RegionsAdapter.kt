/*
 * Lists regions by name. Tapping one opens ComListActivity for the category given at construction,
 * narrowed to that region's name and coordinates.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.ad.RegionModel
import co.pridevia.com.mvp.list.ComListActivity
import com.pridevia.sportnews.R

class RegionsAdapter(private val mContext: Context, private val list: List<RegionModel>, private val catId: Int, private val catName: String?) : RecyclerView.Adapter<RegionsAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv.text = list[position].Name
        holder.base.setOnClickListener {
            // GeoPos must be a "lat,lng" string. Without a comma the tap does nothing.
            if (list[position].GeoPos.contains(',')) {
                // Splitting on ',' and taking the first and last parts turns "35.7,51.4" into LAT
                // 35.7 and LNG 51.4. Any middle parts are ignored.
                val lan = list[position].GeoPos.split(',').first().toDouble()
                val lng = list[position].GeoPos.split(',').last().toDouble()
                // The category id travels as a string under "ID", while LAT and LNG are doubles.
                // The receiving activity must read each extra with the matching type.
                mContext.startActivity(Intent(mContext, ComListActivity::class.java).putExtra("ID", catId.toString()).
                        putExtra("NAME", catName.toString()).putExtra("L", list[position].Name).putExtra("LAT", lan).putExtra("LNG", lng))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_item_regions, parent, false))
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.tv_itemRegion)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }
}
