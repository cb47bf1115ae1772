/*
 * Extends FavModel with body, cat_id and hits; only body can be reassigned after construction.
 */
package com.pridevia.sportnews.data.model.news

class NewsBodyModel(record_id: String?,
                    title: String?,
                    pdate: String?,
                    var body: String?,
                    val cat_id: String?,
                    val hits: String?) : FavModel(record_id, title, pdate) {


}
