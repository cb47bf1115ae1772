/*
 * Open base for comment fields; id and name may be null, message and date may not.
 */
package com.pridevia.sportnews.data.model.comments

open class CommentsChildModel(
        val comment_id: String?,
        val comment_name: String?,
        val comment_message: String,
        val comment_date: String
)
