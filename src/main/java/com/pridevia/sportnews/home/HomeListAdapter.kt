/*
 * Binds the home feed of ListItem rows to view holders chosen by each item's type. Two types are
 * special: type 0 is an auto-advancing slider and type 13 is a pager of newspaper images. Their
 * data is kept in adapter fields, not in the paged list. The host pushes that data through
 * updateSlider and updateNewspaper, which rebind positions 0 and 13. Each special holder's bind
 * then reads the current loading state and asks newsListActions to load when the state is NONE.
 */
package com.pridevia.sportnews.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.BaseListAdapter
import com.pridevia.sportnews.data.ListItem
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowNewsNewspaperBinding
import com.pridevia.sportnews.databinding.RowNewsSliderBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.ui.AdListVH
import com.pridevia.sportnews.ui.DefaultViewHolder
import com.pridevia.sportnews.ui.EmptyViewHolder
import com.pridevia.sportnews.ui.ImageGalleryViewHolder
import com.pridevia.sportnews.ui.ImageViewHolder
import com.pridevia.sportnews.ui.VideoViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Content row types sit apart from 0 and 13, which onCreateViewHolder reserves for the slider and
 * newspaper rows.
 */
private const val VIEW_TYPE_DEFAULT = 100
private const val VIEW_TYPE_IMAGE = 101
private const val VIEW_TYPE_VIDEO = 102
private const val VIEW_TYPE_GALLERY = 103
private const val VIEW_TYPE_AD_NORMAL = 104
private const val VIEW_TYPE_NONE = 200

/**
 * fontSize and hasSlider are read at bind time, so a change shows only on rows bound afterwards.
 */
class HomeListAdapter(
    private val newsListActions: NewsListActions,
    var fontSize: Float,
    private val hasImages: Boolean,
    private val autoDownload: Boolean,
    var hasSlider: Boolean = true,
    private val isBookmarked: (newsId: Int) -> Boolean,
    private val isSeen: (newsId: Int) -> Boolean
) : BaseListAdapter<ListItem>(COMPARATOR) {

    /**
     * Set by onRefreshSlider and consumed by the next slider bind, which drops the old slider
     * adapter so a new one is built from fresh slides.
     */
    private var onRefreshingSlider = false
    private var slides: List<NewsListItem> = listOf()
    private var slidesLoadingState: SimpleLoadingState = SimpleLoadingState.NONE
    /**
     * The newspaper list is replaced only by a non-empty list, so an empty update keeps the
     * previous images.
     */
    private var newspapers: List<String> = listOf()
    private var newspaperLoadingState: SimpleLoadingState = SimpleLoadingState.NONE
    private var newspapersDate: String? = null

    /**
     * Empties slides so that updateSlider accepts data again, and resets the state so the next
     * bind of row 0 requests a new slider. It does not notify the row itself.
     */
    fun onRefreshSlider() {
        onRefreshingSlider = true
        slides = listOf()
        slidesLoadingState = SimpleLoadingState.NONE
    }

    fun updateSlider(slides: List<NewsListItem>?, loadingState: SimpleLoadingState) {
        // Once slides are held, later updates are ignored, including their loading state, until
        // onRefreshSlider empties slides.
        if (this.slides.isNotEmpty()) return
        this.slidesLoadingState = loadingState
        // A SUCCESS with a null or empty list still sets the state to SUCCESS but keeps the empty
        // slides, so the slider adapter is built with no items.
        if (loadingState == SimpleLoadingState.SUCCESS && !slides.isNullOrEmpty()) {
            this.slides = slides
        }
        notifyItemChanged(0)
    }

    fun updateNewspaper(list: List<String>, loadingState: SimpleLoadingState, date: String?) {
        // A repeat of the current state is dropped, so the same SUCCESS delivered twice rebinds
        // only once.
        if (loadingState == newspaperLoadingState) return
        this.newspaperLoadingState = loadingState
        this.newspapersDate = date
        if (list.isNotEmpty()) this.newspapers = list
        // Only position 13 is rebound; the newspaper holder exists there only while the item at
        // position 13 has view type 13.
        notifyItemChanged(13)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions whose item is not loaded yet (getItem gives null) map to VIEW_TYPE_NONE, which
        // creates an EmptyViewHolder.
        return getItem(position)?.type ?: VIEW_TYPE_NONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The flags are refreshed from the callbacks on every bind. When news is null, the
        // safe-call assignments are skipped and their right-hand sides, including the !!, are not
        // evaluated.
        item.news?.isBookmarked = isBookmarked(item.news!!.id)
        item.news?.seen = isSeen(item.news!!.id)
        when (holder) {
            is SliderViewHolder -> holder.bind()
            is DefaultViewHolder ->
                holder.bind(
                    item.news,
                    position,
                    newsListActions,
                    fontSize,
                    item.isSponsored,
                    item.isLastSeen,
                    hasImages
                )
            is ImageViewHolder ->
                holder.bind(item.news, newsListActions, position, fontSize, item.isLastSeen, hasImages, autoDownload)
            is VideoViewHolder ->
                holder.bind(
                    null,
                    item.news,
                    newsListActions,
                    position,
                    download = item.news?.download,
                    fontSize = fontSize,
                    isLastSeen = item.isLastSeen,
                    hasImages = hasImages,
                    autoDownload = autoDownload,
                    source = "home"
                )
            is AdListVH -> holder.bind()
            is NewsPaperViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // slider row
            0 -> return SliderViewHolder(
                RowNewsSliderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // newspapers row
            13 -> return NewsPaperViewHolder(
                RowNewsNewspaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            VIEW_TYPE_DEFAULT -> return DefaultViewHolder.from(parent)
            VIEW_TYPE_IMAGE -> return ImageViewHolder.from(parent)
            VIEW_TYPE_VIDEO -> return VideoViewHolder.from(parent)
            VIEW_TYPE_GALLERY -> return ImageGalleryViewHolder.from(parent)
            VIEW_TYPE_AD_NORMAL -> return AdListVH.from(parent)
            VIEW_TYPE_NONE -> return EmptyViewHolder.from(parent)
        }
        // Any view type not listed above also gets an EmptyViewHolder.
        return EmptyViewHolder.from(parent)
    }

    inner class SliderViewHolder(val binding: RowNewsSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The timer runs only while the row is attached, so a scrolled-away row or a
            // destroyed list view does not keep it alive.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val sliderAdapter = binding.rvSlider.adapter
                    if (hasSlider && sliderAdapter != null) startSlideshow(sliderAdapter.itemCount)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    cancelSliderJob()
                }
            })
            // A user drag cancels auto-advance; it resumes only when the row is reattached or
            // bound again.
            binding.rvSlider.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        cancelSliderJob()
                    }
                }
            })
        }

        // Auto-advances the slider every 3 seconds, wrapping around at the end.
        private fun startSlideshow(size: Int) {
            // Fewer than 4 slides are not auto-advanced. The running job is cancelled first, so a
            // rebind replaces the job held in sliderJob instead of adding a second loop.
            if (size < 4) return
            cancelSliderJob()
            // This scope is not tied to any lifecycle, so the loop ends only through
            // cancelSliderJob.
            sliderJob = CoroutineScope(Dispatchers.Main).launch {
                while (true) {
                    delay(3000L)
                    withContext(Dispatchers.Main) {
                        val cur =
                            (binding.rvSlider.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                        // No fully visible slide gives -1, so next is 0. For example, with 5
                        // slides and slide 4 shown, next is 5, and 5 % 5 = 0 wraps to the first
                        // slide.
                        val next = (cur ?: 0) + 1
                        binding.rvSlider.smoothScrollToPosition(next % size)
                    }
                }
            }
        }

        fun cancelSliderJob() {
            sliderJob?.cancel()
            sliderJob = null
        }

        fun bind() {
            // With hasSlider false the row stays in the list, but its slider and loading animation
            // are hidden.
            if (!hasSlider) {
                binding.rvSlider.visibility = View.GONE
                binding.anim.visibility = View.GONE
                return
            }
            binding.rvSlider.visibility = View.VISIBLE
            if (onRefreshingSlider) {
                onRefreshingSlider = false
                binding.rvSlider.adapter = null
            }
            when (slidesLoadingState) {
                // The result comes back through updateSlider, whose notifyItemChanged(0) binds
                // this row again with the new state.
                SimpleLoadingState.NONE -> newsListActions.getSlider()
                SimpleLoadingState.LOADING -> binding.anim.beVisible()
                SimpleLoadingState.SUCCESS -> {
                    // If the adapter is already built, only the timer is restarted; the current
                    // slides and scroll position are kept.
                    if (binding.rvSlider.adapter != null) {
                        startSlideshow(binding.rvSlider.adapter!!.itemCount)
                        return
                    }
                    PagerSnapHelper().apply {
                        // attachToRecyclerView throws if the RecyclerView already has an
                        // OnFlingListener, so any left from an earlier snap helper is cleared
                        // first.
                        binding.rvSlider.onFlingListener = null
                        this.attachToRecyclerView(binding.rvSlider)
                    }
                    binding.rvSlider.adapter = SliderAdapter(slides, fontSize, newsListActions)
                    binding.rvSlider.addRecyclerListener { if (it is SliderAdapter.VH) it.unBind() }

                    binding.anim.beGone()
                    startSlideshow(binding.rvSlider.adapter!!.itemCount)
                }

                SimpleLoadingState.FAILURE -> {
                    binding.anim.beGone()
                    binding.rvSlider.beGone()
                }
            }
        }
    }

    /**
     * Shows newspaper images in a snapping pager with their date. It follows the same state flow
     * as the slider but has no timer.
     */
    inner class NewsPaperViewHolder(private val binding: RowNewsNewspaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            when (newspaperLoadingState) {
                SimpleLoadingState.NONE -> newsListActions.getNewspapers()
                SimpleLoadingState.LOADING -> binding.anim.beVisible()
                SimpleLoadingState.SUCCESS -> {
                    // Once an adapter is set, later SUCCESS binds only hide the animation; the
                    // shown list and date are not replaced.
                    if (binding.rvSlider.adapter != null) {
                        binding.anim.beGone()
                        return
                    }

                    PagerSnapHelper().apply {
                        binding.rvSlider.onFlingListener = null
                        this.attachToRecyclerView(binding.rvSlider)
                    }
                    binding.textView28.text = newspapersDate
                    binding.rvSlider.adapter = NewspaperAdapter(newspapers, newsListActions)

                    binding.anim.beGone()
                }
                SimpleLoadingState.FAILURE -> {
                    binding.anim.beGone()
                    binding.textView27.beGone()
                    binding.textView28.beGone()
                    binding.rvSlider.beGone()
                }
            }
        }
    }

    companion object {
        /**
         * Items match only when both have non-null news with the same id, so rows with null news
         * never match and DiffUtil treats them as removed and reinserted. Contents count as the
         * same whenever the ids match, so a diff alone never rebinds a news row.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areContentsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                return oldItem.news != null && newItem.news != null && oldItem.news!!.id == newItem.news!!.id
            }

            override fun areItemsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                return oldItem.news != null && newItem.news != null && oldItem.news!!.id == newItem.news!!.id
            }
        }
    }
}
