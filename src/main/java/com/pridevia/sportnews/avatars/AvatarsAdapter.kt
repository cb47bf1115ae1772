/*
 * Shows one round avatar image per URL and passes the tapped row's URL to onClick; the list is
 * fixed at construction.
 */
package com.pridevia.sportnews.avatars

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridevia.sportnews.R
import com.pridevia.sportnews.databinding.RowAvatarBinding

class AvatarsAdapter(
    private val avatars: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<AvatarsAdapter.VH>() {

    inner class VH(private val binding: RowAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            // Glide.with(the view) ties the load to that view; circleCrop makes the image round
            // and ic_user shows while it loads.
            Glide.with(binding.iv).load(url).circleCrop().placeholder(R.drawable.ic_user).into(binding.iv)
            binding.base.setOnClickListener {
                // The listener is set in each bind, so a reused row reports its current URL.
                onClick(url)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = RowAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(avatars[position])
    }
}
