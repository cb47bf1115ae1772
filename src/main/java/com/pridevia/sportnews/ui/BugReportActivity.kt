/*
 * Sends the typed report by opening a chooser for a mailto intent with a fixed subject and the
 * text as its body, and closes the screen once the chooser starts; the back icon closes it at
 * once.
 */
package com.pridevia.sportnews.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.base.BaseActivity

/**
 * The older version's bug report: the written report goes to a mail app, to the contact address.
 */
class BugReportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bug_report)
        findViewById<View>(R.id.iiv_bug_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_bug_send).setOnClickListener {
            val text = findViewById<EditText>(R.id.et_bug).text.toString()
            // The text is not trimmed, so only a fully empty field is ignored; spaces alone still
            // open the chooser.
            if (text.isEmpty()) return@setOnClickListener
            try {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@contact.example", null))
                    .putExtra(Intent.EXTRA_SUBJECT, "گزارش خطا").putExtra(Intent.EXTRA_TEXT, text), "ارسال گزارش"))
                finish()
            } catch (e: Exception) {
            }
        }
    }
}
