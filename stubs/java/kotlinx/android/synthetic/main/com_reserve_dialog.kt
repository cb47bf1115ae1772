// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout com_reserve_dialog that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.com_reserve_dialog

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R

val Dialog.anim_loading_reserve: View get() = findViewById(R.id.anim_loading_reserve)
val Dialog.bt_reserve_send: Button get() = findViewById(R.id.bt_reserve_send)
val Dialog.cl_reserve_container: View get() = findViewById(R.id.cl_reserve_container)
val Dialog.cl_reserve_ok: View get() = findViewById(R.id.cl_reserve_ok)
val Dialog.et_reserve_date: EditText get() = findViewById(R.id.et_reserve_date)
val Dialog.et_reserve_name: EditText get() = findViewById(R.id.et_reserve_name)
val Dialog.et_reserve_phone: EditText get() = findViewById(R.id.et_reserve_phone)
val Dialog.ic_reserve_close: IconicsImageView get() = findViewById(R.id.ic_reserve_close)
val Dialog.tv_reserve_title: TextView get() = findViewById(R.id.tv_reserve_title)
val Dialog.view_reserve_goToDate: View get() = findViewById(R.id.view_reserve_goToDate)
