/*
 * Sends a problem report with the message and the optional phone. The token is read fresh on each
 * call, and handleRequest wraps the response in a Result.
 */
package com.pridevia.sportnews.profile.bug

import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.model.ReportRequestModel
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.helper.handleRequest
import javax.inject.Inject
import javax.inject.Named

class BugRepository @Inject constructor(
    private val api: ApiService, @Named("token") val token: () -> String
) {
    suspend fun report(message: String, phone: String?): Result<StatusMessage<Any>> = handleRequest {
        api.report(token(), ReportRequestModel(message, phone = phone))
    }
}
