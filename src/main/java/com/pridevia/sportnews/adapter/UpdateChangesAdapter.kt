/*
 * Lists the given text lines, one row each, binding each string straight into the row's text view;
 * the list is fixed at construction and not changed here.
 */
package com.pridevia.sportnews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowUpdateChangeBinding

/**
 * The changes of the new version, one line each, in the update dialog.
 */
class UpdateChangesAdapter(private val list: List<String>) :
    RecyclerView.Adapter<UpdateChangesAdapter.ChangeVH>() {

    class ChangeVH(val binding: RowUpdateChangeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChangeVH(RowUpdateChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ChangeVH, position: Int) {
        // Row text is set on every bind, so a reused row never keeps an old line.
        holder.binding.tv.text = list[position]
    }
}
