/*
 * Fills the code entry fields from a received message using the activity's getOtp. After the
 * fields are filled, it clicks textView22 of verifyBinding once 300 ms have passed. Any exception
 * thrown along the way is caught and ignored.
 */
package com.pridevia.sportnews.main

import android.widget.EditText
import com.pridevia.sportnews.SmsInterface

class OtpSmsReceiver(private val activity: MainActivity, private val etNums: Array<EditText>) : SmsInterface {

        override fun onOtpReceived(message: String) {
        try {
            val otp: String = activity.getOtp(message)
            // Fields are filled only for a six-character code, one character per field. With more
            // than six fields, otp[i] throws and the catch stops filling.
            if (otp.length == 6) {
                for ((i, et) in etNums.withIndex()) {
                    et.setText(otp[i].toString())
                }

                // Submit the filled-in code shortly after it is shown.
                activity.verifyBinding!!.textView22.postDelayed({ activity.verifyBinding!!.textView22.performClick() }, 300)
            }
        } catch (e: Exception) {
        }
        }
}
