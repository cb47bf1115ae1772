package co.pridevia.com.model.ad

/**
 *
 * متغیر های مربوط به آگهی های مرتبط
 */
data class RelatedAdsModel(
    val id: Int,
    val title: String,
    val image: String
)
