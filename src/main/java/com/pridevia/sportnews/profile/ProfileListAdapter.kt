/*
 * Shows the ProfileOptions entries as a clickable list in declaration order, with the given font
 * size applied to each title. A tap passes the chosen option back through onClick, so the hosting
 * screen decides what each option does.
 */
package com.pridevia.sportnews.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowProfileBinding
import com.pridevia.sportnews.helper.setFontSize
import com.bumptech.glide.Glide

class ProfileListAdapter(
    var isLogin: Boolean,
    private val onClick: (ProfileOptions) -> Unit,
    private val fontSize: Float
) :
    RecyclerView.Adapter<ProfileListAdapter.VH>() {
    inner class VH(private val binding: RowProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileOptions) {
            binding.textView6.text = item.title
            binding.textView6.setFontSize(fontSize)
            Glide.with(binding.imageView16).load(item.icon).into(binding.imageView15)
            binding.base.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = RowProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    // When logged out, the last option (EXIT) is hidden
    override fun getItemCount(): Int {
        // With seven entries this gives 7 rows when logged in and 6 when not, and because rows map
        // by position to entries, only the last entry can be dropped this way.
        return ProfileOptions.entries.size + if (isLogin) 0 else -1
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(ProfileOptions.entries[position])
    }
}
