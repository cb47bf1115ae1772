package com.pridevia.sportnews.data

import com.pridevia.sportnews.data.model.AppDataResponse
import com.pridevia.sportnews.data.model.BookmarkResponse
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.EditProfileResponse
import com.pridevia.sportnews.data.model.NewsDetailModel
import com.pridevia.sportnews.data.model.NewsListItem
import com.pridevia.sportnews.data.model.NewsListResponse
import com.pridevia.sportnews.data.model.PendingItem
import com.pridevia.sportnews.data.model.ReportRequestModel
import com.pridevia.sportnews.data.model.RequestFcmModel
import com.pridevia.sportnews.data.model.RequestLoginModel
import com.pridevia.sportnews.data.model.RequestVerifyModel
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.data.model.UserInfo
import com.pridevia.sportnews.data.model.VideoSuggestItem

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @Headers(value = ["device: android"])
    @POST("code")
    suspend fun requestLogin(
        @Header("app") appName: String = "SportNews",
        @Body requestLogin: RequestLoginModel
    ): StatusMessage<Any>

    @POST("token")
    suspend fun verify(
        @Body requestVerify: RequestVerifyModel
    ): StatusMessage<UserInfo>

    @GET("news/similar")
    suspend fun getRelatedNews(
        @Header("Authorization") token: String,
        @Query("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("take") take: Int = 5
    ): StatusMessage<NewsListResponse>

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

    @GET("pending/news")
    suspend fun getPending(
        @Header("Authorization") token: String,
        @Query("id") newsId: Int
    ): StatusMessage<ArrayList<PendingItem>>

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

    @POST("otherToken/set")
    suspend fun postFcmToken(
        @Header("Authorization") token: String,
        @Body requestFcmModel: RequestFcmModel,
        @Header("app") appName: String = "sportnews"
    ): StatusMessage<Any>

    @GET("slideshow/list")
    suspend fun getSliders(
        @Header("Authorization") token: String,
        @Header("app") appName: String = "sportnews",
        @Query("page") page: Int = 1,
        @Query("take") take: Int = 5
    ): StatusMessage<List<NewsListItem>>

    @GET("comment/ListByDate")
    suspend fun getCommentListByDate(
        @Header("Authorization") token: String,
        @Query("newsId") newsId: Int,
        @Query("date") regDate: String,
        @Query("take") take: Int,
        @Query("isNew") isNew: Boolean,
    ): StatusMessage<ArrayList<CommentItem>>

    @GET("comment/betweenDates")
    suspend fun getCommentsBetweenDates(
        @Header("Authorization") token: String,
        @Query("newsId") newsId: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): StatusMessage<ArrayList<CommentItem>>

    @GET("comment/list")
    suspend fun getCommentList(
        @Header("Authorization") token: String,
        @Query("id") newsId: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): StatusMessage<ArrayList<CommentItem>>

    @GET("http://vast.newsportal.example/vast/suggestion")
    suspend fun suggestVideo(
        @Header("Authorization") token: String,
        @Query("id") newsId: Int
    ): StatusMessage<List<VideoSuggestItem>>

    @GET
    suspend fun getAppData(@Url url: String): AppDataResponse

}
