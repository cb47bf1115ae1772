/*
 * Holds six string fields: title, subtitle, image, type, id and link.
 */
package com.pridevia.sportnews.data.model

data class PishkhanModel(
    val title: String,
    val subtitle: String,
    val image: String,
    val type: String,
    val id: String,
    val link: String
)
