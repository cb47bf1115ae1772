/*
 * Mutable query settings: an optional term and tag, a sort order defaulting to MOST_NEWS, and a
 * take count defaulting to 15.
 */
package com.pridevia.sportnews.data.model

import com.pridevia.sportnews.SortTypes

data class UrlData(
    var term: String? = null,
    var tag: String? = null,
    var sort: SortTypes = SortTypes.MOST_NEWS,
    var take: Int = 15
)
