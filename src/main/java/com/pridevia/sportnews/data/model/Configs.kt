package com.pridevia.sportnews.data.model

import kotlinx.serialization.Serializable

/**
 * Messages are non-null because they are stored under String preference keys; an omitted field
 * keeps its default.
 */
@Serializable
data class Configs(
    val appVersion: Int = 0,
    val forceUpdate: Boolean = false,
    val forceUpdateMessage: String = "",
    val inMaintenance: Boolean = false,
    val maintenanceMessage: String = ""
)
