/*
 * Shows each string of one version's change list as its own row; onBindViewHolder passes the
 * string at the bound position to VH.bind, which only sets the row's text.
 */
package com.pridevia.sportnews.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowChangesBinding

/**
 * The change lines of one version.
 */
class ChangesInnerAdapter(private val changes: List<String>) :
    RecyclerView.Adapter<ChangesInnerAdapter.VH>() {

    inner class VH(private val binding: RowChangesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tv.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = RowChangesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        // There is one row per change line, so an empty list shows no rows.
        return changes.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(changes[position])
    }
}
