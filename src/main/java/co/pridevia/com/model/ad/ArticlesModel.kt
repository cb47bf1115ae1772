package co.pridevia.com.model.ad

/**
 *
 * متغیر های مربوط به آگهی های مقالات
 */
data class ArticlesModel(
    val id: Int,
    val title: String,
    val summary: String,
    val thumbnail: String
)
