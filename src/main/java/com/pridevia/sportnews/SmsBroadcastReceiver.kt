/*
 * Passes the text of an SMS Retriever broadcast to the registered SmsInterface. A broadcast with
 * another action, no extras, a non-success status or no message text is dropped silently.
 */
package com.pridevia.sportnews

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Hands the text of the SMS that the SMS Retriever delivers to the listener.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Until setListener is called, a received message is discarded.
     */
    private var listener: SmsInterface? = null

    fun setListener(listener: SmsInterface) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
        // A null status compares unequal to SUCCESS, so it counts as a failure.
        if (status?.statusCode == CommonStatusCodes.SUCCESS)
            extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.onOtpReceived(it) }
    }
}
