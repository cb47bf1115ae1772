/*
 * Wraps the API's comment calls (dated comment pages, comments between two dates, pending items
 * for a news item, and reports) so each one sends a freshly read token and returns a Result built
 * by handleRequest.
 */
package com.pridevia.sportnews.comments

import com.pridevia.sportnews.data.ApiService
import com.pridevia.sportnews.data.model.CommentItem
import com.pridevia.sportnews.data.model.PendingItem
import com.pridevia.sportnews.data.model.ReportRequestModel
import com.pridevia.sportnews.data.model.StatusMessage
import com.pridevia.sportnews.helper.handleRequest

import javax.inject.Inject
import javax.inject.Named

class CommentsRepository @Inject constructor(
    private val api: ApiService,
    @Named("token") val token: () -> String
) {
    /**
     * Passes newsId, regDate, take and isNew on unchanged; the repository adds no paging or date
     * logic of its own.
     */
    suspend fun getCommentListByDate(
        newsId: Int,
        regDate: String,
        take: Int,
        isNew: Boolean
    ): Result<StatusMessage<ArrayList<CommentItem>>> {
        return handleRequest {
            api.getCommentListByDate(
                token(),
                newsId,
                regDate,
                take,
                isNew
            )
        }
    }

    suspend fun getCommentsBetweenDates(newsId: Int, from: String, to: String)
            : Result<StatusMessage<ArrayList<CommentItem>>> {
        return handleRequest { api.getCommentsBetweenDates(token(), newsId, from, to) }
    }

    suspend fun reportBug(reportRequestModel: ReportRequestModel)
            : Result<StatusMessage<Any>> {
        return handleRequest { api.report(token(), reportRequestModel) }
    }

    suspend fun getPending(newsId: Int): Result<StatusMessage<ArrayList<PendingItem>>> {
        return handleRequest { api.getPending(token(), newsId) }
    }
}
