/*
 * Shows a special ad's working hours, one com_work_time_item row per WorkingHourModel, in list
 * order.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.ad.WorkingHourModel
import com.pridevia.sportnews.R

/**
 * A special ad's working hours: one row per day with its hours.
 */
class WorkTimesAdapter(val mContext: Context, val list: ArrayList<WorkingHourModel>) : RecyclerView.Adapter<WorkTimesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDay: TextView = itemView.findViewById(R.id.tv_workDay)
        val tvHours: TextView = itemView.findViewById(R.id.tv_workHours)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_work_time_item, parent, false))

    override fun getItemCount() = list.size

    /**
     * Day and hours are shown exactly as the model gives them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvDay.text = list[position].day
        holder.tvHours.text = list[position].hours
    }
}
