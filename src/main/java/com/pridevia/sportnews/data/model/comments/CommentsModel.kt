/*
 * Extends the comment fields with a nullable list of child comments and passes the four shared
 * values straight to the parent constructor.
 */
package com.pridevia.sportnews.data.model.comments

class CommentsModel(comment_id: String?,
                    comment_name: String?,
                    comment_message: String,
                    comment_date: String,

                    val childs: ArrayList<CommentsChildModel>?) : CommentsChildModel(comment_id, comment_name, comment_message, comment_date)
