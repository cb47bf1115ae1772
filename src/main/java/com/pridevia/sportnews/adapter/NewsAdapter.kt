/*
 * Drives a news feed that mixes a top slider, news rows, three native ad slots, video and picture
 * rows, and a trailing loading row that fetches the next page when it is bound. getItemViewType,
 * getItemCount and getListPosition must agree on where the slider and the ads sit, because they
 * map adapter positions to indexes in list. Favourites, seen state and image settings come from
 * Options, while pages, retries and ads come from the presenter. Only one inline video plays at a
 * time: currentPlayer tracks it, MListener copies player state into it and rebinds its row, and
 * onPause releases it.
 */
package com.pridevia.sportnews.adapter

import android.content.Intent
import android.graphics.Outline
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ViewPager
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.model.news.FavModel
import com.pridevia.sportnews.data.model.news.NewsItemModel
import com.pridevia.sportnews.ui.detail.DetailActivity
import com.pridevia.sportnews.ui.main.MainActivity
import com.pridevia.sportnews.ui.mainFragment.FragmentPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import com.rd.PageIndicatorView

import javax.inject.Inject
import javax.inject.Named

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * These are the adapter's own playback codes, stored in PlayParams.mState. They are only compared
 * with each other, never with the player's state constants.
 */
const val STATE_BUFFERING = 6
const val STATE_ENDED = 4
const val STATE_NONE = 0
const val STATE_NO_BUFFERING = 5

/**
 * init edits list and idList in place when special news exists. Each tap hands the whole idList to
 * DetailActivity. resourceList holds two background resources (index 0 for normal rows, 1 for the
 * special row) and three text colours (2 for the title, 3 for the date, 4 for seen items). isEnded
 * and getNewListFail are read every time the loading row binds.
 */
class NewsAdapter(
    val list: ArrayList<NewsItemModel>,
    val idList: ArrayList<String>,
    private val presenter: FragmentPresenter,
    private val catId: String?,
    private val sortType: Options.SortType,
    var isEnded: Boolean,
    var getNewListFail: Boolean = false,
    var fontSize: Float,
    var url: String,
    private val resourceList: ArrayList<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both icons are injected in init, before any row binds. Each bind picks one depending on
     * whether the record is in favourites.
     */
    @Inject
    @Named("fav")
    lateinit var favIcon: IconicsDrawable

    @Inject
    @Named("unFav")
    lateinit var unFavIcon: IconicsDrawable

    /**
     * Holds the single active player together with its row's adapter position. It is null when no
     * video is playing.
     */
    private var currentPlayer: PlayParams? = null
    /**
     * Set only after a successful slider response. Rebinding the slider row then skips the fetch,
     * while failed or empty responses still allow another try.
     */
    private var isSliderLoaded = false
    var sliderAdapter: TopSliderAdapter? = null
    private var favSnackbar: Snackbar? = null
    /**
     * Buffer limits in ms: 2000 minimum, 5000 maximum, 1500 before playback starts and 1000 after
     * a rebuffer. Every player built here uses this instance.
     */
    private val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(2000, 5000, 1500, 1000).build()
    private var toFullVideo = false
    /**
     * True when a special item was put in front. In that case list index 0 is that item and gets
     * its own styling.
     */
    private var hasSpecialNews = false



    /**
     * This block must stay below hasSpecialNews's declaration. Kotlin runs property initializers
     * and init blocks in order, so a false initializer placed later would overwrite this. The item
     * goes into both lists at index 0 so ids stay aligned with list indexes.
     */
    init {
        if (Options.specialNews != null) {
            list.add(0, Options.specialNews!!)
            idList.add(0, Options.specialNews!!.record_id!!)
            hasSpecialNews = true
        }
        App.favIconsComponent.inject(this)
    }

    /**
     * The type values are the view type codes returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    enum class Types(val type: Int) {

        SLIDER(0),
        DEFAULT(1),
        PIC(2),
        MP4(3),
        LOADING(4),
        AD_NORMAL(5),
        AD_LARGE(6),
        AD_LARGE2(7)
    }

    /**
     * Unknown codes fall back to a loading row. When images are off in Options, DEFAULT rows get
     * the image-less layout and a plain BaseViewHolder, so code that needs the image view must
     * check isShowImages. MP4 and PIC holders extend BaseViewHolder so the shared news binding
     * covers them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == Types.SLIDER.type) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_slider, parent, false)
            SliderViewHolder(view)
        } else if (viewType == Types.DEFAULT.type) {
            if (Options.isShowImages) {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)
                DefaultViewHolder(view)
            } else {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_news_no_image, parent, false)
                BaseViewHolder(view)
            }
        } else if (viewType == Types.LOADING.type) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        } else if (viewType == Types.AD_LARGE.type) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_ad_list_native_large, parent, false)
            AdLargeVH(view)
        } else if (viewType == Types.AD_LARGE2.type) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_ad_list_native_large, parent, false)
            AdLargeVH2(view)
        } else if (viewType == Types.AD_NORMAL.type) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_ad_list_native_normal, parent, false)
            AdNormalVH(view)
        } else if (viewType == Types.MP4.type) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_news_video, parent, false)
            VideoViewHolder(view)
        } else if (viewType == Types.PIC.type) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_news_pic, parent, false)
            PicsViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        }
    }

    /**
     * The order of the checks matters. Position 0 is the slider, and the last position is always
     * the loading row, even when it lands on an ad slot. Fixed ad slots 5, 11 and 21 come next.
     * Only the MOST_NEWS sort inspects title2: null or empty gives a plain row, text containing
     * ".mp4" gives a video row, and anything else gives a picture row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            Types.SLIDER.type
        } else if (position == itemCount - 1) {
            Types.LOADING.type
        } else if (position == 5) {
            Types.AD_LARGE.type
        } else if (position == 21) {
            Types.AD_LARGE2.type
        } else if (position == 11) {
            Types.AD_NORMAL.type
        } else if (sortType == Options.SortType.MOST_NEWS) {
            val title2 = list[getListPosition(position)].title2
            if (title2.isNullOrEmpty()) {
                Types.DEFAULT.type
            } else if (title2.contains(".mp4")) {
                Types.MP4.type
            } else {
                Types.PIC.type
            }

        } else Types.DEFAULT.type
    }

    /**
     * The count is the news items plus the slider, the loading row and every ad slot the list is
     * long enough to reach. With 12 items it is 12 + 1 + 3 = 16: slider 0, news 1–4, ad 5, news
     * 6–10, ad 11, news 12–14 and loading 15.
     */
    override fun getItemCount(): Int {
        return list.size + 1 + if (list.size < 5) 1 else if (list.size < 10) 2 else if (list.size < 19) 3 else 4
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when {
            // The slider appears only when catId is "0". For other categories it is hidden.
            vh.itemViewType == Types.SLIDER.type -> if (catId != "0") {
                (vh as SliderViewHolder).base.visibility = View.GONE
            } else if (!isSliderLoaded) {
                getSliders(vh as SliderViewHolder)
            }

            // Binding the loading row is what requests the next page, so reaching the end of the
            // list loads more. Once isEnded is set, the spinner just fades out.
            vh.itemViewType == Types.LOADING.type -> {
                vh as LoadingViewHolder
                if (!getNewListFail)
                    if (!isEnded) {
                        presenter.getNewsListPTM(Options.lazyLoad_nextPage, sortType, catId)
                    } else vh.animLoading.gone()
                else {
                    // After a failed load, a refresh icon replaces the spinner. Tapping it clears
                    // the failure flag, brings the spinner back and asks the presenter for a
                    // retry.
                    vh.animLoading.gone()
                    vh.iivRefresh.visible()
                    vh.iivRefresh.setOnClickListener {
                        getNewListFail = false
                        vh.iivRefresh.gone()
                        vh.animLoading.visible()
                        presenter.getNewsListPTM(Options.lazyLoad_retry, sortType, catId)
                    }
                }
            }

            // Each ad holder hides its row when the presenter has no ad ready.
            vh.itemViewType == Types.AD_LARGE.type -> {
                (vh as AdLargeVH).bind()
            }

            vh.itemViewType == Types.AD_LARGE2.type -> {
                (vh as AdLargeVH2).bind()

            }

            vh.itemViewType == Types.AD_NORMAL.type -> {
                (vh as AdNormalVH).bind()
            }

            else -> {
                // Every remaining type is a news row whose holder extends BaseViewHolder, so this
                // cast holds for DEFAULT, MP4 and PIC.
                val listPosition = getListPosition(position)
                (vh as BaseViewHolder).tvTitle.textSize = fontSize
                vh.tvTitle.text = list[listPosition].title
                // The marker shows for any special value other than null and 0.
                vh.ivSpecial.setVisibilityByBoolean(list[listPosition].special != null && list[listPosition].special != 0)
                // The special item gets the special background, no favourite button and its date
                // exactly as given. Opening it also deletes it through Options.deleteSpecialNews.
                if (hasSpecialNews && listPosition == 0) {
                    vh.iivFav.visibility = View.GONE
                    vh.base.setBackgroundResource(resourceList[1])
                    vh.tvDate.text = list[listPosition].pdate
                    vh.base.setOnClickListener {
                        vh.context.startActivity(
                            Intent(vh.context, DetailActivity::class.java)
                                .putStringArrayListExtra(Options.extra_ids, idList).putExtra(Options.extra_position, listPosition)
                                .putExtra(Options.extra_url, url)
                        )
                        Options.deleteSpecialNews()
                    }
                } else {
                    vh.iivFav.visibility = View.VISIBLE
                    vh.base.setBackgroundResource(resourceList[0])
                    vh.tvDate.text = initDate(list[listPosition].pdate)
                    // DetailActivity receives the whole idList plus this item's index and url, so
                    // it can page through the feed from here.
                    vh.base.setOnClickListener {
                        vh.context.startActivity(
                            Intent(vh.context, DetailActivity::class.java)
                                .putStringArrayListExtra(Options.extra_ids, idList).putExtra(Options.extra_position, listPosition)
                                .putExtra(Options.extra_url, url)
                        )
                    }
                }

                // record_id must be non-null for every news row. It is asserted here, in the seen
                // check and in the favourite toggle.
                vh.iivFav.setIcon(
                    if (Options.containsInFavs(list[listPosition].record_id!!))
                        favIcon else unFavIcon
                )
                // Seen items use one colour for both title and date, while unseen items use
                // separate title and date colours.
                if (Options.isSeen(list[listPosition].record_id!!)) {
                    vh.tvTitle.setTextColor(resourceList[4])
                    vh.tvDate.setTextColor(resourceList[4])
                } else {
                    vh.tvTitle.setTextColor(resourceList[2])
                    vh.tvDate.setTextColor(resourceList[3])
                }
                // Any exception from the share intent is swallowed, so a failed share does
                // nothing.
                vh.iivShare.setOnClickListener {
                    App.countEvent("news_share_from_list")
                    try {

                        vh.context.startActivity(
                            Intent.createChooser(
                                Intent(
                                    android.content.Intent.ACTION_SEND
                                )
                                    .setType("text/plain")
                                    .putExtra(
                                        android.content.Intent.EXTRA_TEXT,
                                        "اخبار ورزشی : \n${list[listPosition].title}\n\nhttp://www.newsportal.example/fa/news/${list[listPosition].record_id}"
                                    ), "اشتراک مطلب"
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
                // The tap toggles according to the current Options state and swaps the icon
                // directly, without rebinding. The snackbar appears only when the row's context is
                // MainActivity.
                vh.iivFav.setOnClickListener {
                    if (Options.containsInFavs(list[listPosition].record_id!!)) {
                        App.countEvent("news_unstar_from_list")
                        vh.iivFav.setIcon(unFavIcon)
                        Options.removeFromFavs(list[listPosition].record_id!!)
                    } else {
                        App.countEvent("news_star_from_list")
                        val news = FavModel(
                            list[listPosition].record_id,
                            list[listPosition].title, list[listPosition].pdate
                        )
                        vh.iivFav.setIcon(favIcon)
                        Options.putInFavs(news)
                        if (vh.context is MainActivity)
                            showSnackBar(vh.context as MainActivity)
                    }
                }
                // The isShowImages check is needed because DEFAULT rows are plain BaseViewHolders
                // when images are off. Glide stores the transformed image in its disk cache,
                // scales it to 200 by 200 and rounds the corners by 8 pixels. The placeholder also
                // shows on error.
                if (vh.itemViewType == Types.DEFAULT.type && Options.isShowImages) {
                    GlideApp.with(vh.context).load(list[listPosition].nvimg)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.place_holder).error(R.drawable.place_holder)
                        .override(200, 200).transform(RoundedCorners(8))
                        .into((vh as DefaultViewHolder).iv)
                }
                if (vh.itemViewType == Types.MP4.type) {
                    (vh as VideoViewHolder).bind(list[listPosition], position)
                }
                // title2 holds quoted, comma-separated image URLs. The quotes are stripped and the
                // rest is split on commas. Without any quote the list stays empty. The indicator
                // shows only when there is more than one image, and the pager opens on the last
                // image.
                if (vh.itemViewType == Types.PIC.type) {

                    (vh as PicsViewHolder).let {
                        var imgList: List<String> = ArrayList()
                        if (list[listPosition].title2!!.contains("\"")) {
                            imgList = list[listPosition].title2!!
                                .replace("\"", "").split(",")
                        }
                        if (imgList.size > 1) {
                            it.indicatorView.visible()
                        } else it.indicatorView.gone()
                        vh.vpPics.adapter = SimpleSliderAdapter(imgList, false)
                        it.vpPics.currentItem = imgList.size - 1
                    }
                }
            }
        }
    }


    /**
     * A null date gives an empty string. "12345678901234" becomes "1234/56/78 - 90:12": the
     * slashes, " - " and ":" are inserted, then delete(18, 20) drops the last two digits. Inputs
     * shorter than 12 characters make an insert throw.
     */
    private fun initDate(date: String?): String =
        if (date == null)
            ""
        else
            StringBuilder(date).insert(4, '/').insert(7, '/').insert(10, " - ")
                .insert(15, ':').delete(18, 20).toString()


    /**
     * Fades the view out over Options.animationDuration and sets GONE only when the fade ends, so
     * the view keeps its space until then.
     */
    private fun View.gone() {
        this.animate().alpha(0f).setDuration(Options.animationDuration).withEndAction {
            this.visibility = View.GONE
            this.clearAnimation()
        }
    }

    /**
     * Starts from alpha 0 and sets VISIBLE as the fade-in begins, so the view never flashes at
     * full opacity.
     */
    private fun View.visible() {
        this.alpha = 0f
        this.animate().alpha(1f).setDuration(Options.animationDuration).withStartAction {
            this.visibility = View.VISIBLE
        }.withEndAction {
            this.clearAnimation()
        }
    }

    /**
     * Builds one custom snackbar on first use and reuses it after that. The default text is
     * hidden, and a custom layout is added at index 0 with the padding removed. Its button opens
     * the pager page at irTabsSize and dismisses the snackbar. The activity must contain a view
     * with id cl_main.
     */
    private fun showSnackBar(activity: MainActivity) {
        if (favSnackbar != null) favSnackbar!!.show()
        else {
            favSnackbar = Snackbar.make(activity.findViewById(R.id.cl_main), "", Snackbar.LENGTH_LONG)
            val snackbarLayout = favSnackbar!!.view as Snackbar.SnackbarLayout
            snackbarLayout.findViewById<TextView>(R.id.snackbar_text).visibility = View.INVISIBLE
            val view = LayoutInflater.from(activity).inflate(R.layout.snackbar, null)
            val tv = view.findViewById<TextView>(R.id.button)

            tv.setOnClickListener {
                App.countEvent("news_favs_clicked_from_snackbar")
                activity.setViewPagerCurrentItem(Options.irTabsSize)
                favSnackbar!!.dismiss()
            }

            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(view, 0)
            favSnackbar!!.show()
        }
    }

    /**
     * Retrofit's enqueue runs the request off the main thread and delivers the callbacks on
     * Android's main thread, so the views are touched directly.
     */
    private fun getSliders(vh: SliderViewHolder) {
        val client = ApiClient.client
        client.getTabSlider("http://api.newsportal.example/Service/SlideShow/Get/v-1/23/0/5")
            .enqueue(object : Callback<ArrayList<ApiService.SliderModel>> {
                override fun onResponse(
                    call: Call<ArrayList<ApiService.SliderModel>>,
                    response: Response<ArrayList<ApiService.SliderModel>>
                ) {
                    // Inside this callback, list is the slide list, not the adapter's news list. A
                    // null body returns early without setting isSliderLoaded and leaves the
                    // spinner visible, so a later bind of the slider row fetches again.
                    val list = response.body() ?: return
                    isSliderLoaded = true
                    vh.animLoading.gone()
                    list.reverse()
                    val vp = vh.vpSlider
                    sliderAdapter = TopSliderAdapter(list, vp)
                    vp.adapter = sliderAdapter
                    // With two or more slides, the pager starts at item list.size and gets the
                    // indicator plus TopSliderAdapter as its page listener. The indicator fades in
                    // on a later turn of the main thread, through post.
                    if (list.size >= 2) {
                        vp.currentItem = list.size
                        vh.indicatorView.attachToPager(vp)
                        vp.post { vh.indicatorView.visible() }
                        vp.addOnPageChangeListener(sliderAdapter!!)
                    }
                }

                // On failure the spinner gives way to a refresh icon whose tap hides itself and
                // calls getSliders again.
                override fun onFailure(call: Call<ArrayList<ApiService.SliderModel>>, t: Throwable) {
                    t.printStackTrace()
                    vh.animLoading.gone()
                    vh.iivRefreshSlider.visible()
                    vh.iivRefreshSlider.setOnClickListener {
                        vh.iivRefreshSlider.gone()
                        vh.animLoading.visible()
                        getSliders(vh)
                    }
                }
            })
    }

    /**
     * Releases the playing video, clears currentPlayer and rebinds that row so it shows its intro
     * image again. Any exception from the notify is ignored. The host calls this when it pauses.
     */
    fun onPause() {
        if (currentPlayer != null) {
            val playingPosition = currentPlayer!!.playingPosition
            currentPlayer!!.mPlayer.release()
            currentPlayer = null
            try {
                notifyItemChanged(playingPosition)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Maps an adapter position to a list index by subtracting the slider and any ad slots before
     * it. Position 3 gives 2, 8 gives 6, 14 gives 11 and 22 gives 18.
     */
    private fun getListPosition(position: Int) = (if (position < 5) position
    else if (position < 11) position - 1
    else if (position < 21) position - 2
    else position - 3) - 1


    /**
     * Views shared by every news row. context is read from the item view on each access.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById(R.id.tv_item_news_title) as TextView
        val tvDate = itemView.findViewById(R.id.tv_item_news_date) as TextView
        val iivFav = itemView.findViewById(R.id.iiv_item_news_fav) as IconicsImageView
        val iivShare = itemView.findViewById(R.id.iiv_item_news_share) as IconicsImageView
        val ivSpecial = itemView.findViewById(R.id.iv_itemNews_special) as IconicsImageView
        val context get() = itemView.context
        val base = itemView.findViewById(R.id.cl_item_news) as ConstraintLayout
    }

    inner class DefaultViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val iv = itemView.findViewById(R.id.iv_item_news) as ImageView
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val animLoading = itemView.findViewById(R.id.anim_loading) as MaterialProgressBar
        val iivRefresh = itemView.findViewById(R.id.iiv_refresh) as IconicsImageView

    }

    inner class PicsViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val vpPics = itemView.findViewById(R.id.vp_item_news_pics) as ViewPager
        val indicatorView = itemView.findViewById<PageIndicatorView>(R.id.indicatorView)
    }

    /**
     * Shows an intro image with a play button, and switches to an inline player for the one row
     * that matches currentPlayer.
     */
    inner class VideoViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private val playerView = itemView.findViewById(R.id.playerView) as PlayerView
        private val anim = itemView.findViewById(R.id.anim) as MaterialProgressBar
        private val ivRefresh = itemView.findViewById(R.id.iv_refresh) as ImageView
        private val ivTrend = itemView.findViewById(R.id.iv_itemNews_special) as ImageView
        private val ivPlay = itemView.findViewById(R.id.iv_play) as ImageView
        private val ivIntro = itemView.findViewById(R.id.iv_intro) as ImageView


        /**
         * title2 must hold at least two quoted, comma-separated entries: the first is loaded as
         * the intro image and the second is played. position is the adapter position kept in
         * PlayParams so that listener callbacks can rebind this row.
         */
        fun bind(item: NewsItemModel, position: Int) {
            var imgList: List<String> = ArrayList()
            if (item.title2!!.contains("\"")) {
                imgList = item.title2!!.replace("\"", "").split(",")
            }
            ivTrend.setVisibilityByBoolean(item.special != null && item.special != 0)
            Glide.with(ivIntro.context).load(imgList[0]).into(ivIntro)

            ivPlay.apply {
                setOnClickListener {
                    // Starting a video first releases any other player, so only one plays at a
                    // time. The old row is rebound on a later main-thread turn and falls back to
                    // its intro image, because currentPlayer no longer points at it.
                    toFullVideo = false
                    currentPlayer?.mPlayer?.release()
                    val oldPosition = currentPlayer?.playingPosition
                    // Each new playback starts in the buffering state, so the spinner shows before
                    // the player reports anything.
                    currentPlayer = PlayParams(
                        ExoPlayer.Builder(playerView.context).setLoadControl(loadControl).build(),
                        position,
                        STATE_BUFFERING
                    )

                    if (oldPosition != null)
                        playerView.post { notifyItemChanged(oldPosition) }
                    playerView.player = currentPlayer!!.mPlayer
                    currentPlayer!!.mPlayer.apply {
                        setMediaItem(MediaItem.fromUri(imgList[1]))
                        addListener(MListener(currentPlayer!!))
                        prepare()
                        play()
                    }
                }
            }
            // Refresh repeats the play tap, which builds a fresh player for the same video.
            ivRefresh.setOnClickListener {
                ivPlay.performClick()
            }
            // Visibility is written only when it disagrees with the state, so repeated rebinds
            // from player events leave unchanged views alone. The intro image stays until the
            // player first reaches READY and sets started.
            if (currentPlayer != null && currentPlayer!!.playingPosition == position && !toFullVideo) {
                ivPlay.visibility = View.GONE
                if ((anim.visibility == View.VISIBLE) != (currentPlayer!!.mState == STATE_BUFFERING)) {
                    anim.visibility = if (currentPlayer!!.mState == STATE_BUFFERING) View.VISIBLE else View.GONE
                }
                if ((ivRefresh.visibility == View.VISIBLE) != (currentPlayer!!.mState == STATE_ENDED)) {
                    ivRefresh.visibility = if (currentPlayer!!.mState == STATE_ENDED) View.VISIBLE else View.GONE
                }
                ivIntro.visibility = if (currentPlayer!!.started) View.GONE else View.VISIBLE
                playerView.visibility = if (currentPlayer!!.started) View.VISIBLE else View.GONE
            } else {
                // Any other row shows its idle look: the play button and intro image only.
                ivPlay.visibility = View.VISIBLE
                anim.visibility = View.GONE
                ivRefresh.visibility = View.GONE
                ivIntro.visibility = View.VISIBLE
                playerView.visibility = View.GONE
            }
        }

    }

    /**
     * Copies player events into its PlayParams and rebinds that row after every callback, so
     * VideoViewHolder.bind shows the new state.
     */
    private inner class MListener(private val params: PlayParams) : Player.Listener {
        override fun onEvents(_player: Player, events: Player.Events) {
            super.onEvents(_player, events)
            // When playing or play-when-ready changes, a pause with no pending play removes the
            // spinner, while a player that is buffering shows it.
            if (events.contains(Player.EVENT_IS_PLAYING_CHANGED) || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            ) {
                //pause
                if (!_player.isPlaying && !_player.playWhenReady) {
                    params.mState = STATE_NO_BUFFERING

                    //buffering
                } else if (params.mPlayer.playbackState == Player.STATE_BUFFERING) {
                    params.mState = STATE_BUFFERING
                }
            }
            // A player error is shown the same way as the end of playback, which brings up the
            // refresh button.
            if (events.contains(Player.EVENT_PLAYER_ERROR)) {
                params.mState = STATE_ENDED
            }
            notifyItemChanged(params.playingPosition)
        }

        /**
         * READY also marks the video as started, so the player view replaces the intro image.
         * BUFFERING shows the spinner only while the player is not playing.
         */
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                Player.STATE_READY -> {
                    params.mState = STATE_NO_BUFFERING
                    params.started = true
                }
                Player.STATE_BUFFERING -> {
                    if (!params.mPlayer.isPlaying) {
                        params.mState = STATE_BUFFERING
                    }
                }
                Player.STATE_IDLE -> {
                    params.mState = STATE_NONE
                }
                Player.STATE_ENDED -> {
                    params.mState = STATE_ENDED
                }
            }
            notifyItemChanged(params.playingPosition)
        }

    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vpSlider = itemView.findViewById(R.id.vp_main_slider) as androidx.viewpager.widget.ViewPager
        val indicatorView = itemView.findViewById(R.id.indicatorView) as ScrollingPagerIndicator
        val base = itemView.findViewById(R.id.cl_slider) as ConstraintLayout
        val animLoading = itemView.findViewById(R.id.anim_slider_loading) as MaterialProgressBar
        val iivRefreshSlider = itemView.findViewById(R.id.iiv_slide_refresh) as IconicsImageView
    }

    /**
     * Mutable state of the current video: the player, its row's adapter position, one of the
     * adapter's STATE_ codes, and whether playback has reached READY.
     */
    data class PlayParams(
        val mPlayer: ExoPlayer, val playingPosition: Int, var mState: Int,
        var started: Boolean = false
    )

    /**
     * Fills the large ad slot at position 5 from getLargeNativeBanner1, and hides the row when no
     * ad is available. The views are registered with the NativeAdView before setNativeAd is
     * called.
     */
    inner class AdLargeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adView = itemView.findViewById<NativeAdView>(R.id.ad_view)
        private val base = itemView.findViewById<ConstraintLayout>(R.id.cl_slider)
        private val iv = itemView.findViewById<MediaView>(R.id.img)
        private val actionButton = itemView.findViewById<Button>(R.id.action)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
        private val tvAdvertiser = itemView.findViewById<TextView>(R.id.tv_advertiser)

        fun bind() {
            val ad = presenter.getLargeNativeBanner1()
            if (ad == null) {
                base.visibility = View.GONE
                return
            }
            tvTitle.textSize = fontSize
            // Description and advertiser texts are 2 sp smaller than the title.
            tvDescription.textSize = fontSize - 2
            tvAdvertiser.textSize = fontSize - 2
            tvTitle.text = ad.headline
            tvDescription.text = ad.body
            tvAdvertiser.text = ad.advertiser
            actionButton.text = ad.callToAction
            iv.setImageScaleType(ImageView.ScaleType.FIT_XY)
            adView.mediaView = iv
            adView.headlineView = tvTitle
            adView.callToActionView = actionButton
            adView.advertiserView = tvAdvertiser
            adView.setNativeAd(ad)
            base.visibility = View.VISIBLE
        }

        init {
            if (Build.VERSION.SDK_INT > 21) {
                // clip the media view to rounded corners
                iv.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // The radius is 8 pixels, and the outline is recomputed from the view's
                        // current size each time it is requested.
                        outline.setRoundRect(0, 0, view.width, view.height, 8f)
                    }
                }
                iv.clipToOutline = true
            }
        }
    }

    /**
     * Same binding as AdLargeVH, but for the slot at position 21, taking its ad from
     * getLargeNativeBanner2.
     */
    inner class AdLargeVH2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adView = itemView.findViewById<NativeAdView>(R.id.ad_view)
        private val base = itemView.findViewById<ConstraintLayout>(R.id.cl_slider)
        private val iv = itemView.findViewById<MediaView>(R.id.img)
        private val actionButton = itemView.findViewById<Button>(R.id.action)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
        private val tvAdvertiser = itemView.findViewById<TextView>(R.id.tv_advertiser)

        fun bind() {
            val ad = presenter.getLargeNativeBanner2()
            if (ad == null) {
                base.visibility = View.GONE
                return
            }
            tvTitle.textSize = fontSize
            tvDescription.textSize = fontSize - 2
            tvAdvertiser.textSize = fontSize - 2
            tvTitle.text = ad.headline
            tvDescription.text = ad.body
            tvAdvertiser.text = ad.advertiser
            actionButton.text = ad.callToAction
            iv.setImageScaleType(ImageView.ScaleType.FIT_XY)
            adView.mediaView = iv
            adView.headlineView = tvTitle
            adView.callToActionView = actionButton
            adView.advertiserView = tvAdvertiser
            adView.setNativeAd(ad)
            base.visibility = View.VISIBLE
        }

        init {
            if (Build.VERSION.SDK_INT > 21) {
                // clip the media view to rounded corners
                iv.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, 8f)
                    }
                }
                iv.clipToOutline = true
            }
        }
    }

    /**
     * Same binding for the slot at position 11, using the normal-size layout and
     * getNormalNativeBanner.
     */
    inner class AdNormalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adView = itemView.findViewById<NativeAdView>(R.id.ad_view)
        private val base = itemView.findViewById<ConstraintLayout>(R.id.cl_slider)
        private val iv = itemView.findViewById<MediaView>(R.id.img)
        private val actionButton = itemView.findViewById<Button>(R.id.action)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
        private val tvAdvertiser = itemView.findViewById<TextView>(R.id.tv_advertiser)

        fun bind() {
            val ad = presenter.getNormalNativeBanner()
            if (ad == null) {
                base.visibility = View.GONE
                return
            }
            tvTitle.textSize = fontSize
            tvDescription.textSize = fontSize - 2
            tvAdvertiser.textSize = fontSize - 2
            tvTitle.text = ad.headline
            tvDescription.text = ad.body
            tvAdvertiser.text = ad.advertiser
            actionButton.text = ad.callToAction
            iv.setImageScaleType(ImageView.ScaleType.FIT_XY)
            adView.mediaView = iv
            adView.headlineView = tvTitle
            adView.callToActionView = actionButton
            adView.advertiserView = tvAdvertiser
            adView.setNativeAd(ad)
            base.visibility = View.VISIBLE
        }

        init {
            if (Build.VERSION.SDK_INT > 21) {
                // clip the media view to rounded corners
                iv.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, 8f)
                    }
                }
                iv.clipToOutline = true
            }
        }
    }

    private var isCentralBannerEnable: Boolean = Options.centralBannerVisibility

    /**
     * Shows the view when true and removes it from layout with GONE when false.
     */
    private fun View.setVisibilityByBoolean(bool: Boolean) {
        visibility = if (bool) View.VISIBLE else View.GONE
    }
}
