/*
 * Shows each NewsContent of a list block in its own row, with one view type for every item.
 * setTextAndLink fills the text and its links, and setFontSize applies the size. The holder keeps
 * the binding so that onBindViewHolder can reach tv directly.
 */
package com.pridevia.sportnews.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.data.model.NewsContent
import com.pridevia.sportnews.databinding.RowDetailUlLiBinding
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.setTextAndLink

/**
 * The items of a list block (ul), each with a bullet; sized as paragraphs.
 */
class DetailBulletAdapter(
    private val items: List<NewsContent>,
    private val fontSize: Float
) : RecyclerView.Adapter<DetailBulletAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowDetailUlLiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tv.setTextAndLink(items[position])
        // The size is one above the given value, so a font setting of 15f draws the bullet items
        // at 16f.
        holder.binding.tv.setFontSize(fontSize + 1)
    }

    class ViewHolder(val binding: RowDetailUlLiBinding) : RecyclerView.ViewHolder(binding.root)
}
