/*
 * Renders the comment list held in vm.chatList in a RecyclerView, with the user's own comments,
 * other people's comments, one ad row and a loading or status row at the end. When the list has
 * more than two comments, the ad sits at adapter position 2, so from position 2 onward the list
 * index is the position minus one. The last row reads loadingState, which is set from outside, and
 * asks the view model for the first or next page each time it is bound. getCorrectScrollPos
 * records a list index in scrollToIndex; the next bind of that row plays a fade highlight, clears
 * the index and calls vm.scrollTo(null).
 */
package com.pridevia.sportnews.comments

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.adivery.sdk.AdiveryAdListener
import com.airbnb.lottie.LottieAnimationView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.comments.CommentsVM.LoadingState.FAILED
import com.pridevia.sportnews.comments.CommentsVM.LoadingState.FAILED_FIRST
import com.pridevia.sportnews.comments.CommentsVM.LoadingState.LOADING
import com.pridevia.sportnews.comments.CommentsVM.LoadingState.LOADING_FIRST
import com.pridevia.sportnews.comments.CommentsVM.LoadingState.NONE
import com.pridevia.sportnews.comments.CommentsVM.LoadingState.NO_MESSAGES
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.databinding.RowAdiveryCommentBinding
import com.pridevia.sportnews.databinding.RowCommentMineBinding
import com.pridevia.sportnews.databinding.RowCommentOthersBinding
import com.pridevia.sportnews.helper.animateCommentCount
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.setFontSize
import com.bumptech.glide.Glide

private const val TYPE_LOADING = 0
private const val TYPE_RECEIVE = 2
private const val TYPE_SEND = 3
private const val TYPE_AD = 4


class CommentsAdapter(private val vm: CommentsVM)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List index, not adapter position, of the row whose next bind plays the reply highlight; -1
     * means none is pending.
     */
    private var scrollToIndex = -1
    /**
     * Only TopLoadingVH.bind reads this, so a new value shows only after the last row is bound
     * again.
     */
    var loadingState = LOADING_FIRST
    /**
     * Read once when the adapter is built, so later font size changes in the view model do not
     * reach rows until a new adapter is made.
     */
    private val fontSize = vm.fontSize.invoke().toFloat()
    /**
     * Passed to SendVH.bind; for an own comment with no date, no notAccess and no pendingMessage,
     * it picks the sending animation over the offline message.
     */
    var hasSignal = false

    /**
     * Maps a list index to an adapter position, adding one for indexes from 2 up to step past the ad
     * row, and stores the index so the matching row plays its reply highlight when it is next
     * bound.
     */
    fun getCorrectScrollPos(position: Int): Int {
        var finalPos = position
        // Example: index 1 stays position 1, and index 5 becomes position 6 because the ad row
        // holds position 2.
        if (position >= 2) finalPos += 1
        scrollToIndex = position
        return finalPos
    }

    override fun getItemViewType(position: Int): Int {
        //Loading
        if (position == itemCount - 1) return TYPE_LOADING
        // The loading check comes first, so with exactly two comments (item count 3) position 2 is
        // the loading row and no ad is shown.
        if (position == 2) return TYPE_AD

        val list = vm.chatList.value!!
        // Example: with five comments, position 4 maps to list index 3.
        val pos = if (position >= 2) position - 1 else position

        //Sending
        return if (list[pos].send) TYPE_SEND else TYPE_RECEIVE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_SEND -> SendVH(
                    RowCommentMineBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_AD -> AdVH.from(parent)
            TYPE_LOADING -> TopLoadingVH(LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_detail_loading, parent, false))
            else -> ReceiveVH(
                    RowCommentOthersBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        // chatList.value must already be set before RecyclerView asks for counts or views, or the
        // !! throws.
        val list = vm.chatList.value!!
        // Counts rows as comments plus the loading row, plus the ad row only past two comments: 2
        // comments give 3 rows, 3 comments give 5.
        return if (list.size > 2) list.size + 2 else list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = vm.chatList.value!!

        val pos = if (position >= 2) position - 1 else position

        when(holder.itemViewType) {
            TYPE_SEND -> {
                (holder as SendVH).bind(vm, list[pos], hasSignal, pos)
            }
            TYPE_RECEIVE -> {
                (holder as ReceiveVH).bind(vm, list[pos], pos)
            }
            TYPE_AD -> {
                (holder as AdVH).bind()
            }
            TYPE_LOADING -> {
                (holder as TopLoadingVH).bind()
            }
        }
    }

    class AdVH(private val binding: RowAdiveryCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Once the ad view is visible the holder has already loaded an ad, so rebinding does
            // not request another; until then each bind sets a new listener and calls loadAd
            // again.
            if (binding.nativeAdView.visibility == View.VISIBLE) return
            binding.nativeAdView.setListener(object : AdiveryAdListener() {
                // The view is shown only after a successful load, which the visibility check at
                // the top of bind depends on.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.nativeAdView.beVisible()
                }
            })
            binding.nativeAdView.loadAd()
        }

        companion object {
            fun from(parent: ViewGroup): AdVH = AdVH(RowAdiveryCommentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    /**
     * Inner so it can read fontSize and the shared scrollToIndex of the adapter.
     */
    inner class SendVH(private val binding: RowCommentMineBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private var replyAnimator: ObjectAnimator? = null

        init {
            // Sizes are set in init rather than bind because a holder keeps its views across
            // rebinds.
            listOf(binding.tvReply, binding.textView123, binding.textView16,
                    binding.tvLikeCount, binding.tvDislikeCount).let {
                for (v in it) v.setFontSize(fontSize)
            }

            // Secondary labels are two points smaller than the main text: 14 gives 12.
            listOf(binding.textView3, binding.textView400, binding.textView40).let {tv ->
                for (v in tv) v.setFontSize(fontSize - 2)
            }
        }

        fun bind(viewModel: CommentsVM, item: CommentItem, isNetworkAvailable: Boolean, position: Int) {
            binding.apply {

                binding.item = item
                binding.vm = viewModel
                // Shows the reply loading indicator only on the comment whose id matches the one
                // the view model is loading a reply for.
                animReply.isVisible = item.id == viewModel.isLoadingReplyForPosition.value!!
                // pos is a list index, as is scrollToIndex. Resetting to -1 makes the highlight
                // play once, because no index matches it.
                if (position == scrollToIndex) {
                    scrollToIndex = -1
                    replyAnimator = ObjectAnimator.ofFloat(binding.vReply, View.ALPHA, 0f, 1f).apply {
                        duration = 800
                        interpolator = AccelerateDecelerateInterpolator()
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                        start()
                    }
                    // Clears the pending scroll request in the view model once the target row has
                    // been highlighted.
                    viewModel.scrollTo(null)
                } else {
                    // Holders are recycled, so a holder that earlier played the highlight must
                    // stop the animator and reset alpha, or a different comment would show it.
                    binding.vReply.apply {
                        replyAnimator?.cancel()
                        clearAnimation()
                        alpha = 0f
                    }
                }

                // Animates a count only when the shown text differs, so rebinding with the same
                // numbers does not replay it.
                if (binding.tvLikeCount.text.toString() != item.likeNumber.toString())
                    animateCommentCount(binding.tvLikeCount, item.likeNumber.toString())
                if (binding.tvDislikeCount.text.toString() != item.disLikeNumber.toString())
                    animateCommentCount(binding.tvDislikeCount, item.disLikeNumber.toString())

                // Status precedence: a date means the comment was sent, and reactions show.
                // Otherwise notAccess wins over pendingMessage, and with neither the network flag
                // picks the sending animation or the offline message. isInvisible keeps the
                // reaction area's space, so the row height does not jump.
                if (item.date != null) {
                    clStatus.isVisible = false
                    animSending.isVisible = false
                    binding.clReacts.beVisible()
                } else {
                    if (item.notAccess != null) {
                        Glide.with(ivPending).load(R.drawable.ic_error).into(ivPending)
                        clStatus.isVisible = true
                        tvError.text = item.notAccess
                        animSending.isVisible = false
                        binding.clReacts.isInvisible = true
                    } else if (item.pendingMessage != null) {
                        Glide.with(ivPending).load(R.drawable.ic_time).into(ivPending)
                        clStatus.isVisible = true
                        tvError.text = item.pendingMessage
                        animSending.isVisible = false
                        binding.clReacts.isInvisible = true
                    } else {
                        if (isNetworkAvailable) {
                            clStatus.isVisible = false
                            animSending.isVisible = true
                            binding.clReacts.isInvisible = true
                        } else {
                            clStatus.isVisible = true
                            tvError.text = "عدم اتصال به اینترنت"
                            Glide.with(ivPending).load(R.drawable.ic_error).into(ivPending)
                            animSending.isVisible = false
                            binding.clReacts.isInvisible = true
                        }
                    }
                }

                // Applies the data-binding variables set above at once, so the row shows this item
                // before RecyclerView lays it out.
                executePendingBindings()

            }
        }
    }

    /**
     * Row for other users' comments, which also carries like and dislike controls.
     */
    inner class ReceiveVH(private val binding: RowCommentOthersBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private var replyAnimator: ObjectAnimator? = null

        init {
            // Limits both reaction animations to the 0.08–0.5 progress span; 0.08 is the resting
            // frame used when not reacted.
            binding.animLike.setMinAndMaxProgress(0.08f, 0.5f)
            binding.animDislike.setMinAndMaxProgress(0.08f, 0.5f)

            listOf(binding.tvReply, binding.textView11, binding.textView16,
                    binding.tvLikeCount, binding.tvDislikeCount).let {
                for (v in it) v.setFontSize(fontSize)
            }

            listOf(binding.textView3, binding.textView400, binding.textView40).let {tv ->
                for (v in tv) v.setFontSize(if (fontSize > 16f) 14f else fontSize - 2)
            }
        }

        fun bind(viewModel: CommentsVM, item: CommentItem, position: Int) {
            binding.apply {

                binding.item = item
                binding.vm = viewModel

                animReply.isVisible = item.id == viewModel.isLoadingReplyForPosition.value!!
                if (position == scrollToIndex) {
                    scrollToIndex = -1
                    replyAnimator = ObjectAnimator.ofFloat(binding.vReply, View.ALPHA, 0f, 1f).apply {
                        duration = 800
                        interpolator = AccelerateDecelerateInterpolator()
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                        start()
                    }
                    viewModel.scrollTo(null)
                } else {
                    binding.vReply.apply {
                        replyAnimator?.cancel()
                        clearAnimation()
                        alpha = 0f
                    }
                }

                //Like and disLike handling
                animLike.cancelAnimation()
                animDislike.cancelAnimation()
                // Animations were cancelled first, so a recycled holder does not keep playing the
                // previous item's state; an unreacted item rests at the first frame.
                if (item.liked)
                    animLike.playAnimation()
                else
                    animLike.progress = 0.08f

                if (item.disliked)
                    animDislike.playAnimation()
                else
                    animDislike.progress = 0.08f

                if (binding.tvLikeCount.text.toString() != item.likeNumber.toString())
                    animateCommentCount(binding.tvLikeCount, item.likeNumber.toString())
                if (binding.tvDislikeCount.text.toString() != item.disLikeNumber.toString())
                    animateCommentCount(binding.tvDislikeCount, item.disLikeNumber.toString())

                // Undoes the dimmed, disabled state that a click sets, so the controls come back
                // when the row is bound again after the view model updates the item.
                animLike.alpha = 1f
                animDislike.alpha = 1f
                tvLikeCount.alpha = 1f
                tvDislikeCount.alpha = 1f
                animLike.isEnabled = true
                animDislike.isEnabled = true

                // The listener is replaced on every bind, so it always acts on the item currently
                // shown in this holder.
                animLike.setOnClickListener {
                    // Logged-out users get the login sheet, and no reaction is sent.
                    if (viewModel.isLogin.invoke()) {
                        // Dimming and disabling block repeat taps while the like request is
                        // pending.
                        animLike.alpha = 0.4f
                        tvLikeCount.alpha = 0.4f
                        animLike.isEnabled = false
                        viewModel.likeComment(item)
                    }
                    else {
                        viewModel.requireLogin()
                    }
                }

                // Same flow as the like button: logged-in users dim and disable the control, then
                // dislike; others are sent to login.
                animDislike.setOnClickListener {
                    if (viewModel.isLogin.invoke()) {
                        animDislike.alpha = 0.4f
                        tvDislikeCount.alpha = 0.4f
                        animDislike.isEnabled = false
                        viewModel.dislikeComment(item)
                    }
                    else {
                        viewModel.requireLogin()
                    }
                }


                executePendingBindings()

            }
        }
    }

    /**
     * Status row at the end of the list: first-load spinner or retry, "no messages" notice, or
     * next-page spinner or retry.
     */
    inner class TopLoadingVH(mView: View) : RecyclerView.ViewHolder(mView) {

        private val base = mView.findViewById<ConstraintLayout>(R.id.base)

        private val clLoadingFirst = mView.findViewById<ConstraintLayout>(R.id.cl_rowChat_loading_first)
        private val clLoading = mView.findViewById<ConstraintLayout>(R.id.cl_rowChat_loading)
        private val clNoMessages = mView.findViewById<ConstraintLayout>(R.id.cl_rowChat_noMessages)

        private val animFirst = mView.findViewById<LottieAnimationView>(R.id.anim_rowChat_first)
        private val ivRetryFirst = mView.findViewById<ConstraintLayout>(R.id.iv_rowChat_retry_first)

        private val anim = mView.findViewById<LottieAnimationView>(R.id.anim_rowChat)
        private val ivRetry = mView.findViewById<ImageView>(R.id.iv_rowChat_retry)

        init {
            // Both animations loop forever from creation; bind only shows or hides them.
            anim.apply {
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }

            animFirst.apply {
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
        }

        fun bind() {
            // Binding this row is what drives paging: in LOADING_FIRST and LOADING each bind
            // requests data, so scrolling the last row into view fetches the next page, and a bind
            // while already loading requests it again.
            when (loadingState) {
                // NONE (nothing more to read) hides the row.
                NONE -> base.isGone = true
                FAILED_FIRST -> {
                    clLoadingFirst.isVisible = true
                    clLoading.isVisible = false
                    animFirst.isVisible = false
                    ivRetryFirst.isVisible = true
                    clNoMessages.isVisible = false

                    // Retry shows the spinner again and asks for the first page, with null as the
                    // date.
                    ivRetryFirst.setOnClickListener {
                        animFirst.isVisible = true
                        ivRetryFirst.isVisible = false
                        clNoMessages.isVisible = false
                        vm.getCommentListByDate(null)
                    }
                }
                LOADING_FIRST -> {
                    clLoadingFirst.isVisible = true
                    clLoading.isVisible = false
                    animFirst.isVisible = true
                    ivRetryFirst.isVisible = false
                    clNoMessages.isVisible = false
                    vm.getCommentListByDate(null)
                }
                NO_MESSAGES -> {
                    clLoadingFirst.isVisible = true
                    clLoading.isVisible = false
                    animFirst.isVisible = false
                    ivRetryFirst.isVisible = false
                    clNoMessages.isVisible = true
                }
                LOADING -> {
                    clLoadingFirst.isVisible = false
                    clLoading.isVisible = true
                    anim.isVisible = true
                    ivRetry.isVisible = false
                    // The last comment's regDate is the cursor for the next page; on an empty list
                    // lastOrNull gives null, the same request as a first load.
                    vm.getCommentListByDate(vm.chatList.value!!.lastOrNull()?.regDate)
                }
                FAILED -> {
                    clLoadingFirst.isVisible = false
                    clLoading.isVisible = true
                    anim.isVisible = false
                    ivRetry.isVisible = true

                    // Retry for a failed next page uses the same regDate cursor as LOADING, read
                    // when tapped so it reflects the current list.
                    ivRetry.setOnClickListener {
                        anim.isVisible = true
                        ivRetry.isVisible = false
                        vm.getCommentListByDate(vm.chatList.value!!.lastOrNull()?.regDate)
                    }
                }
                else -> base.isGone = true
            }
        }

    }

}
