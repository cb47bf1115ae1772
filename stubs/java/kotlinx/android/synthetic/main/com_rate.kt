// A stand-in for Kotlin Android Extensions' synthetic view accessors (the compiler plugin does not
// exist for the Kotlin this build uses): the views of layout com_rate that its screen uses, found with
// findViewById on each read.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.com_rate

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import com.pridevia.sportnews.R

val Activity.ic_close: View get() = findViewById(R.id.ic_close)
val Activity.ratingBar1: RatingBar get() = findViewById(R.id.ratingBar1)
val Activity.ratingBar2: RatingBar get() = findViewById(R.id.ratingBar2)
val Activity.ratingBar3: RatingBar get() = findViewById(R.id.ratingBar3)
val Activity.ratingBar4: RatingBar get() = findViewById(R.id.ratingBar4)
val Activity.bt_send: Button get() = findViewById(R.id.bt_send)
val Activity.anim_rate: View get() = findViewById(R.id.anim_rate)
val Activity.cl: View get() = findViewById(R.id.cl)
val Activity.cl2: View get() = findViewById(R.id.cl2)
