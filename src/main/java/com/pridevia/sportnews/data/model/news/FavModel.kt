/*
 * Open base holding a nullable record id, title and date.
 */
package com.pridevia.sportnews.data.model.news

open class FavModel(
		val record_id: String?,
		val title: String?,
		val pdate: String?
)
