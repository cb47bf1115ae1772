/*
 * Contract for loading a newspaper body from a relative URL as a suspend call that returns a
 * result wrapper.
 */
package com.pridevia.sportnews.ui.pishkhan.newspaper

import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.news.NewsBodyModel

interface NewspaperModel {

    suspend fun getNewspaperBody(presenter : NewspaperPresenter , url : String) : WebServiceResult<NewsBodyModel>
}
