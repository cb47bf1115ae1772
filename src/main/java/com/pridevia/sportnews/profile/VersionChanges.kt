package com.pridevia.sportnews.profile

/**
 * One version in the changes dialog: its name, date and change lines.
 */
data class VersionChanges(
    val version: String,
    val date: String,
    val changes: List<String>
)
