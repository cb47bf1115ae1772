/*
 * Callback for a received one-time-password message, given its full text.
 */
package com.pridevia.sportnews

interface SmsInterface {
    fun onOtpReceived(message: String)
}
