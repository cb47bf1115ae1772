package co.pridevia.com.model.ad

/**
 * A special ad's page: as FreeAdModel, with its links, motto, videos, amenities, working hours, ratings,
 * related articles and reservation.
 */
data class SpecialAdModel(
    val id: Int,
    val title: String,
    val discount: Int,
    val description: String,
    val image: String,
    val address: String,
    val phone: List<String>,
    val mobile: List<String>,
    val hasMap: Boolean,
    val latLng: String?,
    val regions: List<RegionModel>?,
    val groupId: Int,
    val groupName: String?,
    val articles: MutableList<ArticlesModel>,
    val cover: String?,
    val website: String?,
    val instagram: String?,
    val telegram: String?,
    val catalog: String?,
    val motto: String,
    val videoGallery: MutableList<String>,
    val amenities: MutableList<String>?,
    val workingHours: List<WorkingHourModel>?,
    val ratings: MutableList<RatingsModel>,
    val reserveType: Int?,
    val reserveTitle: String?,
    val reserveUrl: String?
)
