/*
 * Shows a fixed list of comments, one com_comment_item row per element, in list order.
 */
package co.pridevia.com.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.CommentModel
import com.pridevia.sportnews.R

/**
 * An ad's comments: name, date and text each.
 */
class CommentsAdapter(val mContext: Context, val list: List<CommentModel>) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null name, date or text goes to setText as null, and a TextView shows null as empty
        // text.
        holder.tvName.text = list[position].name
        holder.tvDate.text = list[position].date
        holder.tvText.text = list[position].text
    }

    /**
     * Passing parent with attachToRoot false lets the row's layout params resolve, while
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.com_comment_item, parent, false))

    /**
     * The three views are looked up once per holder, so a rebind only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_comment_name)
        val tvDate: TextView = itemView.findViewById(R.id.tv_comment_date)
        val tvText: TextView = itemView.findViewById(R.id.tv_comment_message)
    }
}
