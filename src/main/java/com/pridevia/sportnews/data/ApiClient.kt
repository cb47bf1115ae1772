/*
 * Hilt module in the singleton component that builds the Retrofit ApiService and gives it to the
 * feature repositories, together with a token value and DataStore instances. provideApiService
 * sets up an OkHttpClient with fixed timeouts and a chain of interceptors, then builds Retrofit on
 * baseUrl(). Each repository provider calls provideApiService directly, so each repository gets
 * the ApiService made by its own call. The Room database is built once. Its DAOs feed
 * BookmarkAndSeenRepository, which MainRepository and LoginRepository share. The last members only
 * pass through to MvpApiClient.
 */
package com.pridevia.sportnews.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room

import com.pridevia.sportnews.bookmarks.AppDatabase
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.bookmarks.BookmarkDao
import com.pridevia.sportnews.bookmarks.BookmarkRepository
import com.pridevia.sportnews.bookmarks.SeenDao
import com.pridevia.sportnews.cat.CatRepository
import com.pridevia.sportnews.comments.CommentsRepository
import com.pridevia.sportnews.data.model.BannerModel
import com.pridevia.sportnews.data.model.PinModel
import com.pridevia.sportnews.detail.DetailRepository
import com.pridevia.sportnews.home.HomeRepository
import com.pridevia.sportnews.main.LoginRepository
import com.pridevia.sportnews.profile.bug.BugRepository
import com.pridevia.sportnews.videos.VideosRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object ApiClient {

    // HTTPS is used on every API level
    private val DEFAULT_URL = "https://api.newsportal.example/"

    /**
     * The server's address: the system property "api.url" where it is set (runs against the
     * stand-in backend), else DEFAULT_URL.
     */
    fun baseUrl(): String = System.getProperty("api.url") ?: DEFAULT_URL

    /**
     * The absolute video-suggestion URL of ApiService goes to the system property "vast.url"
     * where it is set.
     */
    private fun suggestionInterceptor() = Interceptor { chain ->
        val request = chain.request()
        // The property is read on every request, so setting it later still takes effect without
        // rebuilding the client.
        val vast = System.getProperty("vast.url")
        // Requests to any other host, or any request when the property is unset, pass through
        // unchanged. On a match, the text after the host root (for example vast/suggestion?id=7)
        // is appended as it stands to the property value.
        if (vast == null || request.url.host != "vast.newsportal.example") chain.proceed(request)
        else chain.proceed(
            request.newBuilder()
                .url(request.url.toString().replaceFirst("https://vast.newsportal.example/", vast)).build()
        )
    }

    @Provides
    @Singleton
    fun provideApiService(): ApiService {
        // Application interceptors run in the order they are added, so the suggestion rewrite
        // comes after logging has seen the request. The no-cache interceptor is registered twice:
        // once at the application level and once at the network level.
        val client = OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .addNetworkInterceptor(noCacheInterceptor())
            .addInterceptor(noCacheInterceptor())
            .addInterceptor(providesHttpLoggingInterceptor())
            .addInterceptor(suggestionInterceptor())
            .build()


        // Relative paths in ApiService resolve against baseUrl(). It is read once, when this
        // instance is built. Absolute URLs and @Url values that are full URLs bypass it.
        val gson = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        // Creates the proxy that turns each ApiService method into an HTTP call through this
        // client.
        return gson.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // NONE writes nothing, so this interceptor in the chain logs no requests or bodies.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }


    @Provides
    @Singleton
    fun noCacheInterceptor(): Interceptor {
        // The request goes unchanged. Only the response that comes back has its Cache-Control
        // header replaced with no-cache.
        return Interceptor { chain ->
            chain.proceed(chain.request())
                .newBuilder()
                .header("Cache-Control", "no-cache")
                .build()
        }
    }

    @Provides
    @Singleton
    fun providesRepository(
        setting: DataStore<Preferences>,
        bookmarkAndSeenRepository: BookmarkAndSeenRepository
    ): MainRepository {
        // Takes the token value from DataStoreManager once, when the repository is created. It
        // passes the same DataStore along so the repository can read or write settings itself.
        return MainRepository(
            provideApiService(),
            DataStoreManager.token(setting),
            bookmarkAndSeenRepository,
            setting
        )
    }

    @Provides
    @Singleton
    fun providesBookmarkAndSeenRepository(
        bookmarkDao: BookmarkDao,
        seenDao: SeenDao
    ): BookmarkAndSeenRepository {
        // One instance of this is shared by MainRepository and LoginRepository, because both
        // providers receive the singleton.
        return BookmarkAndSeenRepository(bookmarkDao, seenDao)
    }

    @Provides
    @Singleton
    fun provideHomeRepository(
        setting: DataStore<Preferences>,
        @Named("trend") trend: DataStore<PinModel>,
        @Named("sponsored") sponsored: DataStore<PinModel>
    ): HomeRepository {
        // The trend and sponsored pins come from two DataStore<PinModel> bindings, which the
        // @Named qualifiers tell apart.
        return HomeRepository(provideApiService(), DataStoreManager.token(setting), trend, sponsored)
    }

    @Provides
    @Singleton
    fun provideVideosRepository(setting: DataStore<Preferences>): VideosRepository {
        return VideosRepository(provideApiService(), DataStoreManager.token(setting))
    }

    @Provides
    fun provideCatsRepository(setting: DataStore<Preferences>): CatRepository {
        // This binding has no @Singleton, so every injection point gets a new CatRepository and a
        // new ApiService.
        return CatRepository(provideApiService(), DataStoreManager.token(setting), setting)
    }


    @Provides
    @Singleton
    fun provideBookmarkRepository(setting: DataStore<Preferences>): BookmarkRepository {
        return BookmarkRepository(provideApiService(), DataStoreManager.token(setting))
    }


    @Provides
    @Singleton
    fun provideLoginRepository(
        setting: DataStore<Preferences>,
        bookmarkAndSeenRepository: BookmarkAndSeenRepository
    ): LoginRepository {
        return LoginRepository(
            provideApiService(),
            DataStoreManager.token(setting),
            bookmarkAndSeenRepository,
            setting
        )
    }

    @Provides
    @Singleton
    fun provideDetailRepository(setting: DataStore<Preferences>): DetailRepository {
        return DetailRepository(provideApiService(), DataStoreManager.token(setting))
    }

    @Provides
    @Singleton
    fun provideCommentsRepository(setting: DataStore<Preferences>): CommentsRepository {
        return CommentsRepository(provideApiService(), DataStoreManager.token(setting))
    }

    @Provides
    @Singleton
    fun provideBugRepository(setting: DataStore<Preferences>): BugRepository {
        return BugRepository(provideApiService(), DataStoreManager.token(setting))
    }

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // Singleton scope keeps a single database connection pool for the file "app_database".
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "app_database"
        ).build()
    }

    @Provides
    fun provideBookmarkDao(db: AppDatabase): BookmarkDao = db.bookmarkDao()

    @Provides
    fun provideSeenDao(db: AppDatabase): SeenDao = db.seenDao()

    // The calls of the older (MVP) version: MvpApiClient.kt
    val client: ApiService @JvmName("mvpClient") get() = MvpApiClient.service
    fun getClient(): ApiService = MvpApiClient.service
    /**
     * A getter with no backing field, so every access asks MvpApiClient again.
     */
    val bottomBannerCall: Call<BannerModel> get() = MvpApiClient.bottomBannerCall
    fun cancelAllRequest() = MvpApiClient.cancelAll()
}
