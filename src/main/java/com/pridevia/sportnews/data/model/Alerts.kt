/*
 * Serializable list of string-to-string maps that decodes to an empty list when the field is
 * absent.
 */
package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Alerts(
    val list: List<Map<String, String>> = emptyList()
)
