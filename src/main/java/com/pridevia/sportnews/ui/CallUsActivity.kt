/*
 * Shows the contact screen. The back icon closes it, and the e-mail entry opens a chooser for a
 * mailto intent with no subject or body.
 */
package com.pridevia.sportnews.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.base.BaseActivity

/**
 * The older version's contact screen: the e-mail address opens a mail app.
 */
class CallUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_us)
        findViewById<View>(R.id.iiv_call_us_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_call_us_email).setOnClickListener {
            try {
                // ACTION_SENDTO with a mailto Uri offers only apps that handle mail, and the
                // screen stays open.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@contact.example", null)), "ارسال ایمیل"))
            } catch (e: Exception) {
            }
        }
    }
}
