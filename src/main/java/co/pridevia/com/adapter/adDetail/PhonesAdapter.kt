/*
 * Lists phone numbers as tappable rows. A tap records an analytics event, then opens the dialer
 * with that row's number filled in, and the user places the call.
 */
package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.App
import com.pridevia.sportnews.R

class PhonesAdapter(val mContext: Context, val list: MutableList<String>) : RecyclerView.Adapter<PhonesAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_num.text = list[position]
        // The listener captures the position given at bind time, so the tap dials whatever
        // list[position] holds when it happens.
        holder.base.setOnClickListener {
            App.countEvent("com_call_from_list")
            try {
                // ACTION_DIAL needs no call permission. If no app handles it, the exception is
                // swallowed and the tap does nothing beyond the counted event.
                mContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list[position])))
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_phone_item, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_num: TextView = itemView.findViewById(R.id.iranSansTextView18)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }
}
