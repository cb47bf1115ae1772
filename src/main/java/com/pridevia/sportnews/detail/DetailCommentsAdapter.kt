/*
 * Lists the previewed comments and, when moreCount is positive, adds one extra row that shows the
 * count of the rest. Row count and view type come from list.size and moreCount: positions below
 * list.size are comments, and the one after them is the more row. Both holders are inner classes
 * so they can read moreCount and actions, and every row's click calls goToComments(false).
 */
package com.pridevia.sportnews.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.databinding.RowDetailCommentBinding
import com.pridevia.sportnews.databinding.RowDetailCommentMoreBinding

/**
 * The comments preview of a news page: the first comments, then, when there are more, a row with
 * their number. Any row opens the comments screen.
 */
class DetailCommentsAdapter(
    private val list: List<CommentItem>,
    private val moreCount: Int,
    private val actions: NewsBodyActions,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With 3 comments and moreCount 5 there are 4 rows; with moreCount 0 or below there is no more
     * row, so there are 3.
     */
    override fun getItemCount() = list.size + if (moreCount > 0) 1 else 0

    /**
     * Only position list.size can get MORE, because getItemCount adds at most one row after the
     * comments.
     */
    override fun getItemViewType(position: Int) = if (position < list.size) COMMENT else MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == COMMENT) CommentVH(RowDetailCommentBinding.inflate(inflater, parent, false))
        else MoreVH(RowDetailCommentMoreBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentVH -> holder.bind(list[position])
            is MoreVH -> holder.bind()
        }
    }

    inner class CommentVH(private val binding: RowDetailCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommentItem) {
            // With a null commenter the name is left empty, and the avatar load gets a null model.
            binding.tvName.text = item.commenter?.getName()
            binding.tvDate.text = item.getBeautyDate()
            binding.tvMessage.text = item.message
            // The same user icon serves as placeholder and error, so a missing or failed avatar
            // still ends on it; CircleCrop makes the image round.
            Glide.with(binding.ivAvatar)
                .load(item.commenter?.avatar)
                .placeholder(R.drawable.ic_user_chat)
                .error(R.drawable.ic_user_chat)
                .transform(CircleCrop())
                .into(binding.ivAvatar)
            // Passing false means showKeyboard is false, so the comments screen opens without the
            // keyboard.
            binding.base.setOnClickListener { actions.goToComments(false) }
        }
    }

    inner class MoreVH(private val binding: RowDetailCommentMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Only moreCount changes in this label; the comments in list are not counted in it.
            binding.tv.text = "مشاهده $moreCount نظر دیگر"
            binding.base.setOnClickListener { actions.goToComments(false) }
        }
    }

    companion object {
        private const val COMMENT = 0
        private const val MORE = 1
    }
}
