package co.pridevia.com.model

/**
 * One ad of the classified-ads list. Items without id or title are dropped by the presenter; an empty
 * image marks a free ad.
 */
data class AdsListModel(
    val id: Int?,
    val title: String?,
    val address: String?,
    val phone: String?,
    val discount: Int,
    val image: String
)
