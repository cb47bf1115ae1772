/*
 * Serializable wrapper for HomeTag items; an absent list decodes as an empty list.
 */
package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeTags(
    val list: List<HomeTag> = emptyList()
)
