/*
 * Shows one news item in a WebView and acts as the DetailView that DetailPresenter drives, with
 * most callbacks wrapped in runOnUiThread so the presenter may call them from any thread. onCreate
 * builds the presenter, sets up the WebView and watches touches on the scroll view: a mostly
 * horizontal swipe slides in the loading cover and asks for the next or previous item, while a
 * vertical drag hides or shows the toolbar. setupWebView rewrites the body with editBody so that
 * images and a video link call the JavaScript bridge. It keeps the result in editedNewsBody so
 * font-size and background changes can reload it without the presenter. The reading-settings
 * dialogs are built once, kept in fields and lead back to the main settings dialog. showFullAd
 * starts loading a native ad that is shown only when it has loaded and the star row has scrolled
 * into view, in whichever order those happen.
 */
package com.pridevia.sportnews.ui.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.WebAppInterface
import com.pridevia.sportnews.adapter.RelatedListAdapter
import com.pridevia.sportnews.adapter.comment.CommentsAdapter
import com.pridevia.sportnews.data.model.comments.CommentsModel
import com.pridevia.sportnews.data.model.news.NewsBodyModel
import com.pridevia.sportnews.databinding.DialogAccessNotificationBinding
import com.pridevia.sportnews.ui.base.BaseActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import kotlinx.android.synthetic.main.activity_detail.*
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import kotlin.math.abs

/**
 * The presenter calls the DetailView overrides; the private helpers here only change views,
 * Options and the cached dialogs.
 */
class DetailActivity : BaseActivity(), DetailView {

    /**
     * Holds the image URLs found in the current body, in order. The index written into
     * showImage(i) in the HTML is a position in this list. The same list object is passed to
     * WebAppInterface, so it is cleared and refilled in place rather than replaced.
     */
    private val imageList: ArrayList<String> = ArrayList()
    private lateinit var presenter: DetailPresenter
    /**
     * Starts as true so the first ACTION_MOVE of a gesture records the start point; ACTION_UP sets
     * it back so the next gesture records a fresh start.
     */
    private var resumeSwipe = true
    /**
     * These stay null until a move has been seen, and the ACTION_UP branch ignores the gesture
     * while any of them is null.
     */
    private var swipeStartX: Float? = null
    private var swipeEndX: Float? = null
    private var swipeStartY: Float? = null
    private var swipeEndY: Float? = null
    /**
     * Duration in milliseconds of the toolbar slide used by both the drag handler and
     * setupWebView.
     */
    private val animationDurationShort: Long = 170
    /**
     * Matches an http or https URL made of slashes, dots, word characters and hyphens that ends in
     * .mp4; its first match in a body is the video that the player image opens.
     */
    private val videoPattern = Regex("(http(s?):)([/.\\w-])*\\.mp4")
    /**
     * This dialog and the three below are created on first use, then kept and shown again, so
     * their listeners are attached only once.
     */
    private var settingDialog: Dialog? = null
    private var changeBackColorDialog: Dialog? = null
    private var changeFontSizeDialog: Dialog? = null
    private var changeFontDialog: Dialog? = null
    /**
     * The last body rewritten by editBody, reloaded as is when the font size or light background
     * changes; it stays null until a body with text has been set up.
     */
    private var editedNewsBody: NewsBodyModel? = null
    /**
     * The text-selection action mode that is open, tracked by onActionModeStarted/Finished so that
     * onPause can close it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Dialog for a new top-level comment; dialogs for replies belong to CommentsAdapter instead.
     */
    private var dialogComment: Dialog? = null
    /**
     * Built on the first showSnackBar call and reused afterwards.
     */
    private var favSnackbar: Snackbar? = null

    /**
     * The ad loaded by getNativeAd; it stays null until the load callback runs.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Set once the star row has scrolled into view. The load callback and the scroll listener each
     * check this flag together with isNativeAdShowed, so whichever event comes second shows the
     * ad.
     */
    private var isNativeAdReached = false
    /**
     * Prevents the ad from being bound to the view a second time.
     */
    private var isNativeAdShowed = false
    /**
     * Reused buffer for getLocationOnScreen: index 0 is x and index 1 is y in screen pixels.
     */
    private val starLocation = IntArray(2)
    /**
     * Height of the star row, read again on each scroll check because it is still 0 when onCreate
     * runs, before the first layout pass.
     */
    private var starHeight = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflation throws, the screen shows a toast and closes instead of crashing; the return
        // is needed because everything below uses views from this layout.
        try {
            setContentView(R.layout.activity_detail)
        } catch (e: Exception) {
            toast("در حال حاضر امکان باز کردن مطلب وجود ندارد")
            finish()
            return
        }

        ivBanner = iv_banner

        // The presenter must exist before any listener below can fire; it receives the launching
        // intent to start loading the item.
        presenter = DetailPresenterImp(this, this, DetailModelImp())
        presenter.onCreate(intent)

        val viewConfiguration = ViewConfiguration.get(this)
        // Smallest distance in pixels that the platform treats as a drag; shorter horizontal moves
        // do not count as a swipe.
        val slop = viewConfiguration.scaledTouchSlop

        iiv_toolbar_back.setOnClickListener {
            this@DetailActivity.finish()
        }

        iiv_toolbar_setting.setOnClickListener {
            App.countEvent("news_setting_from_top")
            showSettingDialog()
        }

        iiv_toolbar_star.setOnClickListener {
            presenter.onStarClicked()
        }
        tv_detail_star.setOnClickListener {
            presenter.onStarClicked()
        }

        // JavaScript must be on because the rewritten body calls showImage and showVideo on the
        // "Android" interface added in setupWebView.
        webView.webChromeClient = WebChromeClient()
        webView.settings.useWideViewPort = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.allowFileAccess = false
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        @Suppress("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        // Cached resources are used whenever present, even if expired, and the network is used
        // only for those that are missing.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // setRenderPriority is deprecated from API 18, so it is applied only on older devices.
        if (Build.VERSION.SDK_INT < 18) {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        // Turning nested scrolling off lets the WebView scroll as part of ns_detail, which is
        // where the touch listener below sees the gesture.
        ViewCompat.setNestedScrollingEnabled(webView, false)

        // The listener always returns false, so the scroll view still scrolls normally and the
        // listener only observes. Gestures made while the loading cover is shown are ignored, so a
        // second swipe cannot start before the first one has finished.
        ns_detail.setOnTouchListener { _, event ->
            if (cl_loading.visibility == View.VISIBLE)
                return@setOnTouchListener false
            try {
                // The start point comes from the first ACTION_MOVE rather than ACTION_DOWN,
                // because resumeSwipe lets only that first move be recorded.
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        if (resumeSwipe) {
                            swipeStartX = event.x
                            swipeStartY = event.y
                            resumeSwipe = false
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        resumeSwipe = true
                        swipeEndX = event.x
                        swipeEndY = event.y
                        val startX = swipeStartX
                        val startY = swipeStartY
                        val endX = swipeEndX
                        val endY = swipeEndY
                        if (endX == null || startX == null || endY == null || startY == null)
                            return@setOnTouchListener false

                        // Example: start (500,300) and end (200,350) give dx=300 and dy=50; 300 >
                        // 65 counts as horizontal. dx=100 and dy=90 give 100 > 117, which is
                        // false, so the vertical branch moves the toolbar instead.
                        val dx = abs(startX - endX)
                        val dy = abs(startY - endY)
                        if (dx > dy * 1.3f) {
                            // A horizontal move shorter than the touch slop is treated as a tap
                            // and does nothing.
                            if (abs(startX - endX) < slop)
                                return@setOnTouchListener false
                            else {
                                // Swiping between items works only when the intent has no "ID"
                                // extra; with that extra, a horizontal gesture leaves the screen
                                // as it is.
                                if (!intent.extras!!.containsKey("ID")) {
                                    // When the finger moves left (start x greater than end x), the
                                    // next item is loaded; the presenter's isReady checks can
                                    // refuse the swipe.
                                    if (startX > endX) {//// next
                                        if (presenter.isReadyForGetNextNews())
                                            swipe(true)
                                    } else {//// previous
                                        if (presenter.isReadyForGetPreviousNews())
                                            swipe(false)
                                    }
                                    return@setOnTouchListener false
                                }
                            }
                        } else {
                            // When the finger moves up, the toolbar slides up by its own height
                            // and leaves the screen; any downward drag brings it back to 0. Even a
                            // very small vertical drag triggers this.
                            val value =
                                if (startY > endY) -1 * toolbar_detail.height.toFloat() else 0F
                            toolbar_detail.animate().translationY(value)
                                .setDuration(animationDurationShort)
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Any failure is printed and swallowed so that a touch event can never crash the
                // screen.
                e.printStackTrace()
            }
            return@setOnTouchListener false
        }

        tv_detail_send_comment.setOnClickListener {
            App.countEvent("news_send_comment_clicked")
            // When the dialog is shown again, only the message is cleared; the name field keeps
            // what was typed before.
            if (dialogComment != null) {
                dialogComment!!.findViewById<EditText>(R.id.et_comment_dialog_msg).setText("")
                dialogComment!!.show()
            } else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_send_comment)
                dialogComment = dialog

                val name = dialog.findViewById<EditText>(R.id.et_comment_dialog_name)
                val saveName = dialog.findViewById<CheckBox>(R.id.cb_comment_dialog_save)
                // The name field is prefilled with the name saved in Options.
                name.append(Options.userName)
                dialogComment!!.findViewById<TextView>(R.id.tv_comment_dialog_save)
                    .setOnClickListener {
                        // Tapping the label next to the checkbox toggles the checkbox too.
                        saveName.toggle()
                    }
                dialogComment!!.findViewById<TextView>(R.id.tv_comment_dialog_cancel)
                    .setOnClickListener {
                        dialogComment!!.dismiss()
                    }
                dialogComment!!.findViewById<TextView>(R.id.tv_comment_dialog_send)
                    .setOnClickListener {
                        val insertName = name.text.toString()
                        val body =
                            dialogComment!!.findViewById<EditText>(R.id.et_comment_dialog_msg).text.toString()
                        // An empty message only shows a toast; an empty name is still sent.
                        if (body.isEmpty()) {
                            toast("لطفا متن نظرتان را وارد کنید")
                        } else {
                            val loading =
                                dialogComment!!.findViewById<MaterialProgressBar>(R.id.anim_dialog_comment_loading)
                            // The spinner appears and Send is disabled to block double sending;
                            // sendCommentFailed or sendCommentSuccessful turns them back.
                            setVisible(loading)
                            dialogComment!!.findViewById<TextView>(R.id.tv_comment_dialog_send).isEnabled =
                                false
                            presenter.addComment(insertName, body, null, false)
                            // The name is saved right away if the box is checked and the name is
                            // not empty, whether or not the sending later succeeds.
                            if (saveName.isChecked && insertName.isNotEmpty()) {
                                Options.userName = insertName
                            }
                        }
                    }
                dialogComment!!.show()
            }
        }

        // This value is normally 0 here because layout has not run yet; the scroll listener in
        // showFullAd reads the height again.
        starHeight = tv_detail_star.height
    }

    /**
     * Removing both adapters hides the old item's related list and comments. The loading cover is
     * placed one cover width to the side the content moves toward (right for next, left for
     * previous) and fades and slides in over 300 ms. The presenter fetch starts only in
     * withEndAction, so the cover is in place before results arrive; setupWebView hides it again.
     */
    private fun swipe(isNext: Boolean) {
        rv_detail_related.adapter = null
        rv_detail_comments.adapter = null
        cl_loading.visibility = View.VISIBLE
        cl_loading.alpha = 0F
        cl_loading.x = (if (isNext) 1 else -1) * cl_loading.width.toFloat()
        cl_loading.animate().translationX(0F).alpha(1F).setDuration(300)
            .withEndAction {
                if (isNext) {
                    presenter.getNextNews()
                } else {
                    presenter.getPreviousNews()
                }
            }
    }

    /**
     * Both bookmark icons switch to the filled shape: accent color at 30dp in the content and
     * white at 20dp in the toolbar.
     */
    override fun onStared() {
        runOnUiThread {
            iiv_detail_star.setIcon(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_bookmark)
                    .color(ContextCompat.getColor(this, R.color.colorAccent)).sizeDp(30)
            )
            iiv_toolbar_star.setIcon(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_bookmark)
                    .color(ContextCompat.getColor(this, R.color.white)).sizeDp(20)
            )
        }
    }

    /**
     * The same two icons as in onStared, using the outline shape instead.
     */
    override fun onUnStared() {
        runOnUiThread {
            iiv_detail_star.setIcon(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_bookmark_border)
                    .color(ContextCompat.getColor(this, R.color.colorAccent)).sizeDp(30)
            )
            iiv_toolbar_star.setIcon(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_bookmark_border)
                    .color(ContextCompat.getColor(this, R.color.white)).sizeDp(20)
            )
        }
    }

    /**
     * Changes the given model in place and also stores it in editedNewsBody. Image-only bodies get
     * click handlers on their images. Bodies with an .mp4 link get their iframe or brace
     * placeholder replaced by a player image. It returns null when the body text is null.
     */
    private fun editBody(newsBodyModel: NewsBodyModel?): NewsBodyModel? {
        if (newsBodyModel!!.body == null)
            return null
        // The list is cleared before the video check, so it stays empty for a body that contains a
        // video link.
        imageList.clear()

        var mainVideoPattern =
            videoPattern.find(newsBodyModel.body!!)
        // Matches an http or https URL ending in .jpg or .png; the character class also allows '|'
        // characters.
        val imagePattern = Regex("(http(s?):)([/|.|\\w])*\\.(?:jpg|png)")
        val imagesList = imagePattern.findAll(newsBodyModel.body!!).toList()

        if (imagesList.isNotEmpty() && mainVideoPattern == null) {
            for (image in imagesList)
                imageList.add(image.value)
            for (i in 0 until imageList.size) {
                newsBodyModel.body =
                    newsBodyModel.body!!.replace(
                        "${imageList[i]}\"",
                        "${imageList[i]}\" onClick=\"showImage('$i')\" ",
                        false
                    )
            }
        }
        if (mainVideoPattern != null) {
            //Ex. {…sepe12}
            val existVideoPattern = Regex("(\\{.sepe)([\\w])*\\}")
            // Without DOTALL, `.*` is greedy within one line, so this match runs from the first
            // `<iframe` to the last `</iframe>` on that line.
            val existIframePattern = Regex("(<iframe).*<\\/iframe>")
            // An iframe is chosen over the brace placeholder when both are present.
            val existVideoResult =
                existIframePattern.find(newsBodyModel.body!!)
                    ?: existVideoPattern.find(newsBodyModel.body!!)

            val existVideo = existVideoResult?.value ?: ""
            // A video link with nothing to replace leaves the body unchanged, including its
            // images, which get no click handlers.
            if (existVideo.isEmpty()) {// No video is embedded in body
                editedNewsBody = newsBodyModel
                return newsBodyModel
            } else {
                // A 600x431 local drawable acts as a play button, and tapping it passes the first
                // .mp4 URL to showVideo.
                val replace =
                    "<img src=\"file:///android_res/drawable/player_test.png\" onClick=\"showVideo('${mainVideoPattern.value}')\" " +
                            "width=\"600\" " +
                            "height=\"431\"/>"
                // Every occurrence of the matched text is replaced with the player image.
                newsBodyModel.body = newsBodyModel.body!!.replace(existVideo, replace, false)
            }
        }
        editedNewsBody = newsBodyModel
        return newsBodyModel
    }

    /**
     * Shows the toolbar again and scrolls to the top, then loads the rewritten body as inline HTML
     * with no base URL. The share buttons are bound again on each call, so they share the title
     * and record_id of the item shown now. Hiding the loading cover at the end finishes a swipe
     * started by swipe().
     */
    override fun setupWebView(newsBodyModel: NewsBodyModel) {
        runOnUiThread {
            toolbar_detail.animate().translationY(0F).setDuration(animationDurationShort)
            ns_detail.scrollTo(0, 0)
            webView.loadDataWithBaseURL(
                null,
                Options.getBody(editBody(newsBodyModel)),
                "text/html",
                "UTF-8",
                null
            )
            // Gives the JavaScript bridge the same imageList that editBody just filled, so the
            // showImage indexes point into it.
            webView.addJavascriptInterface(WebAppInterface(this, imageList), "Android")

            iiv_toolbar_share.setOnClickListener {
                App.countEvent("news_share_from_detail_top")
                // Failures to start the chooser are ignored, so a failed share does nothing.
                try {
                    startActivity(
                        Intent.createChooser(
                            Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "اخبار ورزشی : \n${newsBodyModel.title}\n\nhttp://www.newsportal.example/fa/news/${newsBodyModel.record_id}"
                                )
                            , "اشتراک مطلب"
                        )
                    )
                } catch (e: Exception) {

                }
            }
            tv_detail_share.setOnClickListener {
                App.countEvent("news_share_from_detail_bottom")
                try {
                    startActivity(
                        Intent.createChooser(
                            Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "اخبار ورزشی : \n${newsBodyModel.title}\n\nhttp://www.newsportal.example/fa/news/${newsBodyModel.record_id}"
                                )
                            , "اشتراک مطلب"
                        )
                    )
                } catch (e: Exception) {

                }
            }

            // Hiding the cover here ends the loading state that the touch listener checks.
            setGone(cl_loading)
        }
    }

    override fun setupRelatedList(relatedListAdapter: RelatedListAdapter) {
        runOnUiThread {
            // With nested scrolling off, the list lays out at full height inside ns_detail instead
            // of scrolling by itself.
            rv_detail_related.isNestedScrollingEnabled = false
            rv_detail_related.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rv_detail_related.adapter = relatedListAdapter
            setVisible(rv_detail_related)

            // Scrolls to the top again, because filling the list can move the scroll position
            // after setupWebView reset it.
            ns_detail.scrollTo(0, 0)
            setVisible(tv_detail_related)
            setGone(anim_loading_related)
            setGone(iiv_detail_reload_related)
        }
    }

    /**
     * Shows a reload button; tapping it brings back the spinner and asks the presenter to fetch
     * the related list again.
     */
    override fun onRelatedListFailed() {
        runOnUiThread {
            setGone(anim_loading_related)
            setVisible(iiv_detail_reload_related)

            iiv_detail_reload_related.setOnClickListener {
                setGone(iiv_detail_reload_related)
                setVisible(anim_loading_related)
                presenter.getRelatedList()
            }
        }
    }

    /**
     * With no related items, the section header is hidden together with the spinner and the reload
     * button.
     */
    override fun relatedListIsEmpty() {
        runOnUiThread {
            setGone(anim_loading_related)
            setGone(tv_detail_related)
            setGone(iiv_detail_reload_related)
        }
    }

    /**
     * Like the related list, this list is laid out at full height inside ns_detail; the spinner is
     * hidden once the adapter is attached.
     */
    override fun setupCommentList(adapter: CommentsAdapter) {
        runOnUiThread {
            rv_detail_comments.isNestedScrollingEnabled = false
            rv_detail_comments.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rv_detail_comments.adapter = adapter

            setGone(anim_loading_comments)
        }
    }

    /**
     * Adds one page to the adapter; a page of fewer than 10 items marks the end. For example, 7
     * items set isEnded to true. The call is skipped when there is no adapter, such as after
     * swipe() removed it.
     */
    override fun updateCommentList(commentList: ArrayList<CommentsModel>) {
        runOnUiThread {
            if (rv_detail_comments?.adapter != null) {
                (rv_detail_comments.adapter as CommentsAdapter).apply {
                    list.addAll(commentList)
                    isEnded = commentList.size < 10
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Without an adapter, the first page was empty and only the spinner is hidden; with one, the
     * list is marked as finished.
     */
    override fun commentsIsEmpty() {
        runOnUiThread {
            if (rv_detail_comments?.adapter == null) {
                setGone(anim_loading_comments)
            } else {
                (rv_detail_comments.adapter as CommentsAdapter).apply {
                    isEnded = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Without an adapter, the first page failed: a reload button is shown that asks for page 0
     * again. With one, a later page failed and the adapter is told through getCommentsFail.
     */
    override fun onGetCommentsFailed() {
        runOnUiThread {
            if (rv_detail_comments?.adapter == null) {
                setGone(anim_loading_comments)
                setVisible(iiv_detail_reload_comments)
                iiv_detail_reload_comments.setOnClickListener {
                    setGone(iiv_detail_reload_comments)
                    setVisible(anim_loading_comments)
                    presenter.getComments(0)
                }
            } else {
                (rv_detail_comments.adapter as CommentsAdapter).apply {
                    getCommentsFail = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Turns Send back on and hides the spinner but leaves the dialog open, so the typed text is
     * kept for another try.
     */
    override fun sendCommentFailed() {
        App.countEvent("news_send_comment_failed")
        runOnUiThread {
            if (dialogComment != null) {
                val send = dialogComment!!.findViewById<TextView>(R.id.tv_comment_dialog_send)
                send.isEnabled = true
                val loading =
                    dialogComment!!.findViewById<MaterialProgressBar>(R.id.anim_dialog_comment_loading)
                setGone(loading)
            }
            toast("امکان ارتباط با سرور وجود ندارد.")
        }
    }

    /**
     * A reply's dialog belongs to CommentsAdapter and a new comment's dialog belongs to this
     * activity. The matching dialog is reset the same way sendCommentFailed does it, and then
     * closed.
     */
    override fun sendCommentSuccessful(isReply: Boolean) {
        runOnUiThread {
            if (isReply) {
                if (rv_detail_comments.adapter != null) {
                    val dialogComment =
                        (rv_detail_comments.adapter as CommentsAdapter).dialogComment
                    dialogComment?.apply {
                        findViewById<TextView>(R.id.tv_comment_dialog_send).isEnabled = true
                        findViewById<MaterialProgressBar>(R.id.anim_dialog_comment_loading).visibility =
                            View.GONE
                        dismiss()
                    }
                }
            } else {
                dialogComment?.apply {
                    findViewById<TextView>(R.id.tv_comment_dialog_send).isEnabled = true
                    findViewById<MaterialProgressBar>(R.id.anim_dialog_comment_loading).visibility =
                        View.GONE
                    dismiss()
                }
            }

            App.countEvent("news_send_comment_success")
            toast("نظر شما با موفقیت ارسال شد و پس از تایید مدیریت نمایش داده خواهد شد.")
        }
    }

    /**
     * Retrying calls presenter.onCreate again with the same intent, so the whole item load starts
     * over.
     */
    override fun onFailure() {
        runOnUiThread {
            setVisible(iiv_loading_refresh)
            iiv_loading_refresh.setOnClickListener {
                setGone(iiv_loading_refresh)
                presenter.onCreate(intent)
            }
        }
    }

    /**
     * The settings dialog sits at the bottom at full width with a clear background. Each option
     * closes it before opening its own dialog, and those dialogs' back buttons show it again.
     */
    private fun showSettingDialog() {
        runOnUiThread {
            if (settingDialog != null)
                settingDialog!!.show()
            else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_setting)
                dialog.window?.apply {
                    setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    attributes.apply {
                        gravity = Gravity.BOTTOM
                        // This clears only the dim bit and keeps the other window flags, so the
                        // article behind stays undimmed while settings are open.
                        flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                    }
                }
                settingDialog = dialog

                settingDialog!!.findViewById<TextView>(R.id.tv_setting_fontSize)
                    .setOnClickListener {
                        settingDialog!!.dismiss()
                        showChangeFontSizeDialog()
                    }
                settingDialog!!.findViewById<TextView>(R.id.tv_setting_backColor)
                    .setOnClickListener {
                        settingDialog!!.dismiss()
                        showChangeBackColorDialog()
                    }
                settingDialog!!.findViewById<TextView>(R.id.tv_setting_font)
                    .setOnClickListener {
                        settingDialog!!.dismiss()
                        showChangeFontDialog()
                    }
                // Reset sets Options back to defaults and marks the recreate before recreate()
                // rebuilds the screen with the default look.
                settingDialog!!.findViewById<TextView>(R.id.tv_setting_reset).setOnClickListener {
                    Options.resetSetting()
                    Options.setRecreated()
                    settingDialog!!.dismiss()
                    recreate()
                }
                settingDialog!!.show()
            }
        }
    }

    /**
     * Built the same way as the settings dialog. The plus and minus buttons change
     * Options.fontSize and apply it at once through changeFontSize, without recreating the screen.
     */
    private fun showChangeFontSizeDialog() {
        runOnUiThread {
            if (changeFontSizeDialog != null)
                changeFontSizeDialog!!.show()
            else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_change_fontsize)
                dialog.window?.apply {
                    setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    attributes.apply {
                        gravity = Gravity.BOTTOM
                        flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                    }
                }
                changeFontSizeDialog = dialog

                changeFontSizeDialog!!.findViewById<TextView>(R.id.tv_setting_back)
                    .setOnClickListener {
                        changeFontSizeDialog!!.dismiss()
                        settingDialog?.show()
                    }

                changeFontSizeDialog!!.findViewById<IconicsImageView>(R.id.iiv_setting_increaseFontSize)
                    .setOnClickListener {
                        // The plus button does nothing at exactly 22 and the minus button does
                        // nothing at exactly 8.
                        if (Options.fontSize == 22F)
                            return@setOnClickListener

                        Options.increaseFontSize()
                        changeFontSize()
                    }
                changeFontSizeDialog!!.findViewById<IconicsImageView>(R.id.iiv_setting_decreaseFontSize)
                    .setOnClickListener {
                        if (Options.fontSize == 8F)
                            return@setOnClickListener

                        Options.decreaseFontSize()
                        changeFontSize()
                    }
                changeFontSizeDialog!!.show()
            }
        }
    }

    /**
     * Switches between two fonts; a fontName starting with "iransans" counts as the first one.
     * Choosing the font already in use does nothing, and any change is saved and then applied by
     * recreating the activity.
     */
    private fun showChangeFontDialog() {
        runOnUiThread {
            if (changeFontDialog != null)
                changeFontDialog!!.show()
            else {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_change_font)
                dialog.window?.apply {
                    setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    attributes.apply {
                        gravity = Gravity.BOTTOM
                        flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                    }
                }
                changeFontDialog = dialog

                changeFontDialog!!.findViewById<TextView>(R.id.tv_setFont_back)
                    .setOnClickListener {
                        changeFontDialog!!.dismiss()
                        settingDialog!!.show()
                    }

                changeFontDialog!!.findViewById<TextView>(R.id.tv_setting_iransans)
                    .setOnClickListener {
                        if (Options.fontName.startsWith("iransans"))
                            return@setOnClickListener

                        App.countEvent("news_setting_font_sans")
                        Options.setIransans()
                        Options.setRecreated()
                        changeFontDialog!!.dismiss()
                        recreate()
                    }
                changeFontDialog!!.findViewById<TextView>(R.id.tv_setting_iranyekan)
                    .setOnClickListener {
                        if (!Options.fontName.startsWith("iransans"))
                            return@setOnClickListener

                        App.countEvent("news_setting_font_yekan")
                        Options.setIranyekan()
                        Options.setRecreated()
                        changeFontDialog!!.dismiss()
                        recreate()
                    }
                changeFontDialog!!.show()
            }
        }
    }

    /**
     * Black means night mode, so choosing it sets the mode, turns off autoTheme, saves the color
     * and recreates. The light colors go through setLightBackgroundColor, which recreates only
     * when leaving night mode.
     */
    private fun showChangeBackColorDialog() {
        if (changeBackColorDialog != null)
            changeBackColorDialog!!.show()
        else {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_change_background)
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                attributes.apply {
                    gravity = Gravity.BOTTOM
                    flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                }
            }
            changeBackColorDialog = dialog

            changeBackColorDialog!!.findViewById<TextView>(R.id.tv_setBackground_back)
                .setOnClickListener {
                    changeBackColorDialog!!.dismiss()
                    settingDialog!!.show()
                }

            changeBackColorDialog!!.findViewById<View>(R.id.ic_background_black)
                .setOnClickListener {
                    // Choosing black while already in night mode does nothing.
                    if (!Options.isDayMode)
                        return@setOnClickListener

                    App.countEvent("news_setting_background_black")
                    changeBackColorDialog!!.apply {
                        // Only one swatch is marked selected at a time; the same four-way update
                        // is repeated in each handler.
                        findViewById<View>(R.id.ic_background_black).isSelected = true
                        findViewById<View>(R.id.ic_background_gray).isSelected = false
                        findViewById<View>(R.id.ic_background_yellow).isSelected = false
                        findViewById<View>(R.id.ic_background_white).isSelected = false
                    }
                    Options.isDayMode = false
                    Options.autoTheme = false
                    Options.backgroundColor = "#303030"

                    Options.setRecreated()

                    changeBackColorDialog!!.dismiss()
                    recreate()
                }
            changeBackColorDialog!!.findViewById<View>(R.id.ic_background_gray)
                .setOnClickListener {
                    App.countEvent("news_setting_background_gray")
                    changeBackColorDialog!!.apply {
                        findViewById<View>(R.id.ic_background_black).isSelected = false
                        findViewById<View>(R.id.ic_background_gray).isSelected = true
                        findViewById<View>(R.id.ic_background_yellow).isSelected = false
                        findViewById<View>(R.id.ic_background_white).isSelected = false
                    }
                    setLightBackgroundColor("#dadada")
                }
            changeBackColorDialog!!.findViewById<View>(R.id.ic_background_yellow)
                .setOnClickListener {
                    App.countEvent("news_setting_background_yellow")
                    changeBackColorDialog!!.apply {
                        findViewById<View>(R.id.ic_background_black).isSelected = false
                        findViewById<View>(R.id.ic_background_gray).isSelected = false
                        findViewById<View>(R.id.ic_background_yellow).isSelected = true
                        findViewById<View>(R.id.ic_background_white).isSelected = false
                    }
                    setLightBackgroundColor("#FFE0B2")
                }
            changeBackColorDialog!!.findViewById<View>(R.id.ic_background_white)
                .setOnClickListener {
                    App.countEvent("news_setting_background_white")
                    changeBackColorDialog!!.apply {
                        findViewById<View>(R.id.ic_background_black).isSelected = false
                        findViewById<View>(R.id.ic_background_gray).isSelected = false
                        findViewById<View>(R.id.ic_background_yellow).isSelected = false
                        findViewById<View>(R.id.ic_background_white).isSelected = true
                    }
                    setLightBackgroundColor("#fff")
                }
            changeBackColorDialog!!.show()
        }
    }

    /**
     * In day mode, the new color is saved and only the WebView is reloaded from editedNewsBody,
     * which keeps the screen as it is. In night mode, the switch to day mode needs a new theme, so
     * the color is saved and the activity is recreated.
     */
    private fun setLightBackgroundColor(colorCode: String) {
        if (Options.isDayMode) {
            Options.backgroundColor = colorCode

            if (editedNewsBody != null) {
                webView.loadDataWithBaseURL(
                    null,
                    Options.getBody(editedNewsBody!!),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        } else {
            Options.autoTheme = false
            Options.isDayMode = true
            Options.backgroundColor = colorCode
            Options.setRecreated()
            if (changeBackColorDialog != null)
                changeBackColorDialog!!.dismiss()
            recreate()
        }
    }

    /**
     * Reloads the body from editedNewsBody with the new Options.fontSize and passes the size to
     * both adapters. All of it is skipped while no body has been set up, so the adapters keep
     * their old size in that case.
     */
    private fun changeFontSize() {
        App.countEvent("news_setting_font_size")
        if (editedNewsBody != null) {
            webView.loadDataWithBaseURL(
                null,
                Options.getBody(editedNewsBody!!),
                "text/html",
                "UTF-8",
                null
            )

            if (rv_detail_related.adapter != null) {
                (rv_detail_related.adapter as RelatedListAdapter).apply {
                    fontSize = Options.fontSize
                    notifyDataSetChanged()
                }
            }

            if (rv_detail_comments.adapter != null) {
                (rv_detail_comments.adapter as CommentsAdapter).apply {
                    fontSize = Options.fontSize
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The snackbar is built only once. The standard text is hidden and the custom layout is
     * inserted at index 0 with its button removed, so only the custom content shows.
     */
    override fun showSnackBar() {
        if (favSnackbar != null) {
            favSnackbar!!.show()
            return
        }
        favSnackbar = Snackbar.make(findViewById(R.id.cl_detail_layout), "", Snackbar.LENGTH_LONG)
        val snackBarView = favSnackbar!!.view as Snackbar.SnackbarLayout
        val textView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.visibility = View.INVISIBLE
        val snackView = LayoutInflater.from(this).inflate(R.layout.snackbar, null)
        val button = snackView.findViewById<View>(R.id.button) as TextView
        button.visibility = View.GONE
        snackBarView.setPadding(0, 0, 0, 0)
        snackBarView.addView(snackView, 0)
        favSnackbar!!.show()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        // Closes any open text-selection menu so that it does not stay over the screen after
        // returning.
        actionMode?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the loaded native ad; any failure while destroying it is ignored.
            nativeAd?.destroy()
        } catch (e: Exception) {

        }
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)
        actionMode = mode
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        actionMode = null
    }

    //Native Ad
    private fun getNativeAd() {
        // Does nothing unless the large-news ad config exists and is active.
        if (Options.adConfigLargeNews?.active != true)
            return

        val activity = this
        // The loader is built and started on a new thread. The callback stores the ad and shows it
        // only if the star row has already been reached; otherwise the scroll listener shows it
        // later.
        Thread {
            AdLoader.Builder(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd { ad ->
                    this.nativeAd = ad
                    if (isNativeAdReached && !isNativeAdShowed)
                        showNativeAd()
                }
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                        .build()
                )
                .build().loadAd(AdRequest.Builder().build())
        }.start()
    }

    /**
     * Does nothing if the activity is closing. Both callers check that nativeAd is not null before
     * calling, which the non-null assertions below depend on.
     */
    private fun showNativeAd() {
        if (isFinishing || isDestroyed)
            return

        // On API 22 and above, the ad image is clipped to rounded corners with a radius of 8dp;
        // for example, density 3 gives 24px.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Rounded corners for the ad image
            adivery_image.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        8 * view.resources.displayMetrics.density
                    )
                }
            }
            adivery_image.clipToOutline = true
        }

        // The headline uses the reading font size and the other texts are 2 smaller; for example,
        // 16 gives 14.
        adivery_headline.setTextSize(Options.fontSize)
        adivery_description.setTextSize(Options.fontSize - 2F)
        adivery_advertiser.setTextSize(Options.fontSize - 2F)

        nativeAd!!.apply {
            adivery_headline.text = headline
            adivery_description.text = body
            adivery_advertiser.text = advertiser
            adivery_call_to_action.text = callToAction
        }

        adivery_image.setImageScaleType(ImageView.ScaleType.FIT_XY)

        // The asset views are registered with the ad view before setNativeAd, so the ad is
        // attached to views that are already set up.
        adView.apply {
            mediaView = adivery_image
            headlineView = adivery_headline
            callToActionView = adivery_call_to_action
            advertiserView = adivery_advertiser
            setNativeAd(this@DetailActivity.nativeAd!!)
            visibility = View.VISIBLE
        }
        isNativeAdShowed = true
    }

    /**
     * The dialog is shown only when notifications are turned off for the app.
     */
    override fun showNotificationDialog() {
        runOnUiThread {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled())
                showAccessNotificationDialog()
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside or pressing back; only Close or the action
     * button dismisses it.
     */
    private fun showAccessNotificationDialog() {
        val dialog = Dialog(this)
        val binding = DialogAccessNotificationBinding.inflate(LayoutInflater.from(this))
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // On API 33 and above, a missing POST_NOTIFICATIONS permission is requested at runtime
        // with request code 300. If it is already granted but notifications are still off, the
        // app's system settings page opens instead. Below API 33 that page always opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.textView45.text =
                "برای دریافت اخبار مهم و فوری از طریق نوتیفیکیشن، لازم است اجازه نمایش نوتیفیکیشن را بدهید."
            binding.textView41.setOnClickListener {
                if (ContextCompat.checkSelfPermission(
                        dialog.context,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        300
                    )
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        val uri = Uri.fromParts("package", packageName, null)
                        data = uri
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }
                    startActivity(intent)
                }
                // The dialog closes right after the permission request or the settings launch
                // starts, whatever the outcome.
                dialog.dismiss()
            }
        } else {
            binding.textView45.text =
                "برای دریافت اخبار مهم و فوری از طریق نوتیفیکیشن، لازم است دریافت نوتیفیکیشن را فعال نمایید."
            binding.textView41.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    val uri = Uri.fromParts("package", packageName, null)
                    data = uri
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
                startActivity(intent)
                dialog.dismiss()
            }
        }
        binding.tvClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the interstitial if App allows it, then starts loading the native ad. It also installs
     * a scroll listener that marks the ad position reached once the star row is fully on screen.
     */
    override fun showFullAd() {
        if (isFinishing || isDestroyed)
            return

        if (App.showFullAdAccess())
            runOnUiThread {
                App.interstitialAd?.show(this)
            }

        //Large NativeAd
        getNativeAd()
        // The scroll listener is added only on API 23 and above; on older devices
        // isNativeAdReached is never set and the native ad is never shown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            ns_detail.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                if (isNativeAdReached)
                    return@OnScrollChangeListener
                tv_detail_star.getLocationOnScreen(starLocation)
                starHeight = tv_detail_star.height
                // The row counts as reached when its bottom edge is above the bottom of the
                // screen. Example: screenHeight 2000, top 1900 and height 120 give -20, so it is
                // not reached; after scrolling up 40px, the top at 1860 gives 20, so it is
                // reached.
                if (App.screenHeight - starLocation[1] - starHeight > 0) {
                    isNativeAdReached = true
                    if (nativeAd != null && !isNativeAdShowed)
                        showNativeAd()
                }
            })
        }
    }
}
