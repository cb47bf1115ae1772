// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout com_call_form that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.com_call_form

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R

val Dialog.anim_loading_callForm: View get() = findViewById(R.id.anim_loading_callForm)
val Dialog.bt_send_form: Button get() = findViewById(R.id.bt_send_form)
val Dialog.cl_ok: View get() = findViewById(R.id.cl_ok)
val Dialog.container: View get() = findViewById(R.id.container)
val Dialog.et_name_form: EditText get() = findViewById(R.id.et_name_form)
val Dialog.et_phone: EditText get() = findViewById(R.id.et_phone)
val Dialog.ic_closeForm: IconicsImageView get() = findViewById(R.id.ic_closeForm)
