// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout com_comments that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.com_comments

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.view.IconicsImageView
import com.pridevia.sportnews.R

val Activity.ic_close: View get() = findViewById(R.id.ic_close)
val Activity.tv_addCm: TextView get() = findViewById(R.id.tv_addCm)
val Activity.tv_addComment: TextView get() = findViewById(R.id.tv_addComment)
val Activity.recyclerView_cm: RecyclerView get() = findViewById(R.id.recyclerView_cm)
val Activity.cl_loading: View get() = findViewById(R.id.cl_loading)
val Activity.iiv_loading_refresh: IconicsImageView get() = findViewById(R.id.iiv_loading_refresh)
