/*
 * Holds one banner's type code, image and website, each possibly null.
 */
package com.pridevia.sportnews.data.model

data class BannerModel(
    val Type: Int?,
    val Image: String?,
    val Website: String?
)
