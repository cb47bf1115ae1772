package com.pridevia.sportnews.data.model

/**
 * A classified-ads category; icon is a hex code point of the icon font, color a parseable colour.
 */
open class ComCatsChildModel(
    val id: String,
    val name: String,
    val icon: String,
    val color: String
)
