/*
 * Serializable home tag; decoding an absent icon gives null, and an absent isTrend gives false.
 */
package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeTag(
    val title: String,
    val type: String,
    val id: Int?,
    val tag: String?,
    val icon: String? = null,
    val isTrend: Boolean? = false
)
