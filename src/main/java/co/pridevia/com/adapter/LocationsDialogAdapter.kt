/*
 * Lists the places that the ad list can be filtered by, one com_item_location row each, showing
 * the place name. A tap hands that place back to the owning ComListActivity through
 * closeLocationsDialog.
 */
package co.pridevia.com.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.LocationsModel
import co.pridevia.com.mvp.list.ComListActivity
import com.pridevia.sportnews.R

/**
 * The rows of the ad list's locations dialog; a tap sets that place as the list's location filter.
 */
class LocationsDialogAdapter(private val activity: ComListActivity, private val list: ArrayList<LocationsModel>) :
    RecyclerView.Adapter<LocationsDialogAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_itemLocation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.com_item_location, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = list[position]
        holder.tvName.text = location.name
        // The listener captures the bound LocationsModel rather than the position, so a tap always
        // sends the place shown in that row. Its lat and lng strings are passed on unchanged.
        holder.itemView.setOnClickListener { activity.closeLocationsDialog(location.name, location.lat, location.lng) }
    }
}
