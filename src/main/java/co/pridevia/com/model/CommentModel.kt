package co.pridevia.com.model

/**
 * One comment on an ad.
 */
data class CommentModel(
    val name: String?,
    val text: String?,
    val date: String?
)
