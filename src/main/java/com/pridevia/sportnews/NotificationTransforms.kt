package com.pridevia.sportnews

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.Alerts
import com.pridevia.sportnews.data.model.PinModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * What the messaging service's messages change in the stores. The alerts list keeps each message's
 * data as it came (type, id, title, description, ...), oldest first.
 */
fun alertTransform(alerts: Alerts, data: Map<String, String>) = Alerts(alerts.list + data)

/**
 * A news, tags or commentAlert message, kept as it came like an alert.
 */
fun alertOtherTransform(alerts: Alerts, data: Map<String, String>) = Alerts(alerts.list + data)

private fun pin(data: Map<String, String>) = PinModel(
    id = data["id"]!!.toInt(),
    title = data["title"],
    cover = data["cover"]
)

fun sponsoredAddTransform(data: Map<String, String>) = pin(data)

fun sponsoredRemoveTransform() = PinModel()

fun trendAddTransform(data: Map<String, String>) = pin(data)

fun trendRemoveTransform() = PinModel()

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SettingEntryPoint {
    fun setting(): DataStore<Preferences>
}

/**
 * Sets what the loading screen reads on the next start: configToUpdate ("all" or "tags"),
 * lastChanges (one change a line) and showNotifPermission ("true"/"false"). Keys that the message
 * lacks are left as they are.
 */
suspend fun appConfigTransform(data: Map<String, String>, context: Context) {
    EntryPointAccessors.fromApplication(context, SettingEntryPoint::class.java).setting().edit { pref ->
        data["configToUpdate"]?.let { pref[PreferencesKeys.CONFIG_TO_UPDATE] = it }
        data["lastChanges"]?.let { pref[PreferencesKeys.LAST_CHANGES] = it.split("\n").toSet() }
        data["showNotifPermission"]?.let { pref[PreferencesKeys.SHOW_NOTIF_PERMISSION] = it == "true" }
    }
}
