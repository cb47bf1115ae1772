// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout com_post_comment that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.com_post_comment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.pridevia.sportnews.R

val Activity.ic_close_pc: View get() = findViewById(R.id.ic_close_pc)
val Activity.et_msg: EditText get() = findViewById(R.id.et_msg)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.et_mobile: EditText get() = findViewById(R.id.et_mobile)
val Activity.bt_send_cm: Button get() = findViewById(R.id.bt_send_cm)
val Activity.anim_comment: View get() = findViewById(R.id.anim_comment)
val Activity.cl_main: View get() = findViewById(R.id.cl_main)
val Activity.cl_success: View get() = findViewById(R.id.cl_success)
