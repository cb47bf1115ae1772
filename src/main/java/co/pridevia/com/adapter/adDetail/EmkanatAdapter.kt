/*
 * Shows each string of a caller-supplied list as one text row. The adapter reads the list
 * directly, so the caller must notify it after changing the list.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R

class EmkanatAdapter(val mContext: Context, val list: MutableList<String>) : RecyclerView.Adapter<EmkanatAdapter.ViewHolder>() {
    override fun getItemCount() = list.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = list[position]
    }

    /**
     * The row is inflated against parent with attachToRoot false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_emkanat_item, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.iranSansTextView9)
    }
}
