package co.pridevia.com.model

/**
 * The server's answer to a posted comment; the screen reads only whether the call succeeded.
 */
class PostCommentModel
