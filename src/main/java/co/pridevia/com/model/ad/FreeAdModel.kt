package co.pridevia.com.model.ad

/**
 *
 * متغیر های مربوط به آگهی های رایگان
 */
data class FreeAdModel(
    val title: String,
    val phone: List<String>,
    val mobile: List<String>,
    val address: String,
    val image: String,
    val description: String,
    val discount:Int,
    val hasMap: Boolean,
    val latLng: String?,
    val id: Int,
    val groupId: Int,
    val groupName: String?,
    val regions: List<RegionModel>?
)
