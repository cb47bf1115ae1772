/*
 * Provides the app's settings store and its typed stores to Hilt, each as one singleton. The
 * settings are a preferences DataStore in the "setting" file. Five typed stores each keep one
 * object as a JSON file through JsonSerializer. The @Named providers hand out lambdas instead of
 * values, and each call of a lambda reads the settings store again through read. A change made to
 * a setting is therefore seen on the next call, and each call blocks the calling thread until that
 * read completes.
 */
package com.pridevia.sportnews.data

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.pridevia.sportnews.data.model.Alerts
import com.pridevia.sportnews.data.model.HomeTags
import com.pridevia.sportnews.data.model.PinModel
import com.pridevia.sportnews.data.model.UserInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The app's stores: the settings (preferences) and the typed stores kept as JSON files. The
 * functions read the current setting at each call.
 */
@InstallIn(SingletonComponent::class)
@Module
object DataStoreManager {

    @Provides
    @Singleton
    fun provideSetting(@ApplicationContext appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { appContext.preferencesDataStoreFile("setting") }

    /**
     * runBlocking waits for the first value the data flow emits, which is the current stored
     * preferences, and an absent key falls back to default; for example, with FONT_SIZE never
     * written, fontSize() returns 16f.
     */
    private fun <T> read(setting: DataStore<Preferences>, key: Preferences.Key<T>, default: T): T =
        runBlocking { setting.data.first()[key] ?: default }

    /**
     * Returns an empty string while no token has been stored.
     */
    @Provides
    @Named("token")
    fun token(setting: DataStore<Preferences>): () -> String = { read(setting, PreferencesKeys.TOKEN, "") }

    @Provides
    @Named("login")
    fun isLogin(setting: DataStore<Preferences>): () -> Boolean = { read(setting, PreferencesKeys.IS_LOGIN, false) }

    @Provides
    @Named("font")
    fun fontSize(setting: DataStore<Preferences>): () -> Float = { read(setting, PreferencesKeys.FONT_SIZE, 16f) }

    @Provides
    @Named("dark")
    fun darkMode(setting: DataStore<Preferences>): () -> Boolean = { read(setting, PreferencesKeys.DARK_MODE, false) }

    /**
     * Unlike the other flags this one defaults to true, so notifications count as enabled until
     * the key is written.
     */
    @Provides
    @Named("notif")
    fun notificationEnable(setting: DataStore<Preferences>): () -> Boolean = { read(setting, PreferencesKeys.NOTIF, true) }

    /**
     * NOTIF_SILENT true means notifications come without sound.
     */
    @Provides
    @Named("notif_silent")
    fun notificationSilent(setting: DataStore<Preferences>): () -> Boolean =
        { read(setting, PreferencesKeys.NOTIF_SILENT, false) }

    /**
     * Reads the same NOTIF_SILENT key as notificationSilent and negates it, so the two can never
     * disagree; with the key unset, silent is false and sound is true.
     */
    @Provides
    @Named("notif_sound")
    fun notificationSoundEnable(setting: DataStore<Preferences>): () -> Boolean =
        { !read(setting, PreferencesKeys.NOTIF_SILENT, false) }

    /**
     * Alerts() is the value the store reports while alerts.json does not exist yet.
     */
    @Provides
    @Singleton
    fun provideAlerts(@ApplicationContext appContext: Context): DataStore<Alerts> =
        jsonStore(appContext, "alerts", Alerts.serializer(), Alerts())

    @Provides
    @Singleton
    fun provideHomeTags(@ApplicationContext appContext: Context): DataStore<HomeTags> =
        jsonStore(appContext, "home_tags", HomeTags.serializer(), HomeTags())

    /**
     * Both pin stores share the type DataStore<PinModel>, so the "sponsored" and "trend" names are
     * what let Hilt tell them apart; each keeps its own file.
     */
    @Provides
    @Singleton
    @Named("sponsored")
    fun provideSponsoredPin(@ApplicationContext appContext: Context): DataStore<PinModel> =
        jsonStore(appContext, "pin_sponsored", PinModel.serializer(), PinModel())

    @Provides
    @Singleton
    @Named("trend")
    fun provideTrendPin(@ApplicationContext appContext: Context): DataStore<PinModel> =
        jsonStore(appContext, "pin_trend", PinModel.serializer(), PinModel())

    @Provides
    @Singleton
    fun provideUserInfo(@ApplicationContext appContext: Context): DataStore<UserInfo> =
        jsonStore(appContext, "user_info", UserInfo.serializer(), UserInfo())

    /**
     * Each call builds a new DataStore on "$name.json" in the app's datastore directory, for
     * example "alerts" becomes alerts.json. That is why every caller is a singleton provider.
     */
    private fun <T> jsonStore(context: Context, name: String, serializer: KSerializer<T>, empty: T): DataStore<T> =
        DataStoreFactory.create(JsonSerializer(serializer, empty)) { context.dataStoreFile("$name.json") }

    private class JsonSerializer<T>(private val serializer: KSerializer<T>, override val defaultValue: T) : Serializer<T> {
        /**
         * With ignoreUnknownKeys, a file that holds fields the class does not declare still
         * decodes instead of failing.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Reads the whole file as one UTF-8 string and decodes it. DataStore uses defaultValue
         * when the file is absent and does not call this.
         */
        override suspend fun readFrom(input: InputStream): T = try {
            json.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // DataStore treats a CorruptionException as unreadable data. No corruption handler is
            // given to create, so reads of the store fail with it.
            throw CorruptionException("Cannot read the store", e)
        }

        override suspend fun writeTo(t: T, output: OutputStream) {
            // Each update rewrites the whole object as UTF-8 JSON.
            output.write(json.encodeToString(serializer, t).encodeToByteArray())
        }
    }
}
