/*
 * Lists comment rows, each with its replies folded into one text, and ends with a footer row whose
 * binding asks the presenter for more comments. getCommentsFail and isEnded, set from outside,
 * decide what that footer shows and whether it requests a page. A reply tap opens a dialog that
 * sends through presenter.addComment and keeps a reference in dialogComment. fontSize starts from
 * Options.fontSize and applies to message text on each bind.
 */
package com.pridevia.sportnews.adapter.comment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.comments.CommentsModel
import com.pridevia.sportnews.ui.detail.DetailPresenter
import com.mikepenz.iconics.view.IconicsImageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * An article's comments with their replies, then a loading row that asks for the next page (a retry
 * after a failed page). A reply is written in dialogComment, which the article screen closes once
 * it is sent.
 */
class CommentsAdapter(
    private val presenter: DetailPresenter,
    val list: ArrayList<CommentsModel>,
    var isEnded: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var getCommentsFail = false
    var fontSize = Options.fontSize
    /**
     * Only the latest reply dialog is kept; opening another replaces the reference.
     */
    var dialogComment: Dialog? = null

    /**
     * One row more than the comments, for the footer at position list.size.
     */
    override fun getItemCount() = list.size + 1

    override fun getItemViewType(position: Int) = if (position == list.size) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false))
        else ViewHolder(inflater.inflate(R.layout.item_comment, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            holder.iivRefresh.visibility = if (getCommentsFail) View.VISIBLE else View.GONE
            // Failed shows retry only, ended shows neither, otherwise progress; both are set
            // because holders are reused.
            holder.animLoading.visibility = if (getCommentsFail || isEnded) View.GONE else View.VISIBLE
            holder.iivRefresh.setOnClickListener {
                getCommentsFail = false
                notifyItemChanged(position)
                presenter.getComments(Options.lazyLoad_retry)
            }
            // Binding the footer while neither failed nor ended is what loads the next page.
            if (!getCommentsFail && !isEnded) presenter.getComments(Options.lazyLoad_nextPage)
            return
        }
        holder as ViewHolder
        val comment = list[position]
        holder.tvName.text = comment.comment_name
        holder.tvDate.text = comment.comment_date
        holder.tvMessage.textSize = fontSize
        holder.tvMessage.text = comment.comment_message
        // Replies become "name : message" lines with a blank line between them, so two replies
        // give two such lines; null childs give an empty string and the replies view is hidden.
        val replies = comment.childs.orEmpty().joinToString("\n\n") { "${it.comment_name} : ${it.comment_message}" }
        holder.tvReplies.text = replies
        holder.tvReplies.visibility = if (replies.isEmpty()) View.GONE else View.VISIBLE
        holder.tvReply.setOnClickListener { showReplyDialog(holder.itemView, comment.comment_id) }
    }

    private fun showReplyDialog(view: View, commentId: String?) {
        val dialog = Dialog(view.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_send_comment)
        dialogComment = dialog
        val name = dialog.findViewById<EditText>(R.id.et_comment_dialog_name)
        // Prefills the name field with the stored user name; the user may change it before
        // sending.
        name.append(Options.userName)
        dialog.findViewById<TextView>(R.id.tv_comment_dialog_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_comment_dialog_send).setOnClickListener {
            val body = dialog.findViewById<EditText>(R.id.et_comment_dialog_msg).text.toString()
            // An empty body sends nothing and leaves the dialog open.
            if (body.isEmpty()) return@setOnClickListener
            dialog.findViewById<MaterialProgressBar>(R.id.anim_dialog_comment_loading).visibility = View.VISIBLE
            // Disabling the send button keeps repeated taps from sending the reply twice.
            it.isEnabled = false
            presenter.addComment(name.text.toString(), body, commentId, true)
        }
        dialog.show()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_comment_name)
        val tvDate: TextView = itemView.findViewById(R.id.tv_comment_date)
        val tvMessage: TextView = itemView.findViewById(R.id.tv_comment_message)
        val tvReplies: TextView = itemView.findViewById(R.id.tv_comment_replies)
        val tvReply: TextView = itemView.findViewById(R.id.tv_comment_reply)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val animLoading: MaterialProgressBar = itemView.findViewById(R.id.anim_loading)
        val iivRefresh: IconicsImageView = itemView.findViewById(R.id.iiv_refresh)
    }
}
