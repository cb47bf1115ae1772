package com.pridevia.sportnews.setting

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.helper.isLollipopPlus
import com.pridevia.sportnews.helper.isNewApi
import com.pridevia.sportnews.main.BaseVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The settings. Each value is written before the call returns, since most changes recreate the
 * activity right after, and the new screens read the settings again.
 */
@HiltViewModel
class SettingVM @Inject constructor(
    private val setting: DataStore<Preferences>,
    @Named("font") val fontSize: () -> Float,
    @Named("dark") val darkMode: () -> Boolean,
    @Named("notif") val notifEnable: () -> Boolean,
    @Named("notif_sound") val notifSoundEnable: () -> Boolean
) : BaseVM(fontSize) {

    private fun <T> read(key: Preferences.Key<T>): T? = runBlocking { setting.data.first()[key] }

    private fun <T> write(key: Preferences.Key<T>, value: T) {
        runBlocking { setting.edit { it[key] = value } }
    }

    // The defaults are the ones that home reads.
    fun isShowImagesInList() = read(PreferencesKeys.SHOW_IMAGES_LIST) ?: isLollipopPlus()

    fun isAutoDownload() = read(PreferencesKeys.AUTO_DOWNLOAD) ?: isNewApi()

    fun isShowVideos() = read(PreferencesKeys.VIDEOS) ?: false

    fun isNewspaperNotifSubs() = read(PreferencesKeys.NOTIF_NEWSPAPER) ?: false

    /**
     * "videos", "football", or the title of the home tag that home opens with.
     */
    var defaultCat: String
        get() = read(PreferencesKeys.DEFAULT_TAG) ?: "آخرین اخبار"
        set(value) = write(PreferencesKeys.DEFAULT_TAG, value)

    fun setDarkMode(isDark: Boolean) = write(PreferencesKeys.DARK_MODE, isDark)

    fun setNotificationEnable(isEnable: Boolean) = write(PreferencesKeys.NOTIF, isEnable)

    /**
     * Sound on is stored as NOTIF_SILENT false.
     */
    fun setNotificationSoundEnable(isEnable: Boolean) = write(PreferencesKeys.NOTIF_SILENT, !isEnable)

    fun setShowImages(show: Boolean) = write(PreferencesKeys.SHOW_IMAGES_LIST, show)

    fun setAutoDownload(auto: Boolean) = write(PreferencesKeys.AUTO_DOWNLOAD, auto)

    fun setShowVideos(show: Boolean) = write(PreferencesKeys.VIDEOS, show)

    fun setNewspaperNotifSubs(subscribed: Boolean) = write(PreferencesKeys.NOTIF_NEWSPAPER, subscribed)
}
