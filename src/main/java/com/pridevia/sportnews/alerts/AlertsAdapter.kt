/*
 * Binds each alert map into a row: its title, an optional description two points smaller than the
 * title, and a click that hands the whole map to the actions callback.
 */
package com.pridevia.sportnews.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowAlertNewsBinding
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setFontSize

/**
 * The stored alerts, each a map of its push message's data.
 */
class AlertsAdapter(
    private val list: List<Map<String, String>>,
    private val actions: AlertsVM.AlertActions,
    private val fontSize: Float
) : RecyclerView.Adapter<AlertsAdapter.AlertVH>() {

    class AlertVH(val binding: RowAlertNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AlertVH(RowAlertNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: AlertVH, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item["title"]
        holder.binding.tvTitle.setFontSize(fontSize)
        val desc = item["description"]
        // A missing or empty description hides its view; the else branch makes it visible again
        // for reused rows.
        if (desc.isNullOrEmpty()) holder.binding.tvDesc.beGone() else {
            holder.binding.tvDesc.beVisible()
            holder.binding.tvDesc.text = desc
            // With fontSize 16 the description gets 14.
            holder.binding.tvDesc.setFontSize(fontSize - 2)
        }
        // The click passes the whole map, so the handler can read any key of the alert.
        holder.binding.base.setOnClickListener { actions.onItemClick(item) }
    }
}
