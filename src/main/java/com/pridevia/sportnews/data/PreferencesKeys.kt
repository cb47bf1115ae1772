/*
 * Declares the typed keys under which app settings and state are kept in a Jetpack DataStore
 * Preferences store, each pairing a value type with the string name that is actually persisted.
 */
package com.pridevia.sportnews.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Each stored name must keep one value type: reading a key as a different type than it was written
 * with fails at runtime.
 */
object PreferencesKeys {
    val IS_LOGIN = booleanPreferencesKey("IS_LOGIN")
    val BOOKMARKS_COLLECT = booleanPreferencesKey("BOOKMARKS_COLLECT")
    val TOKEN = stringPreferencesKey("TOKEN")
    val FONT_SIZE = floatPreferencesKey("FONT_SIZE")
    /**
     * The persisted name is DARK, not DARK_MODE, and saved values are found by that string, so
     * changing the string loses them while renaming the property does not.
     */
    val DARK_MODE = booleanPreferencesKey("DARK")
    val NOTIF = booleanPreferencesKey("NOTIF")
    val NOTIF_SILENT = booleanPreferencesKey("NOTIF_SILENT")
    val FCM_TOKEN = stringPreferencesKey("FCM_TOKEN")
    /**
     * Likewise, the persisted name carries a _v2 suffix that the property name lacks.
     */
    val NEED_RESEND_FCM = booleanPreferencesKey("NEED_RESEND_FCM_v2")
    val LAST_VERSION = intPreferencesKey("LAST_VERSION")
    val LAST_CHANGES = stringSetPreferencesKey("LAST_CHANGES")
    val FORCE_UPDATE = booleanPreferencesKey("FORCE_UPDATE")
    val FORCE_UPDATE_MESSAGE = stringPreferencesKey("FORCE_UPDATE_MESSAGE")
    val SERVER_IS_DOWN = booleanPreferencesKey("SERVER_IS_DOWN")
    val SERVER_IS_DOWN_MESSAGE = stringPreferencesKey("SERVER_IS_DOWN_MESSAGE")
    val CONFIG_TO_UPDATE = stringPreferencesKey("CONFIG_TO_UPDATE")
    val RULES_ACCEPTED = booleanPreferencesKey("RULES_ACCEPTED")
    val RATE_SHOWED = booleanPreferencesKey("RATE_SHOWED")
    val NEWS_COUNTER = intPreferencesKey("NEWS_COUNTER")
    val LAST_SEEN = intPreferencesKey("LAST_SEEN")
    val SHOW_NOTIF_PERMISSION = booleanPreferencesKey("SHOW_NOTIF_PERMISSION")
    val SHOW_IMAGES_LIST = booleanPreferencesKey("SHOW_IMAGES_LIST")
    val AUTO_DOWNLOAD = booleanPreferencesKey("AUTO_DOWNLOAD")
    val VIDEOS = booleanPreferencesKey("VIDEOS")
    val NOTIF_NEWSPAPER = booleanPreferencesKey("NOTIF_NEWSPAPER")
    val DEFAULT_TAG = stringPreferencesKey("DEFAULT_TAG")
}
