/*
 * Holds the options NewsPagingSource takes besides the API and URL data; lastSeenId is mutable and
 * defaults to -1.
 */
package com.pridevia.sportnews.home

import com.pridevia.sportnews.data.model.PinModel

data class PData(
    val token: String? = null,
    val reservedPositions: List<Int>? = null,
    val pinTrend: PinModel? = null,
    val pinSponsored: PinModel? = null,
    val setLastNewsSeen: ((Int?) -> Unit)? = null,
    var lastSeenId: Int = -1,
    val showVideos: Boolean = true,
)
