/*
 * Wraps a list of full comment items with a target and a type.
 */
package com.pridevia.sportnews.comments

import com.pridevia.sportnews.data.model.CommentItem

data class SendModelFull(val arguments: List<CommentItem>, val target:String,  val type: Int=1)
