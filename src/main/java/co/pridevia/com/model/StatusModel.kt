package co.pridevia.com.model

/**
 * The server's answer to a call-request or reservation form; the screens only check that an answer came.
 */
class StatusModel
