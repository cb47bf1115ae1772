/*
 * Holds a comment-response list with a target string and numeric type.
 */
package com.pridevia.sportnews.comments

import com.pridevia.sportnews.data.model.CommentResponse

data class ResponseModel (val arguments: List<CommentResponse>, val target:String, val type:Int = 1)
