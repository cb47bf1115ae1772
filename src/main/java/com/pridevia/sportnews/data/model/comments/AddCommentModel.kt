/*
 * Pairs a non-null success flag with a non-null message string.
 */
package com.pridevia.sportnews.data.model.comments

data class AddCommentModel(
        val success: Boolean, val message: String
)
