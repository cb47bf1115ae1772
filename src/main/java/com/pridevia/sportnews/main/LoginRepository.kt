/*
 * Talks to the server for login and profile edits, and keeps the login state in the preferences
 * store. requestLogin, then verify, is the login order: verify writes the returned token and the
 * logged-in flag. editProfile sends the injected token. logout makes no server call; it clears the
 * token and flag locally and empties the local bookmarks.
 */
package com.pridevia.sportnews.main

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.pridevia.sportnews.bookmarks.BookmarkAndSeenRepository
import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.PreferencesKeys
import com.pridevia.sportnews.data.model.RequestLoginModel
import com.pridevia.sportnews.data.model.RequestVerifyModel
import com.pridevia.sportnews.helper.handleRequest
import javax.inject.Inject
import javax.inject.Named
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LoginRepository @Inject constructor(
    private val api: ApiService,
    @Named("token") private val token: () -> String,
    private val bookmarkAndSeenRepository: BookmarkAndSeenRepository,
    private val setting: DataStore<Preferences>
) {

    /**
     * Asks the server to send a code to the number.
     */
    suspend fun requestLogin(phone: String) = handleRequest { api.requestLogin(requestLogin = RequestLoginModel(phone)) }

    /**
     * A right code logs in: the token goes with every later request.
     */
    suspend fun verify(phone: String, code: String) = handleRequest { api.verify(RequestVerifyModel(phone, code)) }
        .onSuccess { response ->
            setting.edit {
                // A success without a user object stores an empty token while still marking the
                // user as logged in.
                it[PreferencesKeys.TOKEN] = response.obj?.token ?: ""
                it[PreferencesKeys.IS_LOGIN] = true
            }
        }

    /**
     * Takes a ready body, such as the avatar image from LoginVM; the JSON overload below also ends
     * here.
     */
    suspend fun editProfile(body: RequestBody) = handleRequest { api.editProfile(token(), body) }

    /**
     * The JSON form of a profile edit: {"fullName": ...}, {"avatar": ...} or {"deleteAvatar": true}.
     */
    suspend fun editProfile(field: String, value: Any) =
        editProfile(JSONObject().put(field, value).toString().toRequestBody("application/json".toMediaType()))

    /**
     * The token key is removed, while the flag is written as false rather than removed.
     */
    suspend fun logout() {
        setting.edit {
            it.remove(PreferencesKeys.TOKEN)
            it[PreferencesKeys.IS_LOGIN] = false
        }
        // This runs after the preferences edit, since edit suspends until the change is written.
        bookmarkAndSeenRepository.clearBookmarks()
    }
}
