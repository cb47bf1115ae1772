package co.pridevia.com.model.ad

/**
 * One row of a special ad's working hours: the day and its hours.
 */
data class WorkingHourModel(
    val day: String,
    val hours: String
)
