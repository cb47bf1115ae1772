/*
 * Wraps a single non-null record id in a data class.
 */
package com.pridevia.sportnews.data.model.news

data class NewsIdModel(val record_id: String
)
