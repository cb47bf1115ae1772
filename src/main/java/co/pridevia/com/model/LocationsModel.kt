package co.pridevia.com.model

/**
 * A place the ad list can be filtered around: its name and coordinates, as the list filter takes them.
 */
data class LocationsModel(
    val name: String,
    val lat: String,
    val lng: String
)
