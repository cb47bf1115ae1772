package co.pridevia.com.adapter.adDetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.App
import com.pridevia.sportnews.R

/**
 * A special ad's video gallery: one row per video address; a tap opens it in a video player app.
 */
class RelatedVideoAdapter(val mContext: Context, val list: MutableList<String>) : RecyclerView.Adapter<RelatedVideoAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_relatedVideo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_related_video_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Titles are numbered from one: position 0 shows the formatted string with 1.
        holder.tvTitle.text = mContext.getString(R.string.com_video_number, position + 1)
        holder.itemView.setOnClickListener {
            App.countEvent("com_related_video_clicked")
            // startActivity throws ActivityNotFoundException when no app takes the intent. The
            // empty catch swallows that and any other exception, so the tap then does nothing.
            try {
                // setDataAndType sets both together, because setData alone would clear the MIME
                // type. Uri.parse takes the stored string as it is.
                mContext.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(list[position]), "video/*"))
            } catch (e: Exception) {
            }
        }
    }
}
