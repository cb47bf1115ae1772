/*
 * Shows a heading row followed by one row per tag. Position 0 is always the heading, so each tag
 * sits one position later than its index in tags, and binding subtracts one. Tapping a tag hands
 * its text to onTagSelected.
 */
package com.pridevia.sportnews.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowDetailTagBinding
import com.pridevia.sportnews.databinding.RowDetailTagTitleBinding
import com.pridevia.sportnews.helper.setFontSize

/**
 * The tags of a news item after their heading; a tag opens its list.
 */
class TagAdapter(
    private val tags: List<String>,
    private val actions: NewsBodyActions,
    private val fontSize: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty tag list still gives one row, the heading alone.
     */
    override fun getItemCount() = tags.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TITLE else TAG

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TITLE) TitleVH(RowDetailTagTitleBinding.inflate(inflater, parent, false))
        else TagVH(RowDetailTagBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // TitleVH has nothing to bind; position 3 shows tags[2].
        if (holder is TagVH) holder.bind(tags[position - 1])
    }

    class TitleVH(binding: RowDetailTagTitleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class TagVH(private val binding: RowDetailTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: String) {
            binding.tv.text = tag
            // Tags are drawn two points below the given size, so 16f gives 14f.
            binding.tv.setFontSize(fontSize - 2)
            binding.tv.setOnClickListener { actions.onTagSelected(tag) }
        }
    }

    companion object {
        private const val TITLE = 0
        private const val TAG = 1
    }
}
