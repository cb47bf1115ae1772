package com.pridevia.sportnews.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.datastore.core.DataStore
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.data.model.HomeTags
import com.pridevia.sportnews.databinding.RowDefaultPageBinding
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.trackEvent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The home tags (type TAG) that home can open with, in the default-page sheet. The row whose title
 * is current is checked; a tap checks that row and hands its title to onPick.
 */
class DefaultCatsAdapter(
    private val fontSize: Float,
    private var current: String,
    private val onPick: (String) -> Unit
) : RecyclerView.Adapter<DefaultCatsAdapter.VH>() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HomeTagsEntryPoint {
        fun homeTags(): DataStore<HomeTags>
    }

    private var catList = emptyList<String>()

    // The tags stored at start are read when the list is attached. Row 0 is home's own first tag,
    // as on home's tag strip.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val homeTags = EntryPointAccessors.fromApplication(recyclerView.context, HomeTagsEntryPoint::class.java).homeTags()
        catList = listOf("آخرین اخبار") +
                runBlocking { homeTags.data.first() }.list.filter { it.type == "TAG" }.map { it.title }
    }

    inner class VH(private val binding: RowDefaultPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.tv.text = title
            binding.tv.setFontSize(fontSize)
            binding.radioButton.isChecked = title == current
            binding.base.setOnClickListener {
                trackEvent("DEFAULT_TAB_SET")
                current = title
                // Full refresh so the previously checked radio is cleared.
                notifyDataSetChanged()
                onPick(title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = RowDefaultPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return catList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(catList[position])
    }
}
