package com.pridevia.sportnews

/**
 * The orders of a news list; value is what the list request sends as "sort".
 */
enum class SortTypes(val value: String) {
    MOST_NEWS("newest"),
    MOST_VIEWS("views"),
    MOST_COMMENTS("comments")
}
