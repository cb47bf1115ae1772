/*
 * Drives a startup loading screen by deciding whether to refresh app data from the repository or
 * reuse values saved in preferences. getAppData reads the CONFIG_TO_UPDATE flag, may fetch from
 * MainRepository, rewrites home tags and stored config fields, and then resets the flag to "none".
 * Every successful path emits a Config before loadingState turns SUCCESS, so observers can read
 * config once success arrives. checkConfigs rebuilds Config from whatever preferences hold.
 * Methods wrapped in runBlocking hold the calling thread until the DataStore read or edit
 * completes.
 */
package com.pridevia.sportnews.loading

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridevia.sportnews.data.MainRepository
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.HomeTags
import com.pridevia.sportnews.helper.SimpleLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class LoadingVM @Inject constructor(
    private val repository: MainRepository,
    private val homeTags: DataStore<HomeTags>,
    private val setting: DataStore<Preferences>
) : ViewModel() {

    /**
     * Moves NONE to LOADING to SUCCESS or FAILURE; the "none" path goes straight from NONE to
     * SUCCESS.
     */
    private val _loadingState = MutableStateFlow(SimpleLoadingState.NONE)
    val loadingState: StateFlow<SimpleLoadingState> = _loadingState.asStateFlow()

    private val _config = MutableStateFlow<Config?>(null)
    val config: StateFlow<Config?> = _config.asStateFlow()

    private val _recreate = MutableStateFlow(false)
    val recreate: StateFlow<Boolean> = _recreate.asStateFlow()

    /**
     * Blocks the caller until the first preferences snapshot arrives, then returns the stored
     * DEFAULT_TAG or a fixed label when the key is unset.
     */
    fun getDefaultPage() = runBlocking {
        setting.data
            .first()[PreferencesKeys.DEFAULT_TAG] ?: "آخرین اخبار"
    }

    fun clean() {
        viewModelScope.launch {
            _recreate.emit(false)
        }
    }

    fun getAppData() {
        viewModelScope.launch {
            // A missing key counts as "all", so a fresh install fetches and stores everything.
            val configToUpdate = setting.data
                .first()[PreferencesKeys.CONFIG_TO_UPDATE] ?: "all"

            // "none" means no refresh is pending, so no network call is made and Config comes from
            // saved preferences.
            if (configToUpdate == "none") {
                checkConfigs()
                _loadingState.emit(SimpleLoadingState.SUCCESS)
                return@launch
            }

            _loadingState.emit(SimpleLoadingState.LOADING)

            val result = repository.getAppData()

            // The flag is not reset on failure, so the next call retries with the same scope.
            if (result.isFailure) {
                _loadingState.emit(SimpleLoadingState.FAILURE)
                return@launch
            }

            // "tags" and "all" overwrite the home tags; any other value leaves them as they are
            // but still clears the flag below.
            if (configToUpdate == "all" || configToUpdate == "tags") {
                homeTags.updateData {
                    HomeTags(result.getOrNull()!!.homeTags)
                }
            }

            setting.edit { pref ->
                pref[PreferencesKeys.CONFIG_TO_UPDATE] = "none"
            }

            // Any value other than "all" rebuilds Config from preferences, so the configs in this
            // result are not saved.
            if (configToUpdate != "all") {
                checkConfigs()
                _loadingState.emit(SimpleLoadingState.SUCCESS)
                return@launch
            }

            val configs = result.getOrNull()!!.configs

            val lastVersion = configs.appVersion
            val forceUpdate = configs.forceUpdate
            val forceUpdateMessage = configs.forceUpdateMessage
            val serverIsDown = configs.inMaintenance
            val serverIsDownMessage = configs.maintenanceMessage

            setting.edit { pref ->
                pref[PreferencesKeys.LAST_VERSION] = lastVersion
                pref[PreferencesKeys.FORCE_UPDATE] = forceUpdate
                pref[PreferencesKeys.FORCE_UPDATE_MESSAGE] = forceUpdateMessage
                pref[PreferencesKeys.SERVER_IS_DOWN] = serverIsDown
                pref[PreferencesKeys.SERVER_IS_DOWN_MESSAGE] = serverIsDownMessage
            }

            // softUpdate compares the fetched version with 401: 402 gives true and 401 gives
            // false. Unlike checkConfigs, lastChanges is always null and the notification prompt
            // is always shown here.
            _config.emit(
                Config(
                    softUpdate = lastVersion > 401,
                    forceUpdate = forceUpdate,
                    forceUpdateMessage = forceUpdateMessage,
                    serverIsDown = serverIsDown,
                    serverIsDownMessage = serverIsDownMessage,
                    lastChanges = null,
                    showNotificationPermission = true,
                    showRateDialog = false
                )
            )

            _loadingState.emit(SimpleLoadingState.SUCCESS)
        }
    }

    /**
     * Missing values fall back to defaults; with no stored LAST_VERSION the version is 401, so
     * softUpdate is false.
     */
    private suspend fun checkConfigs() {
        val data = setting.data
            .first()

        val lastVersion = data[PreferencesKeys.LAST_VERSION] ?: 401
        val softUpdate = lastVersion > 401

        val forceUpdate = data[PreferencesKeys.FORCE_UPDATE] ?: false
        val forceUpdateMessage = data[PreferencesKeys.FORCE_UPDATE_MESSAGE]

        val serverIsDown = data[PreferencesKeys.SERVER_IS_DOWN] ?: false
        val serverIsDownMessage = data[PreferencesKeys.SERVER_IS_DOWN_MESSAGE]

        val lastChanges = data[PreferencesKeys.LAST_CHANGES]

        val showNotifPermission = data[PreferencesKeys.SHOW_NOTIF_PERMISSION] ?: false

        // A stored force flag is cleared when no soft update applies, and the emitted forceUpdate
        // requires both flags. For example, version 401 with force true saves false and emits
        // false.
        if (!softUpdate && forceUpdate)
            setting.edit { pref ->
                pref[PreferencesKeys.FORCE_UPDATE] = false
            }

        _config.emit(
            Config(
                softUpdate = softUpdate,
                forceUpdate = forceUpdate && softUpdate,
                forceUpdateMessage = forceUpdateMessage,
                serverIsDown = serverIsDown,
                serverIsDownMessage = serverIsDownMessage,
                lastChanges = lastChanges,
                showNotificationPermission = showNotifPermission,
                showRateDialog = false
            )
        )
    }

    /**
     * Blocks the caller until the key is removed, so a later checkConfigs no longer sees
     * lastChanges.
     */
    fun removeLastChanges() {
        runBlocking {
            setting.edit { pref ->
                pref.remove(PreferencesKeys.LAST_CHANGES)
            }
        }
    }

    /**
     * Blocks until removal; checkConfigs then falls back to false for showNotificationPermission.
     */
    fun removeShowNotificationPermission() {
        runBlocking {
            setting.edit { pref ->
                pref.remove(PreferencesKeys.SHOW_NOTIF_PERMISSION)
            }
        }
    }

    /**
     * Snapshot that the UI reads from config; showRateDialog is false in both places that build
     * it.
     */
    data class Config(
        val softUpdate: Boolean,
        val forceUpdate: Boolean,
        val forceUpdateMessage: String?,
        val serverIsDown: Boolean,
        val serverIsDownMessage: String?,
        val lastChanges: Set<String>?,
        val showNotificationPermission: Boolean,
        val showRateDialog: Boolean
    )

}
