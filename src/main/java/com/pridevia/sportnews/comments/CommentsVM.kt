package com.pridevia.sportnews.comments

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.CommentResponse
import com.pridevia.sportnews.data.model.Commenter
import com.pridevia.sportnews.data.model.PendingItem
import com.pridevia.sportnews.data.model.ReportRequestModel
import com.pridevia.sportnews.data.model.SendCommentModel
import com.pridevia.sportnews.data.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

private const val PAGE_SIZE = 10

/** Hub methods the app calls, and the targets of the hub's answers. */
private const val TARGET_LIKE = "Like"
private const val TARGET_DISLIKE = "Dislike"
private const val TARGET_RESPONSE = "CommentResponse"
private const val TARGET_COMMENT = "NewComment"
private const val TARGET_REACTION = "Reaction"

/**
 * The comments of one news item, newest first: read page by page over REST (older pages by the
 * regDate of the oldest loaded one), sent, liked and disliked over the comments socket, whose
 * answers update the rows.
 */
@HiltViewModel
class CommentsVM @Inject constructor(
    private val repository: CommentsRepository,
    @Named("token") token: () -> String,
    private val userInfoDataStore: DataStore<UserInfo>,
    private val setting: DataStore<Preferences>,
    @Named("login") val isLogin: () -> Boolean,
    @Named("font") val fontSize: () -> Float
) : ViewModel() {

    enum class LoadingState { NONE, LOADING_FIRST, LOADING, FAILED_FIRST, FAILED, NO_MESSAGES }

    private val gson = Gson()

    var newsId = 0
        private set
    private var started = false

    val chatList = MutableLiveData<ArrayList<CommentItem>>(arrayListOf())

    /** Id of the comment whose quoted comment is being loaded (its row shows a progress). */
    val isLoadingReplyForPosition = MutableLiveData(-1)

    private val _loadingState = MutableStateFlow(LoadingState.LOADING_FIRST)
    val loadingState = _loadingState.asStateFlow()

    private val _isConnected = MutableStateFlow(false)
    val isConnected = _isConnected.asStateFlow()

    private val _replyTo = MutableStateFlow<CommentItem?>(null)
    val replyTo = _replyTo.asStateFlow()

    /** A comment id to scroll to, once it is in the list. */
    private val _scrollToId = MutableStateFlow<Int?>(null)
    val scrollToId = _scrollToId.asStateFlow()

    private val _toastMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val toastMessage = _toastMessage.asSharedFlow()

    private val _loginRequest = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loginRequest = _loginRequest.asSharedFlow()

    private val _zoomAvatar = MutableSharedFlow<Commenter?>(extraBufferCapacity = 1)
    val zoomAvatar = _zoomAvatar.asSharedFlow()

    private val _reportRequest = MutableSharedFlow<CommentItem>(extraBufferCapacity = 1)
    val reportRequest = _reportRequest.asSharedFlow()

    private var userInfo = UserInfo()
    /** Numbers the user's sent comments; started from the clock so another visit does not repeat them. */
    private var fakeId = (System.currentTimeMillis() % 1_000_000_000L).toInt()
    private var pageJob: Job? = null
    private var reconnectJob: Job? = null
    private var idToScroll = -1
    private var regDateToScroll: String? = null

    private val socket = CommentsSocket(
        token,
        { connected -> viewModelScope.launch { onConnectionChange(connected) } },
        { frame -> viewModelScope.launch { onFrame(frame) } }
    )

    init {
        viewModelScope.launch { userInfoDataStore.data.collect { userInfo = it } }
    }

    /**
     * Called with the screen's arguments each time its view is made; only the first call starts.
     */
    fun start(args: CommentFragmentArgs) {
        if (started) return
        started = true
        newsId = args.newsId
        idToScroll = args.idToScroll
        regDateToScroll = args.regDateToScroll
        socket.connect()
    }

    fun toast(message: String) {
        _toastMessage.tryEmit(message)
    }

    fun requireLogin() {
        _loginRequest.tryEmit(Unit)
    }

    /**
     * After a login the socket opens again with the new token, and the user's pending comments
     * are read.
     */
    fun onLoggedIn() {
        socket.close()
        _isConnected.value = false
        socket.connect()
        if (_loadingState.value != LoadingState.LOADING_FIRST && _loadingState.value != LoadingState.FAILED_FIRST)
            viewModelScope.launch { getPending() }
    }

    // ------------------------------------------------------------------ reading

    /**
     * A null regDate reads the first (newest) page, else the page older than regDate. A request
     * still running is not repeated.
     */
    fun getCommentListByDate(regDate: String?) {
        if (pageJob?.isActive == true) return
        val first = regDate == null
        _loadingState.value = if (first) LoadingState.LOADING_FIRST else LoadingState.LOADING
        pageJob = viewModelScope.launch {
            repository.getCommentListByDate(newsId, regDate ?: "", PAGE_SIZE, false)
                .onSuccess { response ->
                    val page = response.obj ?: arrayListOf()
                    val list = chatList.value!!
                    addOlder(list, page)
                    _loadingState.value = when {
                        page.size >= PAGE_SIZE -> LoadingState.LOADING
                        list.isEmpty() -> LoadingState.NO_MESSAGES
                        else -> LoadingState.NONE
                    }
                    chatList.value = list
                    if (first) {
                        if (isLogin()) getPending()
                        if (idToScroll != -1) goToComment(idToScroll, regDateToScroll, null)
                    }
                }
                .onFailure {
                    _loadingState.value = if (first) LoadingState.FAILED_FIRST else LoadingState.FAILED
                    chatList.value = chatList.value
                }
        }
    }

    /**
     * The user's own comments that wait for review or were refused, shown above the others (read
     * before a scroll to a comment, so that they do not move the rows after it).
     */
    private suspend fun getPending() {
        repository.getPending(newsId).onSuccess { response ->
            val list = chatList.value!!
            response.obj.orEmpty().sortedBy { it.regDate }.forEach { pending ->
                if (list.none { it.id == pending.id }) list.add(0, pending.asCommentItem())
            }
            if (list.isNotEmpty() && _loadingState.value == LoadingState.NO_MESSAGES)
                _loadingState.value = LoadingState.NONE
            chatList.value = list
        }
    }

    private fun PendingItem.asCommentItem() = CommentItem(
        commenter = Commenter(userInfo.fullName, userInfo.avatar),
        date = null,
        fakeId = null,
        id = id,
        message = message,
        deleted = false,
        parentId = parentId,
        regDate = regDate,
        replies = chatList.value!!.firstOrNull { it.id != null && it.id == parentId }?.let { arrayListOf(it) },
        send = true,
        notAccess = notAccess,
        pendingMessage = if (notAccess == null) pendingMessage else null,
        liked = false,
        disliked = false
    )

    /**
     * Comments newer than the newest one read, after the socket (re)connects.
     */
    private fun getNewer() {
        val newest = chatList.value!!.firstOrNull { it.date != null }?.regDate ?: return
        viewModelScope.launch {
            repository.getCommentListByDate(newsId, newest, PAGE_SIZE, true).onSuccess { response ->
                val list = chatList.value!!
                response.obj.orEmpty().reversed().forEach { addNewest(list, it) }
                chatList.value = list
            }
        }
    }

    private fun addOlder(list: ArrayList<CommentItem>, page: List<CommentItem>) {
        for (item in page) if (list.none { it.id != null && it.id == item.id }) list.add(item)
    }

    /**
     * A comment already in the list (by id, or by fakeId for the user's own row still being sent)
     * is replaced in place; a new one goes on top.
     */
    private fun addNewest(list: ArrayList<CommentItem>, item: CommentItem) {
        val index = list.indexOfFirst {
            (it.id != null && it.id == item.id) || (it.date == null && it.fakeId != null && it.fakeId == item.fakeId)
        }
        if (index >= 0) list[index] = item else list.add(0, item)
        if (_loadingState.value == LoadingState.NO_MESSAGES) _loadingState.value = LoadingState.NONE
    }

    // ------------------------------------------------------------------ scrolling and replies

    fun scrollTo(id: Int?) {
        _scrollToId.value = id
    }

    /**
     * Scrolls to a comment; one older than those read is read first (between its date and the
     * oldest one read), while the row of [from] shows its progress.
     */
    private fun goToComment(id: Int, regDate: String?, from: CommentItem?) {
        val list = chatList.value!!
        if (list.any { it.id == id }) {
            scrollTo(id)
            return
        }
        val oldest = list.lastOrNull { it.regDate != null }?.regDate
        if (regDate == null || oldest == null) return
        isLoadingReplyForPosition.value = from?.id ?: -1
        chatList.value = list
        viewModelScope.launch {
            val result = repository.getCommentsBetweenDates(newsId, regDate, oldest)
            isLoadingReplyForPosition.value = -1
            result.onSuccess { response ->
                addOlder(list, response.obj.orEmpty())
                chatList.value = list
                scrollTo(id)
            }.onFailure {
                chatList.value = list
                toast("خطا در دریافت نظر")
            }
        }
    }

    /**
     * A tap on the comment that a reply quotes.
     */
    fun onQuoteClick(item: CommentItem) {
        val parent = item.replies?.firstOrNull() ?: return
        parent.id?.let { goToComment(it, parent.regDate, item) }
    }

    /**
     * The comment to reply to (null cancels); only accepted comments take replies.
     */
    fun reply(item: CommentItem?) {
        if (item != null && (item.id == null || item.date == null)) return
        _replyTo.value = item
    }

    fun zoomAvatar(commenter: Commenter?) {
        _zoomAvatar.tryEmit(commenter)
    }

    // ------------------------------------------------------------------ sending and reactions

    fun isRulesAccepted(): Boolean = runBlocking {
        setting.data.first()[PreferencesKeys.RULES_ACCEPTED] == true
    }

    fun acceptRules() {
        runBlocking { setting.edit { it[PreferencesKeys.RULES_ACCEPTED] = true } }
    }

    /**
     * The comment shows at once as the user's own row; the hub's answer marks it pending or
     * refused, and the accepted comment replaces it.
     */
    fun sendComment(message: String) {
        val parent = _replyTo.value
        val item = CommentItem(
            commenter = Commenter(userInfo.fullName, userInfo.avatar),
            date = null,
            fakeId = ++fakeId,
            id = null,
            message = message,
            deleted = false,
            parentId = parent?.id,
            regDate = null,
            replies = parent?.let { arrayListOf(it) },
            send = true,
            liked = false,
            disliked = false
        )
        val list = chatList.value!!
        addNewest(list, item)
        _replyTo.value = null
        chatList.value = list
        if (!socket.send(SendModelSimple(listOf(SendCommentModel(newsId, message, parent?.id, item.fakeId!!))))) {
            item.notAccess = "ارسال نشد"
            toast("عدم اتصال به اینترنت")
            chatList.value = list
        }
    }

    fun likeComment(item: CommentItem) = react(item, TARGET_LIKE)

    fun dislikeComment(item: CommentItem) = react(item, TARGET_DISLIKE)

    private fun react(item: CommentItem, target: String) {
        val id = item.id ?: return
        if (!socket.send(ActionModel(listOf(id), target))) {
            toast("عدم اتصال به اینترنت")
            // Rebinding gives the row back its enabled buttons.
            chatList.value = chatList.value
        }
    }

    fun report(item: CommentItem) {
        if (item.id != null) _reportRequest.tryEmit(item)
    }

    fun reportComment(item: CommentItem) {
        viewModelScope.launch {
            repository.reportBug(ReportRequestModel("نظر نامناسب", item.id, userInfo.phone))
                .onSuccess { toast("گزارش شما ثبت شد.") }
                .onFailure { toast(it.message ?: "خطا در ثبت گزارش") }
        }
    }

    // ------------------------------------------------------------------ socket

    private fun onConnectionChange(connected: Boolean) {
        _isConnected.value = connected
        if (connected) {
            getNewer()
        } else if (reconnectJob?.isActive != true) {
            reconnectJob = viewModelScope.launch {
                delay(3000)
                if (!_isConnected.value) socket.connect()
            }
        }
    }

    private fun onFrame(frame: String) {
        val target = try {
            gson.fromJson(frame, BaseSocketResponseModel::class.java).target
        } catch (e: Exception) {
            return
        }
        when (target) {
            TARGET_RESPONSE -> gson.fromJson(frame, ResponseModel::class.java).arguments.forEach(::onResponse)
            TARGET_COMMENT -> gson.fromJson(frame, SendModelFull::class.java).arguments.forEach(::onNewComment)
            TARGET_REACTION -> JsonParser().parse(frame).asJsonObject.getAsJsonArray("arguments")
                .forEach { onReaction(gson.fromJson(it, Argument::class.java)) }
        }
    }

    /**
     * The hub's answer to a sent comment; obj is the fakeId the app gave it.
     */
    private fun onResponse(response: CommentResponse) {
        val list = chatList.value!!
        val item = list.firstOrNull { it.date == null && it.fakeId != null && it.fakeId == response.obj } ?: return
        if (response.status) item.pendingMessage = response.message ?: "در انتظار تایید"
        else item.notAccess = response.message ?: "ارسال نشد"
        chatList.value = list
    }

    private fun onNewComment(item: CommentItem) {
        if (item.news != null && item.news.id != newsId) return
        val list = chatList.value!!
        addNewest(list, item)
        chatList.value = list
    }

    /**
     * New counts of a comment; liked and disliked are set only in the answer to this user's own
     * reaction.
     */
    private fun onReaction(argument: Argument) {
        val list = chatList.value!!
        val item = list.firstOrNull { it.id != null && it.id == argument.obj.id }
        if (item != null && argument.status) {
            argument.obj.likeNumber?.let { item.likeNumber = it }
            argument.obj.disLikeNumber?.let { item.disLikeNumber = it }
            argument.liked?.let { item.liked = it }
            argument.disliked?.let { item.disliked = it }
        } else if (!argument.status) {
            toast("ثبت واکنش انجام نشد")
        }
        chatList.value = list
    }

    override fun onCleared() {
        socket.close()
        super.onCleared()
    }
}
