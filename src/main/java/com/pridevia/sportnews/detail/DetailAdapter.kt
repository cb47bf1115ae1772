/*
 * Displays a single news article as one vertical list: an info row and a title row, then one row
 * per body element, then tags, comments and related-news rows. Positions map directly onto the
 * data: 0 is the info row, 1 is the title, 2 through size + 1 are contentList[position - 2], and
 * size + 2, size + 3 and size + 4 are tags, comments and related. getItemViewType picks a row type
 * from each element's tag, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * passes it the element index. The comments and related rows load lazily: while their loading
 * state is NONE, a bind only asks actions to fetch. The rows redraw from commentList or
 * relatedList once their state fields change and they are rebound; commentsPosition and
 * relatedsPosition record where those rows sit.
 */
package com.pridevia.sportnews.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.adivery.sdk.AdiveryAdListener
import com.pridevia.sportnews.BaseListAdapter
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.databinding.RowAdiveryDetailBinding
import com.pridevia.sportnews.databinding.RowDetailCodeBinding
import com.pridevia.sportnews.databinding.RowDetailCommentsBinding
import com.pridevia.sportnews.databinding.RowDetailHBinding
import com.pridevia.sportnews.databinding.RowDetailIconBinding
import com.pridevia.sportnews.databinding.RowDetailImageBinding
import com.pridevia.sportnews.databinding.RowDetailPBinding
import com.pridevia.sportnews.databinding.RowDetailRelatedsBinding
import com.pridevia.sportnews.databinding.RowDetailTagsBinding
import com.pridevia.sportnews.databinding.RowDetailTitleBinding
import com.pridevia.sportnews.databinding.RowDetailUlBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.setTextAndLink
import com.pridevia.sportnews.helper.trackEvent
import com.pridevia.sportnews.ui.EmptyViewHolder
import com.pridevia.sportnews.ui.VideoViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * fontSize is a var and is read on each bind, so new heading, paragraph, tag and related rows pick
 * up a changed value when they bind. commentEnable hides the whole comments row when false.
 */
class DetailAdapter(
    private val content: NewsDetailModel,
    var fontSize: Float,
    private val actions: NewsBodyActions,
    private val hasImages: Boolean,
    private val autoDownload: Boolean,
    private val commentEnable: Boolean
) :
    BaseListAdapter<Any>(COMPARATOR) {

    /**
     * Holds the adapter made by the most recent related-row bind that had SUCCESS and a non-empty
     * list; null before that.
     */
    var relatedsAdapter: RelatedsAdapter? = null

    /**
     * Throws at construction if the model has no content list; every position calculation below
     * depends on its size.
     */
    val contentList = content.content!!
    /**
     * NONE means nothing has been requested yet; the next bind of the matching row then calls the
     * fetch action instead of drawing.
     */
    var commentsLoadingState = SimpleLoadingState.NONE
    var relatedsLoadingState = SimpleLoadingState.NONE
    /**
     * Stays -1 until the matching row is first bound, and is then the adapter position passed to
     * onBindViewHolder.
     */
    var commentsPosition = -1
    var relatedsPosition = -1

    /**
     * Each bind of the comments or related row reads these lists, and the same list objects are
     * handed to the child adapters.
     */
    val commentList = ArrayList<CommentItem>()
    val relatedList = ArrayList<NewsListItem>()

    /**
     * With three body elements, for example, positions 2–4 read contentList[0..2], 5 is tags, 6 is
     * comments and 7 is related, matching getItemCount of 8.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) COD
        else if (position == 1) TITLE
        else if (position < contentList.size + 2) {
            when (contentList[position - 2].tag) {
                "h1", "h2", "h3" -> if (contentList[position - 2].text.isNullOrEmpty()) RETRY else H
                "p" -> if (contentList[position - 2].text.isNullOrEmpty()) NONE else P
                "ul" -> LI
                "img" -> {
                    // An image whose src contains one of these file names is shown as a small
                    // icon. Any other image, including one with an empty src, uses the full image
                    // row, which then hides itself.
                    val src = contentList[position - 2].attr?.src.orEmpty()
                    if (src.isNotEmpty() && listOf(
                            "whatsApp.png",
                            "call.png",
                            "instagram.png",
                            "location.png",
                            "telegram.png"
                        ).any { src.contains(it) }
                    )
                        ICON
                    else IMG
                }
                "video" -> if (!contentList[position - 2].children.isNullOrEmpty() && !contentList[position - 2].children?.get(
                        0
                    )?.attr?.src.isNullOrEmpty()
                ) VIDEO
                else RETRY
                "ad" -> AD
                else -> RETRY
            }
        } else if (position == contentList.size + 2) {
            // With no tags, this row becomes an empty holder. This also keeps the tagList!! in
            // TagsViewHolder from being reached with null.
            if (content.tagList.isNullOrEmpty()) RETRY
            else TAGS
        } else if (position == contentList.size + 3) {
            COMMENTS
        } else if (position == contentList.size + 4) {
            RELATEDS
        } else {
            // getItemCount ends at size + 4, so RecyclerView never asks for a position that
            // reaches this branch.
            RETRY
        }
    }

    /**
     * Any type without a case here, including NONE and RETRY, gets an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            COD -> CodeViewHolder(
                RowDetailCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TITLE -> TitleVH(
                RowDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            H -> HViewHolder(
                RowDetailHBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            P -> PViewHolder(
                RowDetailPBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            LI -> UlViewHolder(
                RowDetailUlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            IMG -> ImageViewHolder(
                RowDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ICON -> IconViewHolder(
                RowDetailIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIDEO -> VideoViewHolder.from(parent)
            TAGS -> TagsViewHolder(
                RowDetailTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            AD -> AdVH.from(parent)
            COMMENTS -> CommentsVH(
                RowDetailCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            RELATEDS -> RelatedsViewHolder(
                RowDetailRelatedsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> EmptyViewHolder.from(parent)
        }
    }

    override fun getItemCount(): Int {
        // Five fixed rows surround the body: info, title, tags, comments and related.
        return contentList.size + 5
    }

    /**
     * Body rows receive position - 2, their index in contentList. Empty-holder types are not
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TITLE -> (holder as TitleVH).bind(content.title)
            H -> (holder as HViewHolder).bind(position - 2)
            P -> (holder as PViewHolder).bind(position - 2)
            LI -> (holder as UlViewHolder).bind(position - 2)
            ICON -> (holder as IconViewHolder).bind(position - 2)
            IMG -> (holder as ImageViewHolder).bind(position - 2, autoDownload)
            // Both the URL and the download value come from the element's first child, which
            // getItemViewType has already checked for a non-empty src.
            VIDEO -> (holder as VideoViewHolder).bind(
                content.id,
                videoUrl = contentList[position - 2].children?.get(0)?.attr?.src,
                download = contentList[position - 2].children?.get(0)?.attr?.download,
                position = position - 2,
                coverSize = content.coverSize,
                fontSize = fontSize,
                hasImages = hasImages,
                autoDownload = autoDownload,
                source = "detail"
            )
            TAGS -> (holder as TagsViewHolder).bind()
            AD -> (holder as AdVH).bind()
            COD -> (holder as CodeViewHolder).bind()
            COMMENTS -> {
                // Records where the comments row sits each time it binds.
                commentsPosition = position
                (holder as CommentsVH).bind()
            }
            RELATEDS -> {
                relatedsPosition = position
                (holder as RelatedsViewHolder).bind()
            }
        }
    }

    inner class CommentsVH(private val binding: RowDetailCommentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (commentEnable) {
                // On the first bind the request is fired and the views are left at their layout
                // defaults until a later bind sees a new state.
                if (commentsLoadingState == SimpleLoadingState.NONE) {
                    actions.getComments()
                } else {
                    binding.loading.setState(commentsLoadingState)

                    // Retry, send and list-tap listeners are set on every bind after the first.
                    // The boolean passed to goToComments separates the send button (true) from a
                    // tap on the list (false).
                    binding.loading.clRetry.setOnClickListener {
                        actions.getComments()
                    }

                    binding.tvSend.setOnClickListener {
                        trackEvent("NEWS_TO_COMMENTS", mapOf("from" to "middle_send"))
                        actions.goToComments(true)
                    }

                    binding.rv.setOnClickListener {
                        trackEvent("NEWS_TO_COMMENTS", mapOf("from" to "middle_box"))
                        actions.goToComments(false)
                    }

                    if (commentsLoadingState == SimpleLoadingState.SUCCESS) {
                        binding.loading.clLoading.beGone()

                        if (commentList.isEmpty()) {
                            binding.tvEmpty.beVisible()
                            binding.rv.beGone()
                        } else {
                            binding.tvEmpty.beGone()
                            binding.rv.beVisible()
                            // The second argument is the count of comments not loaded yet: with
                            // commentsNumber 12 and 3 loaded items it is 9. It throws if
                            // commentsNumber is null.
                            binding.rv.adapter = DetailCommentsAdapter(
                                commentList,
                                (content.commentsNumber!!) - commentList.size,
                                actions,
                            )
                        }
                    } else {
                        // Any state other than SUCCESS hides both the empty text and the list and
                        // leaves the loading view to show that state.
                        binding.tvEmpty.beGone()
                        binding.rv.beGone()
                    }
                }
            } else {
                // With comments disabled, the row's base view is hidden and no fetch is ever made.
                binding.base.beGone()
            }
        }
    }

    inner class RelatedsViewHolder(private val binding: RowDetailRelatedsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Works like the comments row: NONE triggers getRelateds, and later states redraw from
         * relatedList.
         */
        fun bind() {
            if (relatedsLoadingState == SimpleLoadingState.NONE) {
                actions.getRelateds()
            } else {
                binding.loading.clRetry.setOnClickListener {
                    actions.getRelateds()
                }
                binding.loading.setState(relatedsLoadingState)
                if (relatedsLoadingState == SimpleLoadingState.SUCCESS) {
                    if (relatedList.isEmpty()) {
                        // An empty result only hides textView21; the list's visibility is left as
                        // the layout set it.
                        binding.textView21.beGone()
                    } else {
                        binding.rv.beVisible()
                        // Turning off item animations means updates to the nested related list
                        // apply without animation.
                        binding.rv.itemAnimator = null
                        // A new adapter is created on each SUCCESS bind and replaces the one held
                        // in relatedsAdapter.
                        relatedsAdapter = RelatedsAdapter(relatedList, actions, fontSize, hasImages)
                        binding.rv.adapter = relatedsAdapter
                    }
                }
            }
        }
    }

    /**
     * The ad view stays hidden until the listener reports a loaded ad. The listener is attached
     * before loadAd so it is in place when loading starts, and every bind starts a new load.
     */
    class AdVH(private val binding: RowAdiveryDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.nativeAdView.beGone()
            binding.nativeAdView.setListener(object : AdiveryAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.nativeAdView.beVisible()
                }
            })
            binding.nativeAdView.loadAd()
        }

        companion object {
            fun from(parent: ViewGroup): AdVH {
                return AdVH(
                    RowAdiveryDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Fills the info row with a fixed label in front of the article id, the view count and the
     * date string.
     */
    inner class CodeViewHolder(private val binding: RowDetailCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvCode.text = "کد " + content.id.toString()
            binding.tvViews.text = content.viewsNumber.toString()
            binding.tvDate.text = content.date
        }
    }

    inner class TagsViewHolder(private val binding: RowDetailTagsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // ROW_REVERSE lays the tags out from right to left and wraps them onto new lines. A
            // new layout manager and adapter are set on every bind.
            val layoutManager = FlexboxLayoutManager(binding.rv.context)
            layoutManager.flexDirection = FlexDirection.ROW_REVERSE
            layoutManager.justifyContent = JustifyContent.FLEX_START
            binding.rv.layoutManager = layoutManager
            binding.rv.adapter = TagAdapter(content.tagList!!, actions, fontSize)
        }
    }

    inner class HViewHolder(private val binding: RowDetailHBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.h.setTextAndLink(contentList[position])
            // Headings are drawn at the base size plus 3, and paragraphs (below) at plus 1.
            binding.h.setFontSize(fontSize + 3)
        }
    }

    inner class PViewHolder(private val binding: RowDetailPBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.p.setTextAndLink(contentList[position])
            binding.p.setFontSize(fontSize + 1)
        }
    }

    inner class ImageViewHolder(private val binding: RowDetailImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When autoDownload is false, the placeholder drawable is loaded in place of the image and
         * a download button is shown. Tapping the button hides it and loads the real src with the
         * same options. Every load skips Glide's memory cache and rounds the corners by 17 pixels.
         */
        fun bind(position: Int, autoDownload: Boolean) {
            val src = contentList[position].attr?.src
            if (!src.isNullOrEmpty()) {
                binding.iv.visibility = View.VISIBLE
                Glide.with(binding.iv)
                    .load(if (autoDownload) src else R.drawable.pl_large)
                    .placeholder(R.drawable.pl_large)
                    .error(R.drawable.pl_large)
                    .transform(RoundedCorners(17))
                    .skipMemoryCache(true)
                    .into(binding.iv)

                // Tapping opens src through showImage even if only the placeholder has been drawn.
                binding.iv.setOnClickListener {
                    trackEvent("NEWS_IMAGE")
                    actions.showImage(src)
                }

                if (!autoDownload) {
                    binding.ivDownload.visibility = View.VISIBLE
                    binding.ivDownload.setOnClickListener {
                        binding.ivDownload.visibility = View.GONE
                        Glide.with(binding.iv)
                            .load(src)
                            .placeholder(R.drawable.pl_large)
                            .error(R.drawable.pl_large)
                            .transform(RoundedCorners(17))
                            .skipMemoryCache(true)
                            .into(binding.iv)
                    }
                } else {
                    binding.ivDownload.visibility = View.GONE
                }
            } else {
                // An empty or null src hides both the image and the download button, so no blank
                // space is left.
                binding.iv.visibility = View.GONE
                binding.ivDownload.visibility = View.GONE
            }
        }
    }

    inner class IconViewHolder(private val binding: RowDetailIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Icons load src straight away, with no placeholder or autoDownload check.
            val src = contentList[position].attr?.src
            if (!src.isNullOrEmpty()) {
                binding.iv.visibility = View.VISIBLE

                Glide.with(binding.iv)
                    .load(src)
                    .into(binding.iv)
            } else {
                binding.iv.visibility = View.GONE
            }
        }
    }

    inner class UlViewHolder(private val binding: RowDetailUlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Throws if a list element has null children; each list gets its own nested adapter at
            // the current fontSize.
            binding.rv.adapter = DetailBulletAdapter(contentList[position].children!!, fontSize)
        }
    }

    inner class TitleVH(private val binding: RowDetailTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String?) {
            binding.title.text = text
        }
    }

    companion object {
        /**
         * Both checks always return false, so DiffUtil treats every old and new item as different.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                return false
            }
        }

        /**
         * Row type ids. NONE and RETRY have no case in onCreateViewHolder and render as empty
         * holders.
         */
        private const val COD = 108
        private const val TITLE = 101
        private const val H = 103
        private const val P = 102
        private const val IMG = 105
        private const val ICON = 112
        private const val VIDEO = 106
        private const val LI = 104
        private const val TAGS = 107
        private const val AD = 109
        private const val COMMENTS = 110
        private const val RELATEDS = 111
        private const val NONE = -1
        private const val RETRY = 200
    }
}
