/*
 * Fetches a newspaper body through the shared API client and awaits the response. Any exception
 * from the fetch is returned as an error result instead of being thrown, so callers only branch on
 * the result type.
 */
package com.pridevia.sportnews.ui.pishkhan.newspaper

import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.NewsBodyModel

class NewpaperModelImp : NewspaperModel {

    override suspend fun getNewspaperBody(
        presenter: NewspaperPresenter,
        url: String
    ): WebServiceResult<NewsBodyModel> {
        return try {
            WebServiceResult.Success(
                ApiClient
                    .getClient()
                    .getNewsBodyAsync(url)
                    .await()
            )
        } catch (e: java.lang.Exception) {
            WebServiceResult.Error(e)
        }
    }
}
