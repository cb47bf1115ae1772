package co.pridevia.com.model.ad

/**
 *
 * متغیر های مربوط به منطقه و محل آگهی
 */
data class RegionModel(
    val ID: Int,
    val Name: String,
    val GeoPos: String
)
