package co.pridevia.com.model.ad

/**
 *
 * متغیر های مربوط به امتیاز کسب و کار و آگهی
 */
data class RatingsModel(
    val type: Int,
    val name: String,
    val value: Float,
    val count:Int
)
