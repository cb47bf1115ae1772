/*
 * Drives a news detail screen. onCreate picks the record id from the intent and loads its body,
 * and a successful body load then loads the related list, which loads the first comments page.
 * Each load runs in a GlobalScope coroutine and reports its outcome through the view. When the
 * intent carries a list of ids, idPosition and recordId walk that list: isReadyForGetNextNews or
 * isReadyForGetPreviousNews must return true before getNextNews or getPreviousNews reloads.
 * Favourites, the seen list and a read counter are kept through Options and Paper.
 */
package com.pridevia.sportnews.ui.detail

import android.content.Context
import android.content.Intent
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.adapter.RelatedListAdapter
import com.pridevia.sportnews.adapter.comment.CommentsAdapter
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.FavModel
import com.pridevia.sportnews.data.model.news.NewsBodyModel
import io.paperdb.Paper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailPresenterImp(mContext: Context, val view: DetailView, val model: DetailModel) : DetailPresenter {

    /**
     * Moves forward only while at least one id follows the current one. With 5 ids, positions 0 to
     * 3 pass and become 1 to 4. Each move also restarts comments at page 1.
     */
    override fun isReadyForGetNextNews(): Boolean {
        if (idPosition <= idList.size - 2) {
            commentsPage = 1
            recordId = idList[++idPosition]

            // Landing on the last id with a page URL set fetches the next page of ids in the
            // background and appends them, so the list can grow before the next swipe. A
            // non-Success result leaves the list as it is.
            if (idPosition == idList.size - 1 && newsPageUrl.isNotEmpty()) {
                GlobalScope.launch {
                    // Runs before the fetch because it rewrites newsPageUrl, so each call asks for
                    // the page after the one requested last time.
                    createNextPageUrl()

                    when (val result = model.getNextNewsIds(newsPageUrl)) {
                        is WebServiceResult.Success -> {

                            result.data.forEach {

                                idList.add(it.record_id)
                            }
                        }
                        else -> {}
                    }
                }
            }

            return true
        }
        return false
    }

    /**
     * Position 0 returns false, so there is no wrap-around to the end of the list.
     */
    override fun isReadyForGetPreviousNews(): Boolean {
        if (idPosition > 0) {
            commentsPage = 1
            recordId = idList[--idPosition]
            return true
        }
        return false
    }

    /**
     * recordId has already been moved by isReadyForGetNextNews, so this only logs the event and
     * reloads the body.
     */
    override fun getNextNews() {
        App.countEvent("news_swipe_to_next")
        getNewsBody()
    }

    override fun getPreviousNews() {
        App.countEvent("news_swipe_to_previous")
        getNewsBody()
    }

    override fun getRelatedList() {
        getRelatedNewsList()
    }

    init {
        App.getResourcesComponent(mContext).inject(this)
    }

    /**
     * Every request URL appends this id with !!, so onCreate must set it before any load runs.
     */
    internal var recordId: String? = null
    /**
     * Assigned only when a body load succeeds; onStarClicked checks isInitialized for this reason.
     */
    private lateinit var newsBody: NewsBodyModel

    /**
     * Filled by the injection in init and handed to RelatedListAdapter.
     */
    @Inject
    @Singleton
    lateinit var resourceList: ArrayList<Int>

    /**
     * The related list is cut to this many entries after invalid ones are removed.
     */
    private val maxRelatedSize = 10
    private var idList: ArrayList<String> = arrayListOf()

    /**
     * A 1-based page number, reset to 1 on every navigation and by getComments(0).
     */
    internal var commentsPage = 1
    private var idPosition = 0

    private var newsPageUrl = ""

    private val baseUrl = "body/full/"
    private val baseUrlRelated = "news/related/"
    private val baseUrlComments = "comments/"

    override fun onCreate(intent: Intent?) {

        // Without extras, nothing is loaded and the view gets no callback.
        if (intent?.extras == null) return

        // The id is read from the intent only while none is set, so a repeated onCreate reloads
        // the current record and not the one first opened.
        if (recordId.isNullOrEmpty()) {
            // "IDS" enables browsing from POS, with an optional URL for more pages. With a single
            // "ID", idList stays empty, so both isReady checks return false.
            if (intent.extras!!.containsKey("IDS")) {
                idList =
                    intent.extras!!.getStringArrayList("IDS") as ArrayList<String>
                idPosition = intent.extras!!.getInt("POS")
                newsPageUrl = intent.extras!!.getString("URL") ?: ""

                recordId = idList[idPosition]
            } else
                recordId = intent.extras!!.getString("ID")
        }

        getNewsBody()
    }

    private fun getNewsBody() {
        GlobalScope.launch {
            when (val result = model.getNewsBody("$baseUrl${recordId!!}")) {
                is WebServiceResult.Success -> {

                    // A Success whose record_id is null is dropped with no view callback.
                    if (result.data.record_id != null) {

                        newsBody = result.data

                        App.countEvent("NEWS_SEEN")

                        view.setupWebView(result.data)

                        Options.putToSeenList(result.data.record_id)

                        if (Options.containsInFavs(result.data.record_id))
                            view.onStared()
                        else
                            view.onUnStared()

                        // The body load starts the related list, which in turn starts the first
                        // comments page.
                        getRelatedNewsList()

                    }
                }
                else -> {
                    view.onFailure()
                }
            }
        }
    }

    private fun getRelatedNewsList() {
        GlobalScope.launch {

            when (val result = model.getRelatedList("$baseUrlRelated${recordId!!}")) {

                is WebServiceResult.Success -> {

                    val response = result.data

                    // Any non-null response body triggers getComments(0), even an empty one; a
                    // null body is treated as a failure.
                    if (response.body() != null) {

                        getComments(0)

                        if (response.body()!!.isNotEmpty()) {

                            // Entries without an id or title are removed before at most
                            // maxRelatedSize are shown.
                            response.body()!!.removeAll {
                                it.record_id == null ||
                                        it.title == null
                            }

                            view.setupRelatedList(
                                RelatedListAdapter(
                                    response.body()!!.take(maxRelatedSize),
                                    resourceList
                                    , Options.getFontSize()
                                )
                            )

                        } else {

                            view.relatedListIsEmpty()
                        }

                    } else {

                        view.onRelatedListFailed()
                    }
                }

                else -> view.onRelatedListFailed()
            }
            // Runs after every attempt, whether the related list loaded or failed.
            view.showFullAd()
        }
    }

    override fun onStarClicked() {

        // Taps are ignored until a body has loaded, because the favourite needs its title and
        // pdate.
        if (!::newsBody.isInitialized) return

        // The view is updated first, and then the stored favourites change.
        if (Options.containsInFavs(recordId!!)) {
            App.countEvent("unstar_from_detail")
            view.onUnStared()
            Options.removeFromFavs(recordId!!)
        } else {
            App.countEvent("star_from_detail")
            val favModel = FavModel(recordId, newsBody.title!!, newsBody.pdate!!)
            view.onStared()
            view.showSnackBar()
            Options.putInFavs(favModel)
        }
    }

    override fun getComments(pageType: Int) {

        GlobalScope.launch {

            // pageType 0 restarts at page 1 and 1 advances one page; any other value refetches the
            // current page.
            when (pageType) {
                0 -> {
                    commentsPage = 1
                }
                1 -> {

                    ++commentsPage
                }
            }

            when (val result = model.getComments(getCommentsUrl(recordId!!, commentsPage))) {

                is WebServiceResult.Success -> {

                    // A null or empty page, even a later one, reports commentsIsEmpty.
                    if (result.data != null && result.data.isNotEmpty()) {

                        result.data.removeAll {
                            it.comment_id == null ||
                                    it.comment_name == null
                        }

                        // Page 1 builds a new adapter; later pages are appended through
                        // updateCommentList.
                        if (commentsPage == 1) {

                            // The read counter rises once per first-page load, and also once per
                            // empty result, before the notification dialog check.
                            val readCount : Int = Paper.book().read(Options.counter, 0)!!
                            Paper.book().write(Options.counter, readCount + 1)

                            // The third argument is true when fewer than 10 comments remain after
                            // filtering.
                            view.setupCommentList(
                                CommentsAdapter(
                                    this@DetailPresenterImp,
                                    result.data,
                                    result.data.size < 10
                                )
                            )

                            if (Options.timeToShowNotificationDialog())
                                view.showNotificationDialog()
                        } else
                            view.updateCommentList(result.data)
                    } else {
                        view.commentsIsEmpty()
                        val readCount : Int = Paper.book().read(Options.counter, 0)!!
                        Paper.book().write(Options.counter, readCount + 1)

                        if (Options.timeToShowNotificationDialog())
                            view.showNotificationDialog()
                    }
                }
                else -> {
                    view.onGetCommentsFailed()
                }
            }
        }
    }

    override fun addComment(name: String, msg: String, commentId: String?, isReply: Boolean) {

        GlobalScope.launch {

            // Only Success and Error results reach the view.
            when (val result = model.addComment("$baseUrlComments${recordId!!}", name, msg, commentId, isReply)) {

                is WebServiceResult.Success -> {

                    view.sendCommentSuccessful(isReply)
                }

                is WebServiceResult.Error -> {
                    view.sendCommentFailed()
                }
            }
        }
    }

    /**
     * For example, ("42", 3) gives "comments/42/3".
     */
    internal fun getCommentsUrl(recordId: String, page: Int): String {
        return "comments/$recordId/$page"
    }

    override fun onPause() {
        // Pending requests made through ApiClient are cancelled when the screen pauses.
        ApiClient.cancelAllRequest()
    }

    // Moves newsPageUrl on to the next page, either through its "page=" value or its last path segment.
    private fun createNextPageUrl() {

        try {
            // The number after the last '=' or '/' is read. "list?page=3" becomes "list?page=4"
            // and "list/3" becomes "list/4". A non-numeric tail throws NumberFormatException,
            // which is caught, and the URL stays unchanged.
            if (newsPageUrl.contains("page=")) {

                newsPage = newsPageUrl.split(*charArrayOf('=', '/')).last().toInt()
                newsPageUrl = newsPageUrl.replace("page=$newsPage", "page=${++newsPage}")
            } else if (newsPageUrl.contains("/")) {
                newsPage = newsPageUrl.split(*charArrayOf('=', '/')).last().toInt()
                newsPageUrl = StringBuilder(newsPageUrl)
                    .replace(
                        newsPageUrl.lastIndexOf('/') + 1,
                        newsPageUrl.length,
                        "${++newsPage}"
                    )
                    .toString()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Both branches parse this from the URL before incrementing it, so its starting value never
     * reaches the URL.
     */
    private var newsPage = 1
}
