/*
 * Retrofit interface declaring the app's HTTP calls. Most suspend functions send the caller's
 * token in the Authorization header and return a StatusMessage envelope. Lists are paged by
 * page/take, by skip/take, or by date cursors for comments. Many of the Deferred and Call
 * functions take the whole URL through @Url, so Retrofit skips the base URL when that value is
 * absolute. ApiClient.client and getClient() hand out MvpApiClient.service for these calls.
 */
package com.pridevia.sportnews.data

import co.pridevia.com.model.AdsListModel
import co.pridevia.com.model.CommentModel
import co.pridevia.com.model.LocationsModel
import co.pridevia.com.model.PostCommentModel
import co.pridevia.com.model.StatusModel
import co.pridevia.com.model.ad.FreeAdModel
import co.pridevia.com.model.ad.RelatedAdsModel
import co.pridevia.com.model.ad.SpecialAdModel
import com.google.gson.JsonObject
import com.pridevia.sportnews.data.model.AdConfig
import com.pridevia.sportnews.data.model.AppConfigModel
import com.pridevia.sportnews.data.model.AppDataModel
import com.pridevia.sportnews.data.model.AppDataResponse
import com.pridevia.sportnews.data.model.BannerModel
import com.pridevia.sportnews.data.model.BookmarkResponse
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.EditProfileResponse
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.NewsListResponse
import com.pridevia.sportnews.data.model.PendingItem
import com.pridevia.sportnews.data.model.PishkhanModel
import com.pridevia.sportnews.data.model.ReportRequestModel
import com.pridevia.sportnews.data.model.RequestFcmModel
import com.pridevia.sportnews.data.model.RequestLoginModel
import com.pridevia.sportnews.data.model.RequestVerifyModel
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.data.model.UserInfo
import com.pridevia.sportnews.data.model.VideoSuggestItem
import com.pridevia.sportnews.data.model.comments.AddCommentModel
import com.pridevia.sportnews.data.model.comments.CommentsModel
import com.pridevia.sportnews.data.model.news.NewsBodyModel
import com.pridevia.sportnews.data.model.news.NewsIdModel
import com.pridevia.sportnews.data.model.news.NewsItemModel

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * The device header is fixed. The app header defaults to "SportNews" here but to "sportnews"
     * in postFcmToken and getSliders.
     */
    @Headers(value = ["device: android"])
    @POST("code")
    suspend fun requestLogin(
        @Header("app") appName: String = "SportNews",
        @Body requestLogin: RequestLoginModel
    ): StatusMessage<Any>

    /**
     * Carries no Authorization header; the UserInfo it returns is what a login produces.
     */
    @POST("token")
    suspend fun verify(
        @Body requestVerify: RequestVerifyModel
    ): StatusMessage<UserInfo>

    /**
     * Without page or take, the first page of five similar items is fetched.
     */
    @GET("news/similar")
    suspend fun getRelatedNews(
        @Header("Authorization") token: String,
        @Query("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("take") take: Int = 5
    ): StatusMessage<NewsListResponse>

    /**
     * The news id goes in the query string; the POST has no body.
     */
    @POST("news/IncreaseRead")
    suspend fun increaseRead(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): StatusMessage<Any>

    @GET("news/get")
    suspend fun getNewsDetail(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): StatusMessage<NewsDetailModel>

    @GET("news/list")
    suspend fun getNewsList(
        @Header("Authorization") token: String? = null,
        @Query("page") page: Int = 1,
        @Query("take") take: Int,
        @Query("term") term: String? = null,
        @Query("tag", encoded = true) tag: String? = null,
        @Query("sort") sort: String,
        @Query("date") lastDate: String? = null,
    ): StatusMessage<NewsListResponse>

    /**
     * The id goes as "id" even though the Kotlin name is newsId.
     */
    @GET("pending/news")
    suspend fun getPending(
        @Header("Authorization") token: String,
        @Query("id") newsId: Int
    ): StatusMessage<ArrayList<PendingItem>>

    /**
     * Pages of ten unless take is given.
     */
    @GET("bookmark/list")
    suspend fun getBookmarkList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("take") take: Int = 10
    ): StatusMessage<BookmarkResponse>

    @POST("bookmark/news")
    suspend fun addBookmark(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): StatusMessage<Any>

    @POST("bookmark/delete")
    suspend fun deleteBookmark(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): StatusMessage<Any>

    /**
     * A raw RequestBody, so the caller sets the content type (for example a multipart form) and
     * builds the body itself.
     */
    @POST("user/edit")
    suspend fun editProfile(
        @Header("Authorization") token: String,
        @Body requestBody: RequestBody
    ): StatusMessage<EditProfileResponse>

    @POST("report/new")
    suspend fun report(
        @Header("Authorization") token: String,
        @Body reportModel: ReportRequestModel
    ): StatusMessage<Any>

    /**
     * The token to register travels in the JSON body, while the user's token goes in the header.
     */
    @POST("otherToken/set")
    suspend fun postFcmToken(
        @Header("Authorization") token: String,
        @Body requestFcmModel: RequestFcmModel,
        @Header("app") appName: String = "sportnews"
    ): StatusMessage<Any>

    /**
     * Returns a bare list in the envelope, first page of five by default.
     */
    @GET("slideshow/list")
    suspend fun getSliders(
        @Header("Authorization") token: String,
        @Header("app") appName: String = "sportnews",
        @Query("page") page: Int = 1,
        @Query("take") take: Int = 5
    ): StatusMessage<List<NewsListItem>>

    /**
     * Pages by date rather than offset. regDate is the cursor, and the isNew Boolean is sent as
     * "true" or "false".
     */
    @GET("comment/ListByDate")
    suspend fun getCommentListByDate(
        @Header("Authorization") token: String,
        @Query("newsId") newsId: Int,
        @Query("date") regDate: String,
        @Query("take") take: Int,
        @Query("isNew") isNew: Boolean,
    ): StatusMessage<ArrayList<CommentItem>>

    /**
     * Both bounds are strings in whatever date format the server expects.
     */
    @GET("comment/betweenDates")
    suspend fun getCommentsBetweenDates(
        @Header("Authorization") token: String,
        @Query("newsId") newsId: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): StatusMessage<ArrayList<CommentItem>>

    /**
     * Offset paging: the news id goes as "id" here, but as "newsId" in the two date-based calls.
     */
    @GET("comment/list")
    suspend fun getCommentList(
        @Header("Authorization") token: String,
        @Query("id") newsId: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): StatusMessage<ArrayList<CommentItem>>

    /**
     * An absolute URL, so the base URL does not apply. ApiClient's interceptor sends it to the
     * "vast.url" system property when that is set.
     */
    @GET("https://vast.newsportal.example/vast/suggestion")
    suspend fun suggestVideo(
        @Header("Authorization") token: String,
        @Query("id") newsId: Int
    ): StatusMessage<List<VideoSuggestItem>>

    /**
     * The only suspend call here without a StatusMessage envelope; the whole URL comes from the
     * caller.
     */
    @GET
    suspend fun getAppData(@Url url: String): AppDataResponse

    // The older (MVP) version's calls, made through ApiClient.client / getClient() (MvpApiClient.kt)
    @GET("config")
    fun getAppConfigAsync(): Deferred<Response<ArrayList<AppConfigModel>>>

    /**
     * Deferred results need a call adapter for Deferred on the Retrofit instance that creates this
     * interface. Response keeps the HTTP status, so a non-2xx reply is still handed back.
     */
    @GET("appdata")
    fun getAppDataAsync(): Deferred<Response<AppDataModel>>

    @GET("adconfig")
    fun getAdConfigAsync(): Deferred<Response<AdConfig>>

    @GET("pishkhan")
    fun getPishkhanListAsync(): Deferred<Response<ArrayList<PishkhanModel>>>

    /**
     * A Call does nothing until execute() or enqueue(), and each one runs only once; use clone()
     * to send it again.
     */
    @GET("banner/bottom")
    fun getBottomBanner(): Call<BannerModel>

    @GET
    fun getNewsListAsync(@Url url: String): Deferred<Response<ArrayList<NewsItemModel>>>

    /**
     * No Response wrapper here, so the caller gets only the parsed body, not the HTTP status.
     */
    @GET
    fun getNewsBodyAsync(@Url url: String): Deferred<NewsBodyModel>

    @GET
    fun getNewsIdsAsync(@Url url: String): Deferred<ArrayList<NewsIdModel>>

    @GET
    fun getCommentsAsync(@Url url: String): Deferred<ArrayList<CommentsModel>>

    /**
     * Fields are sent form-encoded; Retrofit leaves out a null comment_id, and isReply goes as
     * "true" or "false".
     */
    @FormUrlEncoded
    @POST
    fun addCommentAsync(
        @Url url: String,
        @Field("name") name: String,
        @Field("message") message: String,
        @Field("comment_id") commentId: String?,
        @Field("is_reply") isReply: Boolean
    ): Deferred<AddCommentModel>

    @GET
    fun getTabSlider(@Url url: String): Call<ArrayList<SliderModel>>

    /**
     * The JsonObject is written by the Gson converter as the raw JSON body.
     */
    @POST
    fun postRates(@Url url: String, @Body rates: JsonObject): Call<Any>

    @GET
    fun getComments(@Url url: String): Call<List<CommentModel>>

    /**
     * All three fields are required strings sent as form fields.
     */
    @FormUrlEncoded
    @POST
    fun postComment(
        @Url url: String,
        @Field("text") text: String,
        @Field("mobile") mobile: String,
        @Field("name") name: String
    ): Call<PostCommentModel>

    // The classified-ads section's calls (co.pridevia.com), on the full URLs that its screens give
    @GET
    fun getAdsListAsync(@Url url: String): Deferred<Response<ArrayList<AdsListModel>>>

    @GET
    fun getLocationsAsync(@Url url: String): Deferred<Response<ArrayList<LocationsModel>>>

    @GET
    fun getFreeAd(@Url url: String): Call<FreeAdModel>

    /**
     * Returns a list, so a reply whose JSON root is an object will not parse.
     */
    @GET
    fun getRelatedAds(@Url url: String): Call<List<RelatedAdsModel>>

    @GET
    fun getSpecialAd(@Url url: String): Call<SpecialAdModel>

    /**
     * The nullable list type lets the body be JSON null.
     */
    @GET
    fun getPhotoGallery(@Url url: String): Call<List<String>?>

    @FormUrlEncoded
    @POST
    fun requestCall(
        @Url url: String,
        @Field("name") name: String,
        @Field("phone") phone: String
    ): Call<StatusModel?>

    /**
     * The Int type is sent as its decimal text in the "type" field.
     */
    @FormUrlEncoded
    @POST
    fun requestReserve(
        @Url url: String,
        @Field("phone") phone: String,
        @Field("name") name: String,
        @Field("date") date: String,
        @Field("type") reserveType: Int
    ): Call<StatusModel?>

    /** One slide of the older version's top slider. */
    data class SliderModel(val record_id: String?, val title: String?, val image: String?)
}
