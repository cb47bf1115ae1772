package com.pridevia.sportnews.main

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// Moves focus to the next digit field once one is typed, and back to the previous one when cleared.
class OtpFieldWatcher(
    private val etNums: Array<EditText>,
    private val et: EditText
) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                // If et is not in etNums, indexOf gives -1 and focus moves to the first field.
                val index = etNums.indexOf(et)
                if (index < etNums.size - 1) {
                    etNums[index + 1].requestFocus()
                }
            } else {
                val index = etNums.indexOf(et)
                // Clearing the first field, or one not in etNums, leaves focus where it is.
                if (index > 0) {
                    etNums[index - 1].requestFocus()
                }
            }
        }
}
