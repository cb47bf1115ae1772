/*
 * Configs falls back to its default when absent, but homeTags has no default, so decoding fails
 * without it.
 */
package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppDataResponse(
    val configs: Configs = Configs(),
    val homeTags: List<HomeTag>
)
