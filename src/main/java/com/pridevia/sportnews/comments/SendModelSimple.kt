/*
 * Wraps comments to send, with the target defaulting to "News".
 */
package com.pridevia.sportnews.comments

import com.pridevia.sportnews.data.model.SendCommentModel

data class SendModelSimple( val arguments: List<SendCommentModel>,  val target:String="News",val type: Int=1)
